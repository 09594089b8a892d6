/*
 * Shows a results dashboard: it binds a row of clickable cards, a results list, a floating button
 * and a pull-to-refresh layout, then styles them in code. onCreate runs initViews and then
 * setupStyles. initViews finds the views, wires click handlers and attaches child listeners to the
 * "Free_Fire" and "AdminContact" database nodes. Each onStart sends an HTTP GET through
 * RequestParams, turns the refresh spinner on and schedules a ResultsTimerTask two seconds later.
 * onDestroy detaches both child listeners and cancels the timer. Every handler object receives
 * this activity in its constructor.
 */
package tortevia.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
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
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ResultsActivity extends AppCompatActivity {
	
	/**
	 * Opened in initViews as the private "Room" preferences file and is null until then.
	 */
	private SharedPreferences prefs;
	/**
	 * Built in initViews with this activity. onStart sends its request through it, so initViews
	 * must run first.
	 */
	RequestParams httpClient;
	ResponseCallback responseCallback;
	/**
	 * Replaced by a new ResultsTimerTask on every onStart because a TimerTask instance cannot be
	 * scheduled twice.
	 */
	TimerTask refreshTask;
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseAuth firebaseAuth;
	private ChildEventListener childListener;
	private ChildEventListener adminChildListener;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> completeListener;
	private OnCompleteListener<Void> completeListener2;
	private OnCompleteListener<Void> completeListener3;
	private OnCompleteListener<AuthResult> authListener5;
	private OnCompleteListener<AuthResult> authListener6;
	private OnCompleteListener<Void> completeListener4;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> completeListenerA;
	
	private LinearLayout headerLayout;
	private LinearLayout cardOne;
	private ImageView iconOne;
	private TextView titleText;
	private LinearLayout cardTwo;
	private ImageView iconTwo;
	private TextView subtitleText;
	private ImageView iconThree;
	private TextView amountText;
	private TextView labelText;
	private LinearLayout cardFour;
	private ImageView iconFour;
	private TextView priceText;
	private CircleImageView profileImage;
	private LinearLayout cardFive;
	private ImageView iconFive;
	private TextView countText;
	private ShimmerTextView shimmerTitle;
	private LinearLayout cardSix;
	private ImageView iconSix;
	private TextView balanceText;
	private LinearLayout cardSeven;
	LinearLayout containerLayout;
	private LinearLayout cardEight;
	private LinearLayout cardNine;
	private ImageView backButton;
	private FloatingActionButton floatingButton;
	SwipeRefreshLayout refreshLayout;
	
	ListView resultsList;
	
	/**
	 * One Timer per activity. Once onDestroy cancels it, it accepts no more tasks.
	 */
	Timer timer = new Timer();
	/**
	 * Counts back presses for onBackPressed. It is held as a double, but comparing it with 2 is
	 * exact for these small whole numbers.
	 */
	private double backPressCount = 0;
	double itemIndex = 0;
	String link = "";
	String secondLink = "";
	private HashMap<String, Object> dataMap = new HashMap<>();
	double historyIndex = 0;
	double resultCount = 0;
	
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> historyList = new ArrayList<>();
	
	Intent shareIntent = new Intent();
	/**
	 * freeFireRef and adminRef are built when the activity object is constructed. initViews adds
	 * one child listener to each and onDestroy removes it.
	 */
	DatabaseReference freeFireRef = database.getReference("Free_Fire");
	Intent mainIntent = new Intent();
	
	private DatabaseReference adminRef = database.getReference("AdminContact");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews so that the findViewById calls there resolve.
		setContentView(R.layout.res_layout);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// setupStyles touches views bound in initViews, so it has to come after it.
		setupStyles();
	}

	private void initViews(Bundle savedInstanceState) {
		floatingButton = findViewById(R.id.floatingButton);
		headerLayout = findViewById(R.id.headerLayout);
		refreshLayout = findViewById(R.id.refreshLayout);
		cardEight = findViewById(R.id.cardEight);
		profileImage = findViewById(R.id.profileImage);
		shimmerTitle = findViewById(R.id.shimmerTitle);
		cardNine = findViewById(R.id.cardNine);
		backButton = findViewById(R.id.backButton);
		cardSeven = findViewById(R.id.cardSeven);
		resultsList = findViewById(R.id.resultsList);
		containerLayout = findViewById(R.id.containerLayout);
		iconSix = findViewById(R.id.iconSix);
		countText = findViewById(R.id.countText);
		balanceText = findViewById(R.id.balanceText);
		cardOne = findViewById(R.id.cardOne);
		cardTwo = findViewById(R.id.cardTwo);
		cardFive = findViewById(R.id.cardFive);
		cardFour = findViewById(R.id.cardFour);
		cardSix = findViewById(R.id.cardSix);
		iconOne = findViewById(R.id.iconOne);
		subtitleText = findViewById(R.id.subtitleText);
		iconTwo = findViewById(R.id.iconTwo);
		amountText = findViewById(R.id.amountText);
		iconThree = findViewById(R.id.iconThree);
		labelText = findViewById(R.id.labelText);
		iconFour = findViewById(R.id.iconFour);
		priceText = findViewById(R.id.priceText);
		iconFive = findViewById(R.id.iconFive);
		titleText = findViewById(R.id.titleText);
		prefs = getSharedPreferences("Room", MODE_PRIVATE);
		firebaseAuth = FirebaseAuth.getInstance();
		httpClient = new RequestParams(this);
		
		// Each handler receives this activity in its constructor, and the package-visible fields
		// are reachable from other classes in tortevia.app.
		backButton.setOnClickListener(new WalletClickListener(this));
		resultsList.setOnItemClickListener(new ResultsItemClickListener(this));
		cardOne.setOnClickListener(new ResultsShopClickListener(this));
		cardTwo.setOnClickListener(new OngoingClickListener(this));
		cardFive.setOnClickListener(new HomeClickListener(this));
		cardFour.setOnClickListener(new RetryClickListener(this));
		cardSix.setOnClickListener(new ProfileClickListener(this));
		floatingButton.setOnClickListener(new DialogClickListener(this));
		
		childListener = new ResultsMatchChildListener(this);
		// Registered here and removed in onDestroy. The same childListener instance must be passed
		// to both calls or the removal has no effect.
		freeFireRef.addChildEventListener(childListener);
		
		adminChildListener = new ResultsChildListener(this);
		adminRef.addChildEventListener(adminChildListener);
		
		responseCallback = new ResultsApiCallback(this);
		deleteListener = new CompleteListener(this);
		completeListener = new CompleteListener(this);
		completeListener2 = new CompleteListener(this);
		completeListener3 = new CompleteListener(this);
		authListener5 = new ResultsAuthListener(this);
		completeListener4 = new CompleteListener(this);
		authListener6 = new ResultsAuthListener(this);
		authListener = new ResultsAuthListener(this);
		signInListener = new ResultsAuthListener(this);
		completeListenerA = new CompleteListener(this);
		
	}
	
	private void setupStyles() {
		tintIcon(iconOne, "#616161");
		tintIcon(iconThree, "#616161");
		tintIcon(iconTwo, "#616161");
		tintIcon(iconFour, "#FFFFFF");
		tintIcon(iconFive, "#616161");
		priceText.setTextSize((float)13);
		Shimmer shimmer = new Shimmer();
		shimmer.setDuration((int)3000);
		// The shimmer sweeps across shimmerTitle, and each pass lasts 3000 ms.
		shimmer.start(shimmerTitle);
		// Every card gets the same dark fill with a gray ripple. Radius 0 and stroke width 0 give
		// square corners and no visible border, so the "#FFFFFF" stroke colour shows nothing.
		styleCard(cardOne, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleCard(cardTwo, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleCard(cardFive, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleCard(cardFour, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleCard(cardSix, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		setFabColor("#2979FF");
		// Loads the font from the app's assets folder and throws at runtime if it is missing. The
		// second argument 0 is the normal style.
		shimmerTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/apkname.ttf"), 0);
		countText.setTextSize((float)22);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
	}

	@Override
	public void onBackPressed() {
		// The second press closes the app
		backPressCount++;
		// Trace: the first press makes the count 1 and shows the toast. The second press makes it
		// 2, and finishAffinity closes this activity and those below it in the task with the same
		// affinity.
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
		// Runs on every start, including a return from another screen, so the request and the
		// spinner repeat each time. The response goes to responseCallback.
		httpClient.send("GET", "https://www.google.com", "A", responseCallback);
		refreshLayout.setRefreshing(true);
		refreshTask = new ResultsTimerTask(this);
		// The task runs once, 2000 ms from now, on the Timer's background thread rather than the
		// UI thread.
		timer.schedule(refreshTask, 2000);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching stops database callbacks from reaching a destroyed activity. timer.cancel
		// discards any task still pending.
		freeFireRef.removeEventListener(childListener);
		adminRef.removeEventListener(adminChildListener);
		timer.cancel();
	}

	/**
	 * Clears any earlier filter and then applies the colour over the whole image. Color.parseColor
	 * throws IllegalArgumentException on a string it cannot parse.
	 */
	public void tintIcon(ImageView _imageview, String _color) {
		_imageview.clearColorFilter();
		_imageview.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	/**
	 * Builds a filled rectangle with corner radius and border, then wraps it in a RippleDrawable
	 * so touches show a ripple. The single empty state set matches every state, so the ripple
	 * keeps one colour. The stroke colour has any "#" removed and one put back, so "FFFFFF" and
	 * "#FFFFFF" both parse. Sizes are in pixels, and the width is truncated: 1.9 becomes 1.
	 */
	public void styleCard(View _view, String _backgroundColor, String _rippleColor, double _radius, double _width, String _strokeColor) {
		GradientDrawable conentBackgroundDrawable = new GradientDrawable();
		conentBackgroundDrawable.setColor(Color.parseColor(_backgroundColor));
		conentBackgroundDrawable.setCornerRadius((float) _radius);
		conentBackgroundDrawable.setStroke((int) _width, Color.parseColor("#"+_strokeColor.replace("#", "")));
		RippleDrawable ripdr = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), conentBackgroundDrawable, null);
		_view.setBackground(ripdr);
		
	}
	
	
	/**
	 * Needs floatingButton bound first. ColorStateList.valueOf applies one colour to every state.
	 */
	public void setFabColor(String _color) {
		floatingButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(_color)));
	}
	
	
	// Corner radii in order: top-left, top-right, bottom-right, bottom-left
	public void setRoundedBackground(final double _tltRadius, final double _trRadius, final double _brRadius, final double _blRadius, final String _color, final View _v) {
		GradientDrawable p = new GradientDrawable();
		
		p.setShape(GradientDrawable.RECTANGLE);
		// setCornerRadii takes eight values, an x and a y radius per corner, so each corner here
		// gets a circular arc. For example, radii 20, 20, 0, 0 round only the top two corners by
		// 20 px.
		p.setCornerRadii(new float[]{(float) _tltRadius, (float) _tltRadius, (float) _trRadius, (float) _trRadius, (float) _brRadius, (float) _brRadius, (float) _blRadius, (float) _blRadius});
		
		p.setColor(Color.parseColor(_color));
		
		_v.setBackground(p);
	}
	
}
