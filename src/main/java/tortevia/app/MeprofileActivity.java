/*
 * Builds the profile screen: it inflates the layout, looks up its views, and gives a click handler
 * to each menu row, each bottom-bar tab and the support button. It then sets colors, ripples,
 * fonts and elevation. initializeViews attaches child listeners to the Users, AdminContact and
 * APK_LINK references, and onDestroy removes them from those same reference objects. The
 * package-private fields are state that classes in tortevia.app, each built with this activity,
 * can read and write. setupStyles depends on initializeViews having filled the view fields first.
 */
package tortevia.app;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * Profile screen with menu rows, a bottom navigation bar and a support button. It also listens to
 * the Users, AdminContact and APK_LINK database nodes until it is destroyed.
 */
public class MeprofileActivity extends AppCompatActivity {
	
	private FloatingActionButton supportFab;
	
	private ScrollView scrollView;
	private LinearLayout layout10;
	private LinearLayout layout3;
	private LinearLayout layout13;
	private LinearLayout headerLayout;
	private LinearLayout layout17;
	private TextView text25;
	private TextView text1;
	private LinearLayout layout14;
	private LinearLayout layout15;
	private LinearLayout layout11;
	private LinearLayout layout12;
	private CircleImageView profileImage;
	/**
	 * Unlike most views here these fields are package-private, so other classes in the package
	 * that hold this activity can set these texts directly.
	 */
	TextView nameText;
	TextView playedText;
	private TextView text20;
	TextView killedText;
	private TextView text15;
	TextView totalWinningText;
	private TextView text16;
	TextView balanceText;
	private TextView text17;
	private LinearLayout layout1;
	private TextView text7;
	LinearLayout referLayout;
	private LinearLayout myprofileLayout;
	LinearLayout walletLayout;
	LinearLayout staticLayout;
	private LinearLayout relaunchLayout;
	LinearLayout shareLayout;
	LinearLayout signOutLayout;
	LinearLayout developerLayout;
	private ImageView icon1;
	private TextView text18;
	private LinearLayout layout2;
	private ImageView icon9;
	private ImageView icon10;
	private TextView text8;
	private LinearLayout layout16;
	private ImageView icon11;
	private ImageView icon2;
	private TextView text19;
	private LinearLayout layout4;
	private ImageView icon12;
	private ImageView icon13;
	private TextView text9;
	private LinearLayout layout5;
	private ImageView icon14;
	private ImageView icon15;
	private TextView text10;
	private LinearLayout layout6;
	private ImageView icon16;
	private ImageView icon3;
	private TextView text23;
	private LinearLayout layout7;
	private ImageView icon17;
	private ImageView icon5;
	private TextView text21;
	private LinearLayout layout8;
	private ImageView icon18;
	private ImageView icon7;
	private TextView text24;
	private LinearLayout layout9;
	private ImageView icon19;
	/**
	 * The four tabs, together with selfLayout, share one ripple style in setupStyles that differs
	 * from the menu rows.
	 */
	LinearLayout shopLayout;
	LinearLayout ongoingLayout;
	LinearLayout homeLayout;
	LinearLayout resultsLayout;
	private LinearLayout selfLayout;
	private ImageView icon4;
	private TextView text11;
	private ImageView icon6;
	private TextView text22;
	private ImageView icon8;
	private TextView text12;
	private ImageView icon20;
	private TextView text13;
	private ImageView icon21;
	private TextView text14;
	
	private FirebaseAuth auth;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private ChildEventListener usersListener;
	private ChildEventListener adminListener;
	private OnCompleteListener<AuthResult> authListener;
	private ChildEventListener apkListener;
	private ResponseCallback httpCallback;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<Void> loadListener;
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<Void> verifyListener;
	private OnCompleteListener<AuthResult> emailAuthListener;
	private OnCompleteListener<AuthResult> phoneAuthListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<Void> deleteListener;
	
	/**
	 * These references are created by field initializers, before onCreate runs. The same objects
	 * then serve addChildEventListener in initializeViews and removeEventListener in onDestroy.
	 */
	DatabaseReference usersReference = database.getReference("Users");
	private DatabaseReference adminContactRef = database.getReference("AdminContact");
	private DatabaseReference apkLinkRef = database.getReference("APK_LINK");
	
	Intent intent = new Intent();
	private HashMap<String, Object> updates = new HashMap<>();
	private RequestParams httpClient;
	
