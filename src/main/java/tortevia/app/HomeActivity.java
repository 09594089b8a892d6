/*
 * Builds the home screen. onCreate binds the views and wires their click handlers, then styles the
 * tiles, menu items, fonts and shimmering titles, and fills a slider card from values saved in
 * SharedPreferences. Eight Realtime Database paths each get a child listener in initialize, and
 * onDestroy removes those same eight and cancels the shared Timer, so the two methods must stay in
 * step. Each time the activity becomes visible, onStart sends a GET request through httpClient to
 * responseHandler. A back-press counter makes the second press close the whole task stack.
 */
package tortevia.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.slidertypes.TextSliderView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity {
	
	/**
	 * Shared by every ViewAnimationTask that _SHAKIB schedules. onDestroy cancels it, and a
	 * cancelled java.util.Timer throws IllegalStateException on any new schedule call, so _SHAKIB
	 * must not run after onDestroy.
	 */
	private Timer _timer = new Timer();
	/**
	 * The DatabaseReference fields below are resolved from this instance while the activity object
	 * is being constructed, before onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private FloatingActionButton fab;
	private ScrollView scrollView;
	private CircleImageView profileImage;
	private ShimmerTextView shimmerTitle;
	private LinearLayout panelLayout;
	private ImageView menuButton;
	private CardView sliderCard;
	private LinearLayout contentLayout;
	private LinearLayout rowLayoutOne;
	private ShimmerTextView shimmerHeader;
	LinearLayout tileLayoutOne;
	LinearLayout tileLayoutTwo;
	private CircleImageView avatarImage;
	private TextView menuLabelFive;
	TextView footerText;
	private CircleImageView badgeImage;
	private TextView titleLabel;
	TextView subtitleText;
	private LinearLayout rowLayoutTwo;
	LinearLayout tileLayoutThree;
	LinearLayout tileLayoutFour;
	private CircleImageView thumbImage;
	private TextView headerText;
	TextView rowTextFour;
	private CircleImageView thumbImage2;
	private TextView bodyText;
	private LinearLayout rowLayoutThree;
	TextView rowTextFive;
	private ShimmerTextView shimmerSubtitle;
	LinearLayout tileLayoutFive;
	LinearLayout tileLayoutSix;
	private CircleImageView thumbImage3;
	private TextView menuLabelFour;
	TextView rowTextSix;
	private LinearLayout rowLayoutFour;
	private CircleImageView thumbImage4;
	private TextView captionText;
	private LinearLayout rowLayoutFive;
	TextView rowTextSeven;
	private LinearLayout rowLayoutSix;
	private LinearLayout rowLayoutSeven;
	private LinearLayout menuItemOne;
	private ImageView menuIconOne;
	private TextView tileTextOne;
	private LinearLayout menuItemTwo;
	private ImageView menuIconTwo;
	private TextView tileTextTwo;
	private LinearLayout menuItemThree;
	private ImageView menuIconThree;
	private TextView tileTextThree;
	private LinearLayout menuItemFour;
	private ImageView menuIconFour;
	private TextView tileTextFour;
	private LinearLayout menuItemFive;
	private ImageView menuIconFive;
	private TextView tileTextFive;
	
	private FirebaseAuth firebaseAuth;
	/**
	 * Each reference is paired with the listener field after it. initialize attaches the pair and
	 * onDestroy detaches it, so adding a path means touching both methods.
	 */
	DatabaseReference freeFireRef = database.getReference("Free_Fire");
	private ChildEventListener freeFireListener;
	DatabaseReference usersRef = database.getReference("Users");
	private ChildEventListener usersListener;
	private DatabaseReference adminContactRef = database.getReference("AdminContact");
	private ChildEventListener adminContactListener;
	private DatabaseReference slidersRef = database.getReference("Sliders");
	private ChildEventListener slidersListener;
	private DatabaseReference homeNoticeRef = database.getReference("RAVEL_HOME_NOTICE");
	private ChildEventListener noticeListener;
	private DatabaseReference homeSlidersRef = database.getReference("RAVEL_SLIDERS");
	private ChildEventListener homeSlidersListener;
	private OnCompleteListener rawListener;
	private DatabaseReference redeemRef = database.getReference("RAVEL REDEEM");
	private ChildEventListener redeemListener;
	private DatabaseReference updateOffRef = database.getReference("UPDATE_OFF");
	private ChildEventListener updateOffListener;
	private RequestParams httpClient;
	private ResponseCallback responseHandler;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> authListener2;
	private OnCompleteListener<AuthResult> authListener3;
	private OnCompleteListener<Void> completeListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> voidListener;
	private OnCompleteListener<Void> voidListener2;
	private OnCompleteListener<Void> voidListener3;
	private OnCompleteListener<Void> voidListener4;
	private OnCompleteListener<Void> dataListener;
	
	private double coinBalance = 0;
	private double totalCount = 0;
	/**
	 * Counts back presses over this activity instance's lifetime. Only onBackPressed writes it and
	 * nothing sets it back to 0, so the app exits on the second press however far apart the
	 * presses are.
	 */
	private double backPressCount = 0;
	private HashMap<String, Object> updateMap = new HashMap<>();
	double matchIndex=0;
	double freeFireCount=0;
	double ludoKingCount=0;
	double classicMatchCount=0;
	double grandLudoCount=0;
	double clCount=0;
	double csCount=0;
	String tgLink="";
	String wpLink="";
	String image3Url="";
	String image4Url="";
	String header1Text="";
	String header2Text="";
	String header3Text="";
	String header4Text="";
	String link1Url="";
	String link2Url="";
	String link3Url="";
	String selectedText="";
	private String userName = "";
	private String noticeText = "";
	private String redeemText = "";
	private String updateText = "";
	private HashMap<String, Object> dataMap = new HashMap<>();
	private HashMap<String, Object> settingsMap = new HashMap<>();
	private String dateFormat = "";
	private String statusText = "";
	String contactText="";
	private String datePattern = "";
	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> matchList=new ArrayList<>();
	private ArrayList<String> imageUrls = new ArrayList<>();
	
	private ArrayList<String> headerTexts = new ArrayList<>();
	
	private ArrayList<String> linkUrls = new ArrayList<>();
	
	private ArrayList<String> imageList = new ArrayList<>();
	private ArrayList<String> headerList = new ArrayList<>();
	public SliderLayout sliderLayout;
	private TimerTask scrollTask;
	/**
	 * One animator is reused by every _SHAKIB call. Retargeting it moves the animation to the new
	 * view and drops the previous target.
	 */
	ObjectAnimator bounceAnimator = new ObjectAnimator();
	
	/**
	 * TOM_MATCHES flags are reset in initializeLogic.
	 */
	SharedPreferences matchPrefs;
	/**
	 * RAVEL_SLIDER supplies the images, headers and links that setupSlider reads.
	 */
	SharedPreferences sliderPrefs;
	
	SharedPreferences noticePrefs;
	Intent shareIntent=new Intent();
	Intent contactIntent=new Intent();
	Intent rulesIntent=new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		freeFireRef.removeEventListener(freeFireListener);
		usersRef.removeEventListener(usersListener);
		adminContactRef.removeEventListener(adminContactListener);
		slidersRef.removeEventListener(slidersListener);
		homeNoticeRef.removeEventListener(noticeListener);
		homeSlidersRef.removeEventListener(homeSlidersListener);
		redeemRef.removeEventListener(redeemListener);
		updateOffRef.removeEventListener(updateOffListener);
		_timer.cancel();
	}
	
	/**
	 * Binds views by id and opens three private SharedPreferences files. It then attaches click
	 * listeners and database child listeners and creates the completion callbacks, each
	 * constructed with this activity.
	 */
	private void initialize(Bundle _savedInstanceState) {
		fab = findViewById(R.id.fab);
		rowLayoutThree = findViewById(R.id.rowLayoutThree);
		scrollView = findViewById(R.id.scrollView);
		rowLayoutFour = findViewById(R.id.rowLayoutFour);
		profileImage = findViewById(R.id.profileImage);
		shimmerTitle = findViewById(R.id.shimmerTitle);
		panelLayout = findViewById(R.id.panelLayout);
		menuButton = findViewById(R.id.menuButton);
		rowLayoutFive = findViewById(R.id.rowLayoutFive);
		sliderCard = findViewById(R.id.sliderCard);
		contentLayout = findViewById(R.id.contentLayout);
		rowLayoutSix = findViewById(R.id.rowLayoutSix);
		rowLayoutSeven = findViewById(R.id.rowLayoutSeven);
		rowLayoutOne = findViewById(R.id.rowLayoutOne);
		rowLayoutTwo = findViewById(R.id.rowLayoutTwo);
		shimmerHeader = findViewById(R.id.shimmerHeader);
		tileLayoutOne = findViewById(R.id.tileLayoutOne);
		tileLayoutTwo = findViewById(R.id.tileLayoutTwo);
		avatarImage = findViewById(R.id.avatarImage);
		menuLabelFive = findViewById(R.id.menuLabelFive);
		footerText = findViewById(R.id.footerText);
		badgeImage = findViewById(R.id.badgeImage);
		titleLabel = findViewById(R.id.titleLabel);
		subtitleText = findViewById(R.id.subtitleText);
		tileLayoutThree = findViewById(R.id.tileLayoutThree);
		tileLayoutFour = findViewById(R.id.tileLayoutFour);
		thumbImage = findViewById(R.id.thumbImage);
		headerText = findViewById(R.id.headerText);
		rowTextFour = findViewById(R.id.rowTextFour);
		thumbImage2 = findViewById(R.id.thumbImage2);
		bodyText = findViewById(R.id.bodyText);
		rowTextFive = findViewById(R.id.rowTextFive);
		shimmerSubtitle = findViewById(R.id.shimmerSubtitle);
		tileLayoutFive = findViewById(R.id.tileLayoutFive);
		tileLayoutSix = findViewById(R.id.tileLayoutSix);
		thumbImage3 = findViewById(R.id.thumbImage3);
		menuLabelFour = findViewById(R.id.menuLabelFour);
		rowTextSix = findViewById(R.id.rowTextSix);
		thumbImage4 = findViewById(R.id.thumbImage4);
		captionText = findViewById(R.id.captionText);
		rowTextSeven = findViewById(R.id.rowTextSeven);
		menuItemOne = findViewById(R.id.menuItemOne);
		menuItemTwo = findViewById(R.id.menuItemTwo);
		menuItemThree = findViewById(R.id.menuItemThree);
		menuItemFour = findViewById(R.id.menuItemFour);
		menuItemFive = findViewById(R.id.menuItemFive);
		menuIconOne = findViewById(R.id.menuIconOne);
		tileTextOne = findViewById(R.id.tileTextOne);
		menuIconTwo = findViewById(R.id.menuIconTwo);
		tileTextTwo = findViewById(R.id.tileTextTwo);
		menuIconThree = findViewById(R.id.menuIconThree);
		tileTextThree = findViewById(R.id.tileTextThree);
		menuIconFour = findViewById(R.id.menuIconFour);
		tileTextFour = findViewById(R.id.tileTextFour);
		menuIconFive = findViewById(R.id.menuIconFive);
		tileTextFive = findViewById(R.id.tileTextFive);
		firebaseAuth = FirebaseAuth.getInstance();
		matchPrefs = getSharedPreferences("TOM_MATCHES", Activity.MODE_PRIVATE);
		sliderPrefs = getSharedPreferences("RAVEL_SLIDER",Activity.MODE_PRIVATE);
		httpClient = new RequestParams(this);
		noticePrefs = getSharedPreferences("Notice",Activity.MODE_PRIVATE);
		
		menuButton.setOnClickListener(new HomeWalletClickListener(this));
		
		// Long presses on the slider card go to LongClickBlocker rather than reaching the card's
		// default handling.
		sliderCard.setOnLongClickListener(new LongClickBlocker(this));
		
		tileLayoutOne.setOnClickListener(new ClassicMatchClickListener(this));
		
		tileLayoutTwo.setOnClickListener(new HomeFreeFireClickListener(this));
		
		tileLayoutThree.setOnClickListener(new GrandLudoClickListener(this));
		
		tileLayoutFour.setOnClickListener(new CsClickListener(this));
		
		tileLayoutFive.setOnClickListener(new LudoKingClickListener(this));
		
		tileLayoutSix.setOnClickListener(new ClClickListener(this));
		
		menuItemOne.setOnClickListener(new ShopClickListener(this));
		
		menuItemTwo.setOnClickListener(new HomeOngoingClickListener(this));
		
		menuItemThree.setOnClickListener(new HomeReloadClickListener(this));
		
		menuItemFour.setOnClickListener(new HomeResultsClickListener(this));
		
		menuItemFive.setOnClickListener(new HomeMeprofileClickListener(this));
		
		fab.setOnClickListener(new HomeInfoDialogListener(this));
		
		// freeFireListener and noticeListener are separate PlainChildListener instances, so each
		// one can be removed from its own reference in onDestroy.
		freeFireListener = new PlainChildListener(this);
		freeFireRef.addChildEventListener(freeFireListener);
		
		usersListener = new BannedUserChildEventListener(this);
		usersRef.addChildEventListener(usersListener);
		
		adminContactListener = new HomeChildListener(this);
		adminContactRef.addChildEventListener(adminContactListener);
		
		slidersListener = new SlidersChildListener(this);
		slidersRef.addChildEventListener(slidersListener);
		
		noticeListener = new PlainChildListener(this);
		homeNoticeRef.addChildEventListener(noticeListener);
		
		homeSlidersListener = new RemoteSlidersChildListener(this);
		homeSlidersRef.addChildEventListener(homeSlidersListener);
		
		// Created here so it exists before the first onStart passes it to httpClient.send.
		responseHandler = new ButtonsStateCallback(this);
		rawListener = new HomeTaskCompleteListener(this);
		redeemListener = new CodeChildListener(this);
		redeemRef.addChildEventListener(redeemListener);
		updateOffListener = new HomeVaiKiChildListener(this);
		updateOffRef.addChildEventListener(updateOffListener);
		dataListener = new HomeTaskCompleteListener(this);
		completeListener = new HomeTaskCompleteListener(this);
		voidListener2 = new HomeTaskCompleteListener(this);
		voidListener3 = new HomeTaskCompleteListener(this);
		authListener2 = new HomeAuthResultListener(this);
		voidListener4 = new HomeTaskCompleteListener(this);
		authListener3 = new HomeAuthResultListener(this);
		authListener = new HomeAuthResultListener(this);
		signInListener = new HomeAuthResultListener(this);
		voidListener = new HomeTaskCompleteListener(this);
	}
	
	/**
	 * Runs once per onCreate and handles styling, font choice, flag resets and the slider.
	 * startShimmers runs first, so the shimmer animations start before the typefaces on those
	 * views are replaced further down.
	 */
	private void initializeLogic() {
		startShimmers();
		// Each tile gets corner radius 30 and its own ARGB colour. The 0xFF prefix makes each
		// colour fully opaque.
		tileLayoutOne.setBackground(new HomeClassicMatchTileBackground(this).setCornerRadiusAndColor(30, 0xFFFD960C));
		tileLayoutTwo.setBackground(new HomeFreeFireTileBackground(this).setCornerRadiusAndColor(30, 0xFF304FFE));
		tileLayoutThree.setBackground(new HomeGrandLudoTileBackground(this).setCornerRadiusAndColor(30, 0xFFFF1744));
		tileLayoutFour.setBackground(new HomeCsTileBackground(this).setCornerRadiusAndColor(30, 0xFF009688));
		tileLayoutFive.setBackground(new HomeLudoKingTileBackground(this).setCornerRadiusAndColor(30, 0xFF2196F3));
		tileLayoutSix.setBackground(new HomeClTileBackground(this).setCornerRadiusAndColor(30, 0xFFE91E63));
		_fabColor("#2979FF");
		// The third menu icon is tinted white and the other four are tinted #616161, so the third
		// item is the one drawn differently.
		_iconsColor(menuIconThree, "#FFFFFF");
		_iconsColor(menuIconTwo, "#616161");
		_iconsColor(menuIconOne, "#616161");
		_iconsColor(menuIconFour, "#616161");
		_iconsColor(menuIconFive, "#616161");
		tileTextThree.setTextSize(13);
		tileTextFive.setTextSize(10);
		tileTextOne.setTextSize(10);
		tileTextTwo.setTextSize(10);
		tileTextFour.setTextSize(10);
		Typeface shimmerTypeface = Typeface.createFromAsset(getAssets(), "fonts/apkname.ttf");
		// Style 1 is Typeface.BOLD. Elsewhere in this class, 0 is Typeface.NORMAL.
		shimmerTitle.setTypeface(shimmerTypeface, 1);
		
		// _Typface, called a few lines below, sets default_font.ttf on shimmerHeader and
		// shimmerSubtitle, so the morvin typeface set here is replaced on those two views.
		Typeface headerTypeface = Typeface.createFromAsset(getAssets(), "fonts/morvin.ttf");
		shimmerHeader.setTypeface(headerTypeface, 1);
		
		Typeface subtitleTypeface = Typeface.createFromAsset(getAssets(), "fonts/morvin.ttf");
		shimmerSubtitle.setTypeface(subtitleTypeface, 1);
		// A radius of 0 and a stroke of 0 give square corners and no visible border. Only the
		// #1b1c1e fill and the #9e9e9e ripple show.
		_rippleRoundStroke(menuItemOne, "#1b1c1e", "#9e9e9e", 0, 0, "#FFFFFF");
		_Typface();
		_rippleRoundStroke(menuItemTwo, "#1b1c1e", "#9e9e9e", 0, 0, "#FFFFFF");
		_rippleRoundStroke(menuItemThree, "#1b1c1e", "#9e9e9e", 0, 0, "#FFFFFF");
		_rippleRoundStroke(menuItemFour, "#1b1c1e", "#9e9e9e", 0, 0, "#FFFFFF");
		_rippleRoundStroke(menuItemFive, "#1b1c1e", "#9e9e9e", 0, 0, "#FFFFFF");
		// Every match-type flag in TOM_MATCHES is reset to the string "False" on each onCreate.
		// Each commit writes synchronously, one key at a time.
		matchPrefs.edit().putString("Br", "False").commit();
		matchPrefs.edit().putString("Cs", "False").commit();
		matchPrefs.edit().putString("Grand Br", "False").commit();
		matchPrefs.edit().putString("Grand Cs", "False").commit();
		matchPrefs.edit().putString("Ludo", "False").commit();
		matchPrefs.edit().putString("Grand Ludo", "False").commit();
		// Shows whatever slider values were last saved in RAVEL_SLIDER. Missing keys come back as
		// empty strings.
		setupSlider();
		datePattern = "yyyy-MM-dd HH:mm:ss";
	}
	
	@Override
	public void onBackPressed() {
		backPressCount++;
		if (backPressCount == 2) {
			backPressCount = 2;
			finishAffinity();
		}
		else {
			ToastHelper.showToast(getApplicationContext(), "Press Again To Exit");
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		httpClient.send("GET", "https://www.google.com", "A", responseHandler);
	}
	
	/**
	 * Builds a RippleDrawable whose content is a GradientDrawable filled with _focus, rounded by
	 * _round pixels and outlined by _stroke pixels of _strokeColor. The single empty state set
	 * makes _pressed the ripple colour in every state. All '#' characters are stripped from
	 * _strokeColor and one is put back, so "FFFFFF" and "#FFFFFF" both parse. Color.parseColor
	 * throws IllegalArgumentException on any malformed colour.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		GradientDrawable GG = new GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor(_pressed)}), GG, null));
	}
	
	
	/**
	 * Applies one colour for all states through the background tint list. _colorCode must be a
	 * string that Color.parseColor accepts, such as "#2979FF".
	 */
	public void _fabColor(final String _colorCode) {
		fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(_colorCode)));
	}
	
	
	/**
	 * Clears any previous filter, then tints with _color. The single-int setColorFilter uses
	 * PorterDuff SRC_ATOP mode, so the opaque pixels of the icon take the colour.
	 */
	public void _iconsColor(final ImageView _image, final String _color) {
		_image.clearColorFilter();
		_image.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Loads default_font.ttf from assets separately for each of twelve views. Style 1 gives bold
	 * and style 0 gives normal.
	 */
	public void _Typface() {
		shimmerHeader.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		menuLabelFive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		footerText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 0);
		titleLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 0);
		headerText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		bodyText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		captionText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		rowTextFour.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 0);
		menuLabelFour.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		shimmerSubtitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		rowTextSix.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 0);
	}
	
	
	/**
	 * Slides _view from 30 pixels below its resting place back to 0 over 1000 ms at constant
	 * speed. It then schedules a ViewAnimationTask on _timer that first runs after 3000 ms and
	 * repeats every 3000 ms. Each call adds another repeating task and overwrites scrollTask, so
	 * the field refers only to the latest task, while _timer.cancel in onDestroy stops all of
	 * them.
	 */
	public void _SHAKIB(final View _view) {
		bounceAnimator.setTarget(_view);
		bounceAnimator.setPropertyName("translationY");
		bounceAnimator.setFloatValues(30, 0);
		bounceAnimator.setDuration(1000);
		bounceAnimator.setInterpolator(new LinearInterpolator());
		bounceAnimator.start();
		scrollTask = new ViewAnimationTask(this, _view);
		_timer.scheduleAtFixedRate(scrollTask, 3000, 3000);
	}
	/**
	 * Draws a rectangle with the corner radii in the order top-left, top-right, bottom-right,
	 * bottom-left. setCornerRadii takes an x and a y radius for each corner, so each value is
	 * written twice. For example, 20, 20, 0, 0 rounds only the two top corners.
	 */
	public void setCornerBackground(
	double _x,double _xx,double _xxx,double _xxxx,
	String _clr,View _view)
	{
		GradientDrawable gd=new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setCornerRadii(new float[]{(float)_x,(float)_x,(float)_xx,(float)_xx,(float)_xxx,(float)_xxx,(float)_xxxx,(float)_xxxx});
		gd.setColor(Color.parseColor(_clr));
		_view.setBackground(gd);
	}
	
	/**
	 * Appends four image and header pairs from RAVEL_SLIDER to imageList and headerList at
	 * matching indexes. It then adds a SliderLayout that fills sliderCard and builds one
	 * TextSliderView per index.
	 */
	public void setupSlider() {
		imageList.add(sliderPrefs.getString("Image1",""));
		headerList.add(sliderPrefs.getString("Header1",""));
		imageList.add(sliderPrefs.getString("Image2",""));
		headerList.add(sliderPrefs.getString("Header2",""));
		imageList.add(sliderPrefs.getString("Image3",""));
		headerList.add(sliderPrefs.getString("Header3",""));
		imageList.add(sliderPrefs.getString("Image4",""));
		headerList.add(sliderPrefs.getString("Header4",""));
		sliderLayout = new SliderLayout(this);
		sliderLayout.setLayoutParams(new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		));
		sliderCard.addView(sliderLayout);
		// One centre-crop RequestOptions is shared by all the slides.
		RequestOptions requestOptions = new RequestOptions();
		requestOptions.centerCrop();
		// A slide is added only inside the i == 0 to i == 3 branches, so only the first four list
		// entries become slides. An empty image or header string still produces a slide.
		for (int i = 0; i < imageList.size(); i++) {
			TextSliderView sliderView = new TextSliderView(this);
			sliderView
			.image(imageList.get(i))
			.description(headerList.get(i))
			.setRequestOption(requestOptions)
			.setProgressBarVisible(true)
			.setOnSliderClickListener(new SliderLinkClickListener(this));
			// each slide carries its link in the bundle
			if (i == 0) {
				sliderView.bundle(new Bundle());
				// Slide 0 carries Link1 in its bundle under the key "extraShit". Slides 1 to 3
				// carry Link2 to Link4 under the same key.
				sliderView.getBundle().putString("extraShit", sliderPrefs.getString("Link1",""));
				sliderLayout.addSlider(sliderView);
			}
			if (i == 1) {
				sliderView.bundle(new Bundle());
				sliderView.getBundle().putString("extraShit", sliderPrefs.getString("Link2",""));
				sliderLayout.addSlider(sliderView);
			}
			if (i == 2) {
				sliderView.bundle(new Bundle());
				sliderView.getBundle().putString("extraShit", sliderPrefs.getString("Link3",""));
				sliderLayout.addSlider(sliderView);
			}
			if (i == 3) {
				sliderView.bundle(new Bundle());
				sliderView.getBundle().putString("extraShit", sliderPrefs.getString("Link4",""));
				sliderLayout.addSlider(sliderView);
			}
		}
		// Slides advance every 3000 ms, and because stopCyclingWhenTouch is false, touching the
		// slider does not stop the cycling.
		sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
		sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
		sliderLayout.setCustomAnimation(new DescriptionAnimation());
		sliderLayout.setDuration(3000);
		sliderLayout.stopCyclingWhenTouch(false);
	}
	/**
	 * Starts three independent Shimmer instances. shimmerHeader and shimmerSubtitle get 2000 ms
	 * sweeps, and shimmerTitle gets a slower 3000 ms sweep.
	 */
	public void startShimmers()
	{
		Shimmer shimmer = new Shimmer();
		shimmer.setDuration(2000);
		shimmer.start(shimmerHeader);
		Shimmer shimmer2 = new Shimmer();
		shimmer2.setDuration(2000);
		shimmer2.start(shimmerSubtitle);
		Shimmer shimmer4 = new Shimmer();
		shimmer4.setDuration(3000);
		shimmer4.start(shimmerTitle);
	}
}
