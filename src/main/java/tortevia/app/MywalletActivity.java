/*
 * Builds the wallet screen. onCreate inflates the mywallet layout, then initViews binds the views
 * and wires navigation, then applyStyles colours them and sets their fonts. Each action row passes
 * its clicks to a listener class that receives this activity, except historyRow, which opens
 * AutoaddmoneyActivity directly. A WalletDataListener is attached to the Users node in initViews
 * and removed in onDestroy. Every onStart sends a GET request through httpClient. If httpCallback
 * reports failure, the screen is hidden and replaced by NoInternetsActivity. applyStyles draws
 * through two helpers, tintIcon and setRippleBackground.
 */
package tortevia.app;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class MywalletActivity extends AppCompatActivity{
	
	private HashMap<String, Object> userData = new HashMap<>();
	
	private ArrayList<HashMap<String, Object>> transactionList = new ArrayList<>();
	private double balanceAmount = 0;
	private double pendingAmount = 0;
	
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private LinearLayout balanceCard;
	private LinearLayout walletRowE2;
	private LinearLayout walletRowX;
	private LinearLayout walletRowY;
	private LinearLayout walletRowZ;
	private LinearLayout walletRowAa;
	private LinearLayout walletRowAb;
	private LinearLayout walletRowAc;
	private LinearLayout walletRowAd;
	private LinearLayout walletRowQ;
	private LinearLayout walletRowN;
	private LinearLayout walletRowAe;
	private TextView walletAmountL;
	private LinearLayout depositRow;
	private LinearLayout walletRowF2;
	private LinearLayout walletRowG2;
	private TextView walletLabelP;
	private LinearLayout walletRowC2;
	private TextView walletLabelN;
	/**
	 * Package-private, like walletAmountR, walletAmountP, shareRow, historyRow and referRow, so
	 * other classes in tortevia.app can reach these views directly.
	 */
	TextView walletButtonO;
	private TextView walletButtonO2;
	private LinearLayout walletRowD2;
	private ImageView gameImage;
	private LinearLayout walletRowG;
	private LinearLayout walletRowT2;
	private LinearLayout walletRowK2;
	private LinearLayout walletRowAg;
	private ImageView imageSlotH;
	private ImageView greyIconSecond;
	private TextView walletAmountQ;
	TextView walletAmountR;
	private ImageView imageSlotF;
	private TextView titleText;
	private LinearLayout walletRowR;
	private LinearLayout walletRowS;
	private LinearLayout walletRowT;
	private ImageView imageSlotG;
	private TextView balanceLabel;
	private ImageView imageSlotZ;
	private TextView walletLabelK2;
	private LinearLayout walletRowI;
	private LinearLayout walletRowP;
	private LinearLayout walletRowH;
	private TextView walletLabelM2;
	private ImageView redIconFirst;
	private TextView walletLabelL;
	private ImageView redIconSecond;
	private TextView walletLabelT2;
	private LinearLayout walletRowAm;
	private LinearLayout walletRowAn;
	private LinearLayout walletRowAo;
	private TextView walletLabelS2;
	private ImageView redIconFourth;
	private TextView walletLabelC3;
	private LinearLayout supportRow;
	private ImageView redIconThird;
	private TextView walletLabelR2;
	private LinearLayout walletRowAq;
	private LinearLayout walletRowAr;
	private LinearLayout walletRowAs;
	private TextView walletLabelS;
	private ImageView redIconFifth;
	private TextView walletLabelQ;
	private ImageView redIconSeventh;
	private TextView walletLabelM;
	private TextView walletLabelG3;
	private LinearLayout walletRowK;
	private TextView walletLabelJ;
	private TextView walletAmountI;
	private LinearLayout walletRowO;
	private LinearLayout walletRowAi;
	private TextView walletAmountK;
	private TextView walletLabelI2;
	private ImageView whiteIcon;
	private LinearLayout walletRowL;
	private ImageView orangeIcon;
	LinearLayout shareRow;
	private ImageView greyIconFirst;
	TextView walletAmountP;
	LinearLayout historyRow;
	LinearLayout referRow;
	private LinearLayout logoutRow;
	private ImageView greyIconThird;
	private LinearLayout withdrawRow;
	private ImageView redIconSixth;
	
	
	/**
	 * One Intent serves every screen this class opens itself. setClass replaces the target each
	 * time, but any extras put on it would carry over to later starts. It is package-private, so
	 * other classes in the package can use it too.
	 */
	Intent emptyIntent = new Intent();
	/**
	 * Field initialisers run in declaration order, so this line must stay above usersReference.
	 * That field calls getReference on it, and if the order were reversed it would still be null
	 * there.
	 */
	private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
	private RequestParams httpClient;
	private ResponseCallback httpCallback;
	private OnCompleteListener<AuthResult> authCompleteListener;
	private OnCompleteListener<AuthResult> authCompleteListenerJ2;
	private OnCompleteListener<AuthResult> authCompleteListenerI3;
	private OnCompleteListener<AuthResult> balanceCompleteListener;
	private OnCompleteListener<Void> voidCompleteListenerC4;
	private OnCompleteListener<Void> voidCompleteListenerD3;
	private OnCompleteListener<Void> voidCompleteListenerE3;
	private OnCompleteListener<Void> voidCompleteListenerF3;
	private OnCompleteListener<Void> voidCompleteListenerG4;
	private OnCompleteListener<Void> voidCompleteListenerH2;
	private ChildEventListener usersChildListener;
	
	/**
	 * Points at the top-level Users node. initViews attaches usersChildListener here and onDestroy
	 * removes it.
	 */
	private DatabaseReference usersReference = firebaseDatabase.getReference("Users");
	private FirebaseAuth firebaseAuth;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mywallet);
		// setContentView must come before this call because initViews finds every view in that
		// layout. applyStyles runs last because it styles the views that initViews stored.
		initViews(_savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		applyStyles();
	}
	
	/**
	 * Finds each view by id, installs the toolbar as the action bar, attaches the click listeners,
	 * registers the Users listener and builds the HTTP callback. Field names often differ from
	 * their ids: contentLayout is headerLayout, walletAmountL is resultMatch and balanceLabel is
	 * idTopListEntryFeeNameTxt. Check the id before changing a lookup.
	 */
	private void initViews(Bundle _savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// getSupportActionBar() returns null until a toolbar is installed here, so the two calls
		// after this line depend on it coming first.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Taps on the toolbar's up icon go to WalletBackClickListener, which receives this
		// activity.
		toolbar.setNavigationOnClickListener(new WalletBackClickListener(this));
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		contentLayout = (LinearLayout) findViewById(R.id.headerLayout);
		balanceCard = (LinearLayout) findViewById(R.id.idWwTypeIconLinear);
		walletRowE2 = (LinearLayout) findViewById(R.id.idWwTotalDateLinear);
		walletRowX = (LinearLayout) findViewById(R.id.walletRowX);
		walletRowY = (LinearLayout) findViewById(R.id.walletRowY);
		walletRowZ = (LinearLayout) findViewById(R.id.walletRowZ);
		walletRowAa = (LinearLayout) findViewById(R.id.walletRowAa);
		walletRowAb = (LinearLayout) findViewById(R.id.walletRowAb);
		walletRowAc = (LinearLayout) findViewById(R.id.idWwRulesShowLinear);
		walletRowAd = (LinearLayout) findViewById(R.id.walletRowAd);
		walletRowQ = (LinearLayout) findViewById(R.id.linearLayout3);
		walletRowN = (LinearLayout) findViewById(R.id.walletRowN);
		walletRowAe = (LinearLayout) findViewById(R.id.walletRowAe);
		walletAmountL = (TextView) findViewById(R.id.resultMatch);
		depositRow = (LinearLayout) findViewById(R.id.depositRow);
		walletRowF2 = (LinearLayout) findViewById(R.id.footerLayout);
		walletRowG2 = (LinearLayout) findViewById(R.id.idWwTeamLinear);
		walletLabelP = (TextView) findViewById(R.id.idWwTotalTxt);
		walletRowC2 = (LinearLayout) findViewById(R.id.idWwDateTotalLinear);
		walletLabelN = (TextView) findViewById(R.id.idWwTimeTxt);
		walletButtonO = (TextView) findViewById(R.id.walletButtonO);
		walletButtonO2 = (TextView) findViewById(R.id.txt2);
		walletRowD2 = (LinearLayout) findViewById(R.id.idWwKillAmountLinear);
		gameImage = (ImageView) findViewById(R.id.gameImage);
		walletRowG = (LinearLayout) findViewById(R.id.idWwAmountLinear);
		walletRowT2 = (LinearLayout) findViewById(R.id.idRlRulesLudoLinear);
		walletRowK2 = (LinearLayout) findViewById(R.id.idWwEntryLinear);
		walletRowAg = (LinearLayout) findViewById(R.id.walletRowAg);
		orangeIcon = (ImageView) findViewById(R.id.bkashIcon);
		walletLabelG3 = (TextView) findViewById(R.id.messageText);
		greyIconFirst = (ImageView) findViewById(R.id.nagadIcon);
		walletAmountI = (TextView) findViewById(R.id.idWwDetailTxt);
		walletAmountP = (TextView) findViewById(R.id.walletAmountP);
		shareRow = (LinearLayout) findViewById(R.id.shareRow);
		whiteIcon = (ImageView) findViewById(R.id.bankIcon);
		walletLabelI2 = (TextView) findViewById(R.id.idWwPositionTxt);
		walletRowK = (LinearLayout) findViewById(R.id.idRlRulesFfLinear);
		walletRowL = (LinearLayout) findViewById(R.id.idRlRulesJoinedLinear);
		walletRowO = (LinearLayout) findViewById(R.id.idRlRankingLinear);
		walletRowAi = (LinearLayout) findViewById(R.id.walletRowAi);
		imageSlotH = (ImageView) findViewById(R.id.nagadIcon2);
		walletLabelJ = (TextView) findViewById(R.id.idTopListKillPriceNameTxt);
		greyIconSecond = (ImageView) findViewById(R.id.checkBkash2);
		walletAmountQ = (TextView) findViewById(R.id.walletAmountQ);
		walletAmountR = (TextView) findViewById(R.id.walletAmountR);
		historyRow = (LinearLayout) findViewById(R.id.historyRow);
		imageSlotF = (ImageView) findViewById(R.id.cardIcon);
		titleText = (TextView) findViewById(R.id.textview27);
		walletRowR = (LinearLayout) findViewById(R.id.cardLinearLayout1);
		walletRowS = (LinearLayout) findViewById(R.id.cardLinearLayout2);
		walletRowT = (LinearLayout) findViewById(R.id.walletRowT);
		imageSlotG = (ImageView) findViewById(R.id.checkNagad);
		balanceLabel = (TextView) findViewById(R.id.idTopListEntryFeeNameTxt);
		greyIconThird = (ImageView) findViewById(R.id.checkRocket);
		referRow = (LinearLayout) findViewById(R.id.referRow);
		imageSlotZ = (ImageView) findViewById(R.id.imageSlotZ);
		walletLabelK2 = (TextView) findViewById(R.id.idTopListJoinCountTxt);
		walletRowI = (LinearLayout) findViewById(R.id.linearLayout4);
		walletRowP = (LinearLayout) findViewById(R.id.linearLayout5);
		walletRowH = (LinearLayout) findViewById(R.id.walletRowH);
		walletLabelM2 = (TextView) findViewById(R.id.idTopListGetNameTxt);
		redIconFirst = (ImageView) findViewById(R.id.redIconFirst);
		walletLabelL = (TextView) findViewById(R.id.idWwPlayerFemaleTxt);
		withdrawRow = (LinearLayout) findViewById(R.id.withdrawRow);
		redIconSecond = (ImageView) findViewById(R.id.redIconSecond);
		walletLabelT2 = (TextView) findViewById(R.id.idWwEntryTxt);
		walletRowAm = (LinearLayout) findViewById(R.id.walletRowAm);
		walletRowAn = (LinearLayout) findViewById(R.id.walletRowAn);
		walletRowAo = (LinearLayout) findViewById(R.id.walletRowAo);
		walletLabelS2 = (TextView) findViewById(R.id.idWwPlayerMaleTxt);
		redIconFourth = (ImageView) findViewById(R.id.redIconFourth);
		walletLabelC3 = (TextView) findViewById(R.id.idWwKillAmountTxt);
		supportRow = (LinearLayout) findViewById(R.id.supportRow);
		redIconThird = (ImageView) findViewById(R.id.redIconThird);
		walletLabelR2 = (TextView) findViewById(R.id.walletLabelR2);
		walletRowAq = (LinearLayout) findViewById(R.id.walletRowAq);
		walletRowAr = (LinearLayout) findViewById(R.id.walletRowAr);
		walletRowAs = (LinearLayout) findViewById(R.id.walletRowAs);
		walletLabelS = (TextView) findViewById(R.id.walletLabelS);
		redIconFifth = (ImageView) findViewById(R.id.redIconFifth);
		walletLabelQ = (TextView) findViewById(R.id.idTopListPlayerTxt);
		logoutRow = (LinearLayout) findViewById(R.id.logoutRow);
		redIconSixth = (ImageView) findViewById(R.id.redIconSixth);
		walletAmountK = (TextView) findViewById(R.id.idWwTeamFemaleTxt);
		redIconSeventh = (ImageView) findViewById(R.id.redIconSeventh);
		walletLabelM = (TextView) findViewById(R.id.idWwTeamMaleTxt);
		firebaseAuth = FirebaseAuth.getInstance();
		// onCreate finishes before onStart, so creating httpClient here guarantees it exists when
		// onStart calls send on it.
		httpClient = new RequestParams(this);
		
		depositRow.setOnClickListener(new WalletAutoaddClickListener(this));
		
		walletButtonO2.setOnClickListener(new WalletTranxviewClickListener(this));
		
		// shareRow and withdrawRow both use WalletWithdrawClickListener. In the same way,
		// walletButtonO2 and supportRow both use WalletTranxviewClickListener, and referRow and
		// logoutRow both use WalletReferClickListener. Each view gets its own instance.
		shareRow.setOnClickListener(new WalletWithdrawClickListener(this));
		
		// historyRow is the only row handled inline. It reuses emptyIntent to open
		// AutoaddmoneyActivity and does not finish, so back returns to the wallet.
		historyRow.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				emptyIntent.setClass(getApplicationContext(), AutoaddmoneyActivity.class);
				startActivity(emptyIntent);
			}
		});
		
		referRow.setOnClickListener(new WalletReferClickListener(this));
		
		withdrawRow.setOnClickListener(new WalletWithdrawClickListener(this));
		
		supportRow.setOnClickListener(new WalletTranxviewClickListener(this));
		
		logoutRow.setOnClickListener(new WalletReferClickListener(this));
		
		// The listener is kept in a field because onDestroy must pass this same object to
		// removeEventListener. Removing a new instance would leave this one attached.
		usersChildListener = new WalletDataListener(this);
		// Firebase calls onChildAdded once for each existing child of Users, then again for each
		// child added later, until the listener is removed.
		usersReference.addChildEventListener(usersChildListener);
		
		// Receives the result of the request sent in onStart. A successful reply changes nothing
		// on screen.
		httpCallback = new ResponseCallback(){
			@Override
			public void onSuccess(String tag, String response, HashMap<String, Object> headers){
				
			}
			
			@Override
			public void onFailure(String tag, String response){
				// Setting alpha to 0 hides the wallet content while NoInternetsActivity starts.
				// finish() then removes this screen, so back from the offline screen does not
				// return here.
				scrollView.setAlpha((float)0);
				emptyIntent.setClass(getApplicationContext(), NoInternetsActivity.class);
				startActivity(emptyIntent);
				finish();
			}
		};
		
		voidCompleteListenerD3 = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task){
				
			}
		};
		
		voidCompleteListenerE3 = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task){
				
			}
		};
		
		voidCompleteListenerF3 = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task){
				
			}
		};
		
		voidCompleteListenerG4 = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task){
				
			}
		};
		
		authCompleteListenerI3 = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task){
				
			}
		};
		
		voidCompleteListenerH2 = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task){
				
			}
		};
		
		authCompleteListenerJ2 = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task){
				
			}
		};
		
		authCompleteListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task){
				
			}
		};
		
		balanceCompleteListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task){
				
			}
		};
		
		voidCompleteListenerC4 = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task){
				
			}
		};
	}
	
	/**
	 * Applies colours, backgrounds, the title and fonts once, after initViews has bound every
	 * view. If a view's id were missing from the layout, its field would be null and the call here
	 * would throw.
	 */
	private void applyStyles() {
		tintIcon(orangeIcon, "#FB8C00");
		
		// Every row gets a filled rounded rectangle with a ripple. The row colours vary (green,
		// purple, blue or grey), and every row shares the grey #757575 ripple, radius 10 and
		// stroke width 0.
		setRippleBackground(shareRow, "#43A047", "#757575", 10, 0, "#FFFFFF");
		setRippleBackground(depositRow, "#43A047", "#757575", 10, 0, "#FFFFFF");
		setRippleBackground(referRow, "#9C27B0", "#757575", 10, 0, "#FFFFFF");
		setRippleBackground(historyRow, "#42A5F5", "#757575", 10, 0, "#FFFFFF");
		setRippleBackground(logoutRow, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
		setRippleBackground(withdrawRow, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
		setRippleBackground(supportRow, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
		// walletButtonO2 is a TextView. setRippleBackground accepts any View, and this one gets a
		// white fill with a lighter grey ripple.
		setRippleBackground(walletButtonO2, "#FFFFFF", "#BDBDBD", 10, 0, "#FFFFFF");
		
		// Icons are tinted in groups: one white, six dark red and three grey, plus orangeIcon
		// above. Each tintIcon call replaces the icon's earlier filter.
		tintIcon(whiteIcon, "#FFFFFF");
		tintIcon(redIconFirst, "#990000");
		tintIcon(redIconFourth, "#990000");
		tintIcon(redIconFifth, "#990000");
		tintIcon(redIconSecond, "#990000");
		tintIcon(redIconThird, "#990000");
		tintIcon(redIconSixth, "#990000");
		tintIcon(greyIconFirst, "#9E9E9E");
		tintIcon(greyIconSecond, "#9E9E9E");
		tintIcon(greyIconThird, "#9E9E9E");
		
		// The radius 25 and white fill are passed to WalletRoundedBackground, which builds the
		// balance card's drawable.
		balanceCard.setBackground(new WalletRoundedBackground(this).withCornerRadiusAndColor(25, Color.WHITE));
		
		// The toolbar was installed as the support action bar, so this text appears in it.
		setTitle("My Wallet");
		
		// The second setTypeface argument is a style: 1 is Typeface.BOLD, and 0, used for
		// walletLabelM below, is Typeface.NORMAL. Each call loads the font file from assets again,
		// and createFromAsset throws if the file is absent.
		walletLabelK2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		walletLabelP.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/englishbold.ttf"), 1);
		walletLabelG3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		walletLabelJ.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		balanceLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		walletLabelI2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		walletLabelL.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		walletLabelC3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		walletLabelQ.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		
		// setTextSize(float) uses scaled pixels (sp), so the 13 and 23 sizes follow the user's
		// system font-size setting.
		walletLabelM2.setTextSize((float) 13);
		walletLabelS2.setTextSize((float) 13);
		walletLabelS.setTextSize((float) 13);
		walletLabelM.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 0);
		walletAmountR.setTextSize((float) 23);
		walletAmountP.setTextSize((float) 23);
		walletAmountI.setTextSize((float) 23);
		walletAmountQ.setTextSize((float) 23);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// onStart runs every time the activity becomes visible again, not only on first launch, so
		// this request and its possible redirect to NoInternetsActivity repeat each time.
		httpClient.send("GET", "https://www.google.com", "A", httpCallback);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// WalletDataListener was given this activity, so detaching it here stops Users events from
		// reaching the activity after it is destroyed.
		usersReference.removeEventListener(usersChildListener);
	}
	
	/**
	 * Clears any existing filter, then applies the colour using ImageView's default SRC_ATOP mode,
	 * so opaque pixels take the colour and transparent ones stay clear. Color.parseColor throws
	 * IllegalArgumentException for a string without a leading '#', such as "FB8C00". A null colour
	 * throws NullPointerException at toString().
	 */
	public void tintIcon(ImageView _image, String _color) {
		_image.clearColorFilter();
		_image.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	/**
	 * Builds a RippleDrawable with a rounded GradientDrawable as its content. For shareRow's call,
	 * "#43A047" fills the shape, 10 becomes a 10-pixel corner radius, 0 is cast to a stroke width
	 * of 0, and "#757575" colours the ripple. The mask is null, so the ripple is clipped to the
	 * content's rounded shape. Every call creates new drawables, so restyling one view leaves the
	 * others unchanged.
	 */
	public void setRippleBackground(View _view, String _color, String _rippleColor, double _radius, double _strokeSize, String _strokeColor) {
		GradientDrawable gd = new GradientDrawable();
		int n = Color.parseColor(_color);
		gd.setColor(n);
		gd.setCornerRadius((float) _radius);
		int h = (int) _strokeSize;
		// Any '#' is stripped and a single one is added back, so "FFFFFF" and "#FFFFFF" both parse
		// as white. The fill and ripple colours get no such handling and must already include '#'.
		gd.setStroke(h, Color.parseColor("#" + _strokeColor.replace("#", "")));
		// One empty state set matches every view state, so this single ripple colour applies in
		// all states.
		ColorStateList cl = new ColorStateList(new int[][] {new int[]{}}, new int[] {Color.parseColor(_rippleColor)});
		android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(cl, gd, null);
		_view.setBackground(rd);
	}
}