	/**
	 * All five strings start empty. Four of them are package-private, so classes holding this
	 * activity can store values in them.
	 */
	private String adValue = "";
	String apkLink = "";
	String shareText = "";
	String tgLink = "";
	String wpLink = "";
	
	/**
	 * This counts back presses since the activity was created and is never reset, so the second
	 * press exits no matter how much time passed since the first.
	 */
	private double backPressCount = 0;
	private double amountValue = 0;
	/**
	 * These package-private amounts start at 0 and can be updated by other classes in the package
	 * that are given this activity.
	 */
	double balance = 0;
	double winning = 0;
	double totalWinning = 0;
	
	/**
	 * Order matters here. The layout must be set before initializeViews looks up views, and
	 * setupStyles reads the fields that initializeViews fills, so calling it earlier would
	 * dereference null fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		initializeViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupStyles();
	}
	
	/**
	 * Detaches the three child listeners added in initializeViews, so their callbacks stop once
	 * the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		usersReference.removeEventListener(usersListener);
		adminContactRef.removeEventListener(adminListener);
		apkLinkRef.removeEventListener(apkListener);
	}
	
	/**
	 * Looks up every view, creates the auth and request helpers, wires the click handlers and
	 * attaches the database listeners. Each handler and listener is built with this activity, so
	 * it can reach the fields set here.
	 */
	private void initializeViews(Bundle savedInstanceState) {
		supportFab = findViewById(R.id.supportFab);
		scrollView = findViewById(R.id.scrollView);
		layout10 = findViewById(R.id.layout10);
		layout3 = findViewById(R.id.layout3);
		layout13 = findViewById(R.id.layout13);
		headerLayout = findViewById(R.id.headerLayout);
		layout17 = findViewById(R.id.layout17);
		text25 = findViewById(R.id.text25);
		text1 = findViewById(R.id.text1);
		layout14 = findViewById(R.id.layout14);
		layout15 = findViewById(R.id.layout15);
		layout11 = findViewById(R.id.layout11);
		layout12 = findViewById(R.id.layout12);
		profileImage = findViewById(R.id.profileImage);
		nameText = findViewById(R.id.text2);
		playedText = findViewById(R.id.text3);
		text20 = findViewById(R.id.text20);
		killedText = findViewById(R.id.text4);
		text15 = findViewById(R.id.text15);
		totalWinningText = findViewById(R.id.text5);
		text16 = findViewById(R.id.text16);
		balanceText = findViewById(R.id.text6);
		text17 = findViewById(R.id.text17);
		layout1 = findViewById(R.id.layout1);
		text7 = findViewById(R.id.text7);
		referLayout = findViewById(R.id.referLayout);
		myprofileLayout = findViewById(R.id.myprofileLayout);
		walletLayout = findViewById(R.id.walletLayout);
		staticLayout = findViewById(R.id.staticLayout);
		relaunchLayout = findViewById(R.id.relaunchLayout);
		// These three fields are bound to ids whose names differ from the field names. The
		// handlers registered below follow the field, so each one acts on the view with the id
		// shown here.
		shareLayout = findViewById(R.id.longClickLayout);
		signOutLayout = findViewById(R.id.shareLayout);
		developerLayout = findViewById(R.id.signOutLayout);
		icon1 = findViewById(R.id.icon1);
		text18 = findViewById(R.id.text18);
		layout2 = findViewById(R.id.layout2);
		icon9 = findViewById(R.id.icon9);
		icon10 = findViewById(R.id.icon10);
		text8 = findViewById(R.id.text8);
		layout16 = findViewById(R.id.layout16);
		icon11 = findViewById(R.id.icon11);
		icon2 = findViewById(R.id.icon2);
		text19 = findViewById(R.id.text19);
		layout4 = findViewById(R.id.layout4);
		icon12 = findViewById(R.id.icon12);
		icon13 = findViewById(R.id.icon13);
		text9 = findViewById(R.id.text9);
		layout5 = findViewById(R.id.layout5);
		icon14 = findViewById(R.id.icon14);
		icon15 = findViewById(R.id.icon15);
		text10 = findViewById(R.id.text10);
		layout6 = findViewById(R.id.layout6);
		icon16 = findViewById(R.id.icon16);
		icon3 = findViewById(R.id.icon3);
		text23 = findViewById(R.id.text23);
		layout7 = findViewById(R.id.layout7);
		icon17 = findViewById(R.id.icon17);
		icon5 = findViewById(R.id.icon5);
		text21 = findViewById(R.id.text21);
		layout8 = findViewById(R.id.layout8);
		icon18 = findViewById(R.id.icon18);
		icon7 = findViewById(R.id.icon7);
		text24 = findViewById(R.id.text24);
		layout9 = findViewById(R.id.layout9);
		icon19 = findViewById(R.id.icon19);
		shopLayout = findViewById(R.id.shopLayout);
		ongoingLayout = findViewById(R.id.ongoingLayout);
		homeLayout = findViewById(R.id.homeLayout);
		resultsLayout = findViewById(R.id.resultsLayout);
		selfLayout = findViewById(R.id.selfLayout);
		icon4 = findViewById(R.id.icon4);
		text11 = findViewById(R.id.text11);
		icon6 = findViewById(R.id.icon6);
		text22 = findViewById(R.id.text22);
		icon8 = findViewById(R.id.icon8);
		text12 = findViewById(R.id.text12);
		icon20 = findViewById(R.id.icon20);
		text13 = findViewById(R.id.text13);
		icon21 = findViewById(R.id.icon21);
		text14 = findViewById(R.id.text14);
		
		auth = FirebaseAuth.getInstance();
		httpClient = new RequestParams(this);
		
		referLayout.setOnClickListener(new MeprofileReferClickListener(this));
		myprofileLayout.setOnClickListener(new MeprofileMyprofileClickListener(this));
		walletLayout.setOnClickListener(new MeprofileWalletClickListener(this));
		staticLayout.setOnClickListener(new MeprofileStaticClickListener(this));
		relaunchLayout.setOnClickListener(new MeprofileRelaunchClickListener(this));
		// shareLayout gets both a long-click and a click listener. On a long press Android calls
		// the long-click listener, and if that listener returns true, no click is delivered.
		shareLayout.setOnLongClickListener(new MeprofileLongClickBlocker(this));
		shareLayout.setOnClickListener(new MeprofileShareClickListener(this));
		signOutLayout.setOnClickListener(new MeprofileSignOutClickListener(this));
		developerLayout.setOnClickListener(new OpenDevprofileClickListener(this));
		shopLayout.setOnClickListener(new MeprofileShopClickListener(this));
		ongoingLayout.setOnClickListener(new MeprofileOngoingClickListener(this));
		homeLayout.setOnClickListener(new MeprofileHomeClickListener(this));
		resultsLayout.setOnClickListener(new MeprofileResultsClickListener(this));
		selfLayout.setOnClickListener(new MeprofileSelfClickListener(this));
		supportFab.setOnClickListener(new MeprofileSupportDialogClickListener(this));
		
		// Firebase delivers onChildAdded for each existing child of Users and then reports later
		// changes, until onDestroy removes the listener.
		usersListener = new MeprofileUserListener(this);
		usersReference.addChildEventListener(usersListener);
		
		adminListener = new MeprofileLinksListener(this);
		adminContactRef.addChildEventListener(adminListener);
		
		httpCallback = new MeprofileLoadCallback(this);
		
		apkListener = new MeprofileApkListener(this);
		apkLinkRef.addChildEventListener(apkListener);
		
		saveListener = new MeprofileNoopCompleteListener(this);
		updateListener = new MeprofileNoopCompleteListener(this);
		loadListener = new MeprofileNoopCompleteListener(this);
		resetListener = new MeprofileNoopCompleteListener(this);
		emailAuthListener = new MeprofileNoopAuthListener(this);
		verifyListener = new MeprofileNoopCompleteListener(this);
		phoneAuthListener = new MeprofileNoopAuthListener(this);
		authListener = new MeprofileNoopAuthListener(this);
		signOutListener = new MeprofileNoopAuthListener(this);
		deleteListener = new MeprofileNoopCompleteListener(this);
	}
	
