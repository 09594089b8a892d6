/*
 * Shows an ongoing-matches screen. It binds the views of R.layout.ongoing, styles the cards, icons
 * and floating button, and wires each clickable view and two database listeners to helper classes
 * built with this activity. Child listeners on the Free_Fire and AdminContact nodes are attached
 * in initialize and detached in onDestroy, so those two calls pair up over the activity's life.
 * Each onStart sends a GET request whose outcome goes to responseCallback, shows the refresh
 * spinner and schedules HideRefreshTask two seconds later on the shared timer. Fields without an
 * access modifier are package-private, so helper classes in the same package can reach them.
 */
package tortevia.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ShohanOngoingActivity extends AppCompatActivity {
	
	private LinearLayout bannerLayout;
	private LinearLayout listLayout;
	private LinearLayout groupLayout;
	ListView itemList;
	private ImageView arrowIcon;
	LinearLayout contentLayout;
	private CircleImageView avatarImage;
	private TextView subtitleText;
	private TextView headline;
	private LinearLayout cardOne;
	private SharedPreferences roomPrefs;
	private LinearLayout cardTwo;
	private ImageView navIconOne;
	private TextView labelOne;
	private TextView labelTwo;
	private LinearLayout rowLayout;
	private ImageView menuIcon;
	private LinearLayout cardThree;
	private ImageView navIconTwo;
	private LinearLayout sectionLayout;
	private LinearLayout cardFour;
	private FloatingActionButton actionButton;
	private LinearLayout cardFive;
	private ImageView navIconThree;
	private TextView labelThree;
	private ImageView navIconFour;
	private TextView labelFour;
	private TextView footerText;
	private ImageView backIcon;
	private ShimmerTextView titleText;
	private LinearLayout headerLayout;
	
	/**
	 * One timer serves every onStart call. onDestroy cancels it, which also drops any
	 * HideRefreshTask still waiting to run.
	 */
	Timer timer = new Timer();
	/**
	 * This is resolved when the activity object is constructed, before onCreate runs
	 * FirebaseApp.initializeApp. freeFireRef and adminRef below are built from it at that same
	 * time.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseAuth firebaseAuth;
	/**
	 * Starts at 0 and is compared with 2 in onBackPressed.
	 */
	private double backPressCount = 0;
	
	double itemIndex = 0;
	String selectedKey = "";
	String selectedValue = "";
	
	private HashMap<String, Object> dataMap = new HashMap<>();
	
	double rowIndex = 0;
	double matchCount = 0;
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
	private ArrayList<String> names = new ArrayList<>();
	Intent openIntent = new Intent();
	Intent callIntent = new Intent();
	
	private ChildEventListener freeFireListener;
	private ChildEventListener adminListener;
	
	RequestParams requestClient;
	ResponseCallback responseCallback;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<Void> voidListener;
	private OnCompleteListener<AuthResult> registerListener;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<Void> removeListener;
	private OnCompleteListener<Void> writeListener;
	TimerTask splashTask;
	
	/**
	 * Field initializers run in declaration order, so database is already assigned when these two
	 * references are built.
	 */
	DatabaseReference freeFireRef = database.getReference("Free_Fire");
	private DatabaseReference adminRef = database.getReference("AdminContact");
	SwipeRefreshLayout refreshLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initialize, because every findViewById there searches
		// R.layout.ongoing. initializeLogic runs last because it styles the views that initialize
		// has just bound.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ongoing);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		actionButton = findViewById(R.id.actionButton);
		bannerLayout = findViewById(R.id.bannerLayout);
		listLayout = findViewById(R.id.listLayout);
		refreshLayout = findViewById(R.id.refreshLayout);
		groupLayout = findViewById(R.id.groupLayout);
		headerLayout = findViewById(R.id.headerLayout);
		itemList = findViewById(R.id.itemList);
		contentLayout = findViewById(R.id.contentLayout);
		avatarImage = findViewById(R.id.avatarImage);
		titleText = findViewById(R.id.titleText);
		rowLayout = findViewById(R.id.rowLayout);
		menuIcon = findViewById(R.id.menuIcon);
		backIcon = findViewById(R.id.backIcon);
		sectionLayout = findViewById(R.id.sectionLayout);
		headline = findViewById(R.id.headline);
		subtitleText = findViewById(R.id.subtitleText);
		cardOne = findViewById(R.id.cardOne);
		cardTwo = findViewById(R.id.cardTwo);
		cardThree = findViewById(R.id.cardThree);
		cardFive = findViewById(R.id.cardFive);
		cardFour = findViewById(R.id.cardFour);
		navIconOne = findViewById(R.id.navIconOne);
		labelOne = findViewById(R.id.labelOne);
		arrowIcon = findViewById(R.id.arrowIcon);
		labelTwo = findViewById(R.id.labelTwo);
		navIconTwo = findViewById(R.id.navIconTwo);
		footerText = findViewById(R.id.footerText);
		navIconThree = findViewById(R.id.navIconThree);
		labelThree = findViewById(R.id.labelThree);
		navIconFour = findViewById(R.id.navIconFour);
		labelFour = findViewById(R.id.labelFour);
		roomPrefs = getSharedPreferences("Room", Activity.MODE_PRIVATE);
		firebaseAuth = FirebaseAuth.getInstance();
		requestClient = new RequestParams(this);
		
		// Every listener receives this activity, which gives it access to the activity's fields
		// and methods.
		itemList.setOnItemClickListener(new OngoingItemClickListener(this));
		
		menuIcon.setOnClickListener(new OpenWalletClickListener(this));
		
		cardOne.setOnClickListener(new OpenShopClickListener(this));
		
		cardTwo.setOnClickListener(new OngoingRetryClickListener(this));
		
		cardThree.setOnClickListener(new OngoingHomeClickListener(this));
		
		cardFive.setOnClickListener(new ResultsClickListener(this));
		
		cardFour.setOnClickListener(new OngoingProfileClickListener(this));
		
		actionButton.setOnClickListener(new ShowDialogClickListener(this));
		
		// When a child listener is attached, the database reports each existing child of the node
		// once and then reports later changes. The same two instances are passed to
		// removeEventListener in onDestroy.
		freeFireListener = new OngoingMatchChildListener(this);
		freeFireRef.addChildEventListener(freeFireListener);
		adminListener = new OngoingLinksListener(this);
		adminRef.addChildEventListener(adminListener);
		
		// responseCallback receives the outcome of the request sent in onStart.
		responseCallback = new OngoingRefreshCallback(this);
		// Six Void listeners share OngoingCompleteListener and four AuthResult listeners share
		// OngoingAuthListener, each as a separate instance.
		saveListener = new OngoingCompleteListener(this);
		deleteListener = new OngoingCompleteListener(this);
		updateListener = new OngoingCompleteListener(this);
		removeListener = new OngoingCompleteListener(this);
		loginListener = new OngoingAuthListener(this);
		writeListener = new OngoingCompleteListener(this);
		signInListener = new OngoingAuthListener(this);
		registerListener = new OngoingAuthListener(this);
		authListener = new OngoingAuthListener(this);
		voidListener = new OngoingCompleteListener(this);
	}
	
	/**
	 * Must run after initialize, since every view it touches has to be bound already; tintIcon and
	 * styleButton replace whatever filter or background the view had.
	 */
	private void initializeLogic() {
		tintIcon(arrowIcon, "#ffffff");
		tintIcon(navIconOne, "#616161");
		tintIcon(navIconTwo, "#616161");
		tintIcon(navIconThree, "#616161");
		tintIcon(navIconFour, "#616161");
		// Each card gets a dark fill with a grey ripple. With radius 0 and stroke width 0, the
		// white stroke color is parsed but draws nothing.
		styleButton(cardOne, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(cardTwo, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(cardThree, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(cardFive, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(cardFour, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		// setTextSize(float) uses sp units, so this is 13 sp.
		labelTwo.setTextSize((float)13);
		setFabColor("#2979FF");
		// Pulling the list down hands control to OngoingRefreshListener.
		refreshLayout.setOnRefreshListener(new OngoingRefreshListener(this));
		headline.setTextSize((float)22);
		// The font is loaded from the app's assets, and createFromAsset throws if the file is not
		// there.
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/apkname.ttf"), Typeface.NORMAL);
	}
	
	@Override
	public void onBackPressed() {
		// The app closes only on the second back press
		backPressCount++;
		// The first press raises the count to 1 and shows the toast. The second raises it to 2 and
		// calls finishAffinity, which finishes this activity and the activities below it in the
		// task that share its affinity.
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
		// Runs on every start, including returns from other screens. The request goes through
		// requestClient with the tag "A", and responseCallback is handed in to take its outcome.
		requestClient.send("GET", "https://www.google.com", "A", responseCallback);
		// The spinner appears at once, and HideRefreshTask is queued to run once after 2000 ms on
		// the timer's thread. A fresh task object is made each time because a TimerTask can be
		// scheduled only once.
		refreshLayout.setRefreshing(true);
		splashTask = new HideRefreshTask(this);
		timer.schedule(splashTask, 2000);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// removeEventListener needs the very instances that were added in initialize. Without
		// this, the database would keep calling into the finished activity.
		freeFireRef.removeEventListener(freeFireListener);
		adminRef.removeEventListener(adminListener);
		timer.cancel();
	}
	
	/**
	 * Clears any earlier filter, then applies the parsed color. Color.parseColor accepts "#RRGGBB"
	 * or "#AARRGGBB" and throws IllegalArgumentException on anything else.
	 */
	public void tintIcon(ImageView _image, String _color) {
		_image.clearColorFilter();
		_image.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Builds a rectangle filled with _color and outlined by a stroke _strokeSize px wide, then
	 * wraps it in a RippleDrawable. The ripple's single empty-state entry makes _pressedColor the
	 * ripple color in every state. The doubles are truncated, so a _strokeSize of 1.9 gives a 1 px
	 * stroke.
	 */
	public void styleButton(View _view, String _color, String _pressedColor, double _semiRound, double _strokeSize, String _colorStroke) {
		android.graphics.drawable.GradientDrawable normal = new android.graphics.drawable.GradientDrawable();
		normal.setColor(Color.parseColor(_color));
		normal.setCornerRadius((float)_semiRound);
		// Any "#" is stripped and one is put back in front, so "FFFFFF" and "#FFFFFF" both parse;
		// _color and _pressedColor must already carry it.
		normal.setStroke((int)_strokeSize, Color.parseColor("#".concat(_colorStroke.replace("#", ""))));
		
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressedColor)}), normal, null);
		_view.setBackground(ripdr);
	}
	
	
	/**
	 * Changes only the background tint of the floating button; its icon is left as it is.
	 */
	public void setFabColor(String _color) {
		   actionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(_color)));
	}
	
	
	/**
	 * The radii array takes an x,y pair for each corner in the order top-left, top-right,
	 * bottom-right, bottom-left, so _a to _d round those four corners as circles. For example, 20,
	 * 20, 0, 0 rounds only the top. The fill is one solid color.
	 */
	public void applyGradient(final double _a, final double _b, final double _c, final double _d, final String _color, final View _view) {
		Double a = _a;
		Double b = _b;
		Double c = _c;
		Double d = _d;
		GradientDrawable gradient= new android.graphics.drawable.GradientDrawable();
		gradient.setShape(GradientDrawable.RECTANGLE);
		gradient.setCornerRadii(new float[] {a.floatValue(), a.floatValue(), b.floatValue(), b.floatValue(), c.floatValue(), c.floatValue(), d.floatValue(), d.floatValue()});
		gradient.setColor(Color.parseColor(_color));
		_view.setBackground(gradient);
	}
}