	/**
	 * Every field touched here must already be set by initializeViews. Each setRippleBackground
	 * call passes radius 0 and stroke width 0, so the rows get square corners and no visible
	 * border; only the fill and ripple colors vary.
	 */
	private void setupStyles() {
		setFabColor("#2979FF");
		headerLayout.setBackground(new MeprofileRoundedDrawable(this).roundCorners(10, 0xFF1B1C1E));
		text14.setTextSize(13);
		// Style 1 is Typeface.BOLD. The font is loaded from the asset again for each of the five
		// stat texts.
		nameText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appfont.ttf"), 1);
		killedText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appfont.ttf"), 1);
		totalWinningText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appfont.ttf"), 1);
		balanceText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appfont.ttf"), 1);
		playedText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appfont.ttf"), 1);
		headerLayout.setElevation(20);
		setIconTint(icon5, "#FFFFFF");
		setIconTint(icon21, "#FFFFFF");
		setIconTint(icon1, "#FFFFFF");
		// The bottom-bar tabs ripple in grey #9E9E9E, while the menu rows below ripple in black.
		// All of them share the same #1B1C1E fill.
		setRippleBackground(shopLayout, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		setRippleBackground(ongoingLayout, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		setRippleBackground(homeLayout, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		setRippleBackground(resultsLayout, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		setRippleBackground(selfLayout, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		setRippleBackground(referLayout, "#1B1C1E", "#000000", 0, 0, "#FFFFFF");
		setRippleBackground(walletLayout, "#1B1C1E", "#000000", 0, 0, "#FFFFFF");
		setRippleBackground(shareLayout, "#1B1C1E", "#000000", 0, 0, "#FFFFFF");
		setRippleBackground(signOutLayout, "#1B1C1E", "#000000", 0, 0, "#FFFFFF");
		setRippleBackground(developerLayout, "#1B1C1E", "#000000", 0, 0, "#FFFFFF");
		setRippleBackground(relaunchLayout, "#1B1C1E", "#000000", 0, 0, "#FFFFFF");
		// Four icons get grey #616161, in contrast to the white given above to icon5, icon21 and
		// icon1.
		setIconTint(icon4, "#616161");
		setIconTint(icon6, "#616161");
		setIconTint(icon8, "#616161");
		setIconTint(icon20, "#616161");
		// Elevation is in pixels, so 200 gives these layouts a much deeper shadow than the
		// header's 20.
		layout1.setElevation(200);
		layout17.setElevation(200);
	}
	
	// Exits the app on the second back press
	@Override
	public void onBackPressed() {
		// Trace: the first press makes the count 1 and shows the toast. The second press makes it
		// 2, and finishAffinity closes this activity and those below it in the same task.
		backPressCount++;
		if (backPressCount == 2) {
			backPressCount = 2;
			finishAffinity();
		} else {
			ToastHelper.showToast(getApplicationContext(), "Press Again To Exit");
		}
	}
	
	/**
	 * ColorStateList.valueOf wraps one color for every state. Color.parseColor throws
	 * IllegalArgumentException on text it cannot parse.
	 */
	public void setFabColor(String color) {
		supportFab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
	}
	
	/**
	 * Clears any earlier filter, then applies the color with the default SRC_ATOP mode, so the
	 * icon's opaque pixels take that color; for example, #616161 renders the icon grey.
	 */
	public void setIconTint(final ImageView _icon, final String _color) {
		_icon.clearColorFilter();
		_icon.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	/**
	 * Builds a flat fill with optional rounded corners and a stroke, wrapped in a ripple that
	 * becomes the view's background.
	 */
	public  void setRippleBackground(
	final View view,
	final String color,
	final String rippleColor,
	final double radius,
	final double strokeWidth,
	final String strokeColor) {
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor(color));
		bg.setCornerRadius((float)radius);
		// The # is stripped and added back, so both FFFFFF and #FFFFFF parse. A width of 0 draws
		// no border, and a fractional width is truncated, so 2.9 becomes 2.
		bg.setStroke((int)strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		
		// A single empty state set matches every state, so the ripple always uses rippleColor.
		// With a null mask, the ripple is confined to the content drawable.
		RippleDrawable ripple = new RippleDrawable(
		new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor(rippleColor)}),
		bg,
		null
		);
		
		view.setBackground(ripple);
	}
	
	/**
	 * Paints a solid rectangle with a separate radius for each corner. setCornerRadii takes eight
	 * values as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so each
	 * radius is passed twice to get round rather than elliptical corners.
	 */
	public  void setCornerBackground(
	final double topLeft,
	final double topRight,
	final double bottomRight,
	final double bottomLeft,
	final String color,
	final View view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setCornerRadii(new float[]{
			(float) topLeft, (float) topLeft,
			(float) topRight, (float) topRight,
			(float) bottomRight, (float) bottomRight,
			(float) bottomLeft, (float) bottomLeft
		});
		gd.setColor(Color.parseColor(color));
		view.setBackground(gd);
	}
}
