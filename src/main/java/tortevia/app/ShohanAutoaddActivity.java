/*
 * Shows a wallet deposit screen with three selectable payment cards, transaction and amount fields
 * and a pay button. onCreate sets set_wallet_layout, binds views and wires handlers in initViews,
 * then styles in setupStyles. setupStyles starts the check icons, three texts and the loading bar
 * hidden. initViews also attaches child listeners to the "AddMoney", "Users" and "Admin" nodes,
 * each built with this activity, and onDestroy removes all three and cancels the timer. Helper
 * methods style views, fade one view in at a time and show or hide one shared blocking progress
 * dialog.
 */
package tortevia.app;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ShohanAutoaddActivity extends AppCompatActivity {
	
	/**
	 * Built in initViews with this activity. responseCallback, set a few lines later, is the
	 * callback object created alongside it.
	 */
	private RequestParams httpClient;
	private ResponseCallback responseCallback;
	TimerTask refreshTask;
	
	private Toolbar toolbar;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseAuth firebaseAuth;
	private ChildEventListener addMoneyListener;
	private ChildEventListener usersListener;
	private ChildEventListener adminListener;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<Void> completeListenerB;
	private OnCompleteListener<Void> completeListenerC;
	private OnCompleteListener<Void> completeListenerD;
	private OnCompleteListener<Void> completeListenerE;
	private OnCompleteListener<AuthResult> authListener2;
	private OnCompleteListener<Void> completeListenerF;
	private OnCompleteListener<AuthResult> authListener3;
	private OnCompleteListener<AuthResult> completeListenerA;
	private OnCompleteListener<Void> completeListenerG;
	/**
	 * Created once in initViews. It is package-visible, so other classes in tortevia.app that hold
	 * this activity can use it.
	 */
	AlertDialog.Builder dialogBuilder;
	
	private LinearLayout cardOne;
	ImageView iconOne;
	private TextView labelText;
	private LinearLayout cardTwo;
	private ImageView iconTwo;
	private LinearLayout cardThree;
	ImageView iconThree;
	TextView inputLabel;
	private TextInputLayout inputLayout;
	private LinearLayout cardFive;
	private LinearLayout cardFour;
	EditText amountField;
	Button payButton;
	private CoordinatorLayout coordinatorLayout;
	private AppBarLayout appBar;
	private LinearLayout headerLayout;
	LinearLayout cardSeven;
	LinearLayout cardEight;
	private LinearLayout cardNine;
	ImageView iconFour;
	private ImageView iconSeven;
	private TextView textSeven;
	private ImageView iconEight;
	private TextView textTen;
	LinearLayout cardTen;
	LinearLayout cardEleven;
	private LinearLayout cardTwelve;
	private ScrollView scrollView;
	private LinearLayout cardTwentyOne;
	private ImageView iconEleven;
	private ImageView iconTwelve;
	private TextView textTwelve;
	private LinearLayout cardTwentyTwo;
	private ImageView iconThirteen;
	private ImageView iconFourteen;
	private TextView textThirteen;
	private LinearLayout cardTwentyThree;
	private ImageView iconFifteen;
	private LinearLayout cardTwentyFive;
	private LinearLayout cardTwenty;
	private ImageView iconTen;
	private TextView textEleven;
	private LinearLayout cardSixteen;
	private LinearLayout cardFifteen;
	private TextView textNine;
	private ImageView iconSixteen;
	private TextView textFifteen;
	private LinearLayout cardFourteen;
	private TextView textEighteen;
	private TextView textEighteen2;
	private LinearLayout cardThirteen;
	ImageView iconSeventeen;
	private TextView textNineteen;
	private LinearLayout cardNineteen;
	private ImageView iconNine;
	TextView textEight;
	private LinearLayout cardTwentyFour;
	TextView balanceText;
	TextView textFive;
	TextView textSix;
	private Button submitButton;
	ProgressBar loadingBar;
	private TextView headingText;
	private TextView titleTwo;
	private TextInputLayout inputLayoutTwo;
	private LinearLayout cardSix;
	private TextInputLayout inputLayoutThree;
	private TextInputLayout inputLayoutFour;
	private TextView textFour;
	/**
	 * Bound to the view with id nameField, while amountSentField is bound to phoneField.
	 */
	EditText trxIdField;
	EditText amountSentField;
	private TextView textSixteen;
	TextView textTwenty;
	TextView textSeventeen;
	private TextView textSeventeen2;
	private ProgressBar progressBar;
	/**
	 * Null until the first showProgress(true, ...) call creates it, and reused on every later
	 * call.
	 */
	private ProgressDialog progressDialog;
	
	/**
	 * One Timer per activity. Once onDestroy cancels it, it accepts no more tasks.
	 */
	Timer timer = new Timer();
	/**
	 * A single animator shared by every _SHAKIB call. It has one target at a time, so only one
	 * view fades at once.
	 */
	private ObjectAnimator fadeAnimator = new ObjectAnimator();
	String paymentMethod = "";
	/**
	 * The signed-in user's "Mobile" value, copied in by UserProfileChildListener.
	 */
	String userMobile = "";
	HashMap<String, Object> dataMap = new HashMap<>();
	/**
	 * addMoneyRef, usersRef and adminRef are bound at construction. Each gets exactly one child
	 * listener in initViews, and onDestroy removes it.
	 */
	DatabaseReference addMoneyRef = database.getReference("AddMoney");
	/**
	 * Holds the time at which this activity object was created, unless other code resets it.
	 */
	Calendar calendar = Calendar.getInstance();
	String statusText = "";
	String userAdml = "";
	
	String requestKey = "";
	String minimumDeposit = "";
	String userName = "";
	private String pendingKey = "";
	String pendingValue = "";
	ArrayList<HashMap<String, Object>> historyList = new ArrayList<>();
	HashMap<String, Object> paymentMap = new HashMap<>();
	DatabaseReference usersRef = database.getReference("Users");
	private DatabaseReference adminRef = database.getReference("Admin");
	String paymentNumber = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews so that its findViewById calls resolve.
		setContentView(R.layout.set_wallet_layout);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// setupStyles reads views bound in initViews, so the order here matters.
		setupStyles();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each reference must get back the same listener instance it was given in initViews.
		// Removing them stops callbacks into this finished activity.
		addMoneyRef.removeEventListener(addMoneyListener);
		usersRef.removeEventListener(usersListener);
		adminRef.removeEventListener(adminListener);
		timer.cancel();
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBar = findViewById(R.id.appBar);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Clicks on the toolbar's up arrow go to AutoaddBackListener.
		toolbar.setNavigationOnClickListener(new AutoaddBackListener(this));
		scrollView = findViewById(R.id.scrollView);
		headerLayout = findViewById(R.id.headerLayout);
		cardTwelve = findViewById(R.id.cardTwelve);
		headingText = findViewById(R.id.headingText);
		cardThree = findViewById(R.id.cardThree);
		titleTwo = findViewById(R.id.titleTwo);
		inputLayout = findViewById(R.id.inputLayout);
		cardFour = findViewById(R.id.cardFour);
		submitButton = findViewById(R.id.submitButton);
		progressBar = findViewById(R.id.progressBar);
		textFour = findViewById(R.id.textFour);
		cardTwo = findViewById(R.id.cardTwo);
		cardFifteen = findViewById(R.id.cardFifteen);
		cardNine = findViewById(R.id.cardNine);
		cardFourteen = findViewById(R.id.cardFourteen);
		iconSeven = findViewById(R.id.iconSeven);
		textSix = findViewById(R.id.textSix);
		iconEight = findViewById(R.id.iconEight);
		textSeven = findViewById(R.id.textSeven);
		iconNine = findViewById(R.id.iconNine);
		textNine = findViewById(R.id.textNine);
		textTen = findViewById(R.id.textTen);
		inputLayoutTwo = findViewById(R.id.inputLayoutTwo);
		amountField = findViewById(R.id.amountField);
		cardSixteen = findViewById(R.id.cardSixteen);
		cardNineteen = findViewById(R.id.cardNineteen);
		cardTwenty = findViewById(R.id.cardTwenty);
		iconTen = findViewById(R.id.iconTen);
		textEleven = findViewById(R.id.textEleven);
		cardTwentyOne = findViewById(R.id.cardTwentyOne);
		iconEleven = findViewById(R.id.iconEleven);
		iconTwelve = findViewById(R.id.iconTwelve);
		textTwelve = findViewById(R.id.textTwelve);
		cardTwentyTwo = findViewById(R.id.cardTwentyTwo);
		iconThirteen = findViewById(R.id.iconThirteen);
		iconFourteen = findViewById(R.id.iconFourteen);
		textThirteen = findViewById(R.id.textThirteen);
		cardTwentyThree = findViewById(R.id.cardTwentyThree);
		iconFifteen = findViewById(R.id.iconFifteen);
		cardTwentyFive = findViewById(R.id.cardTwentyFive);
		cardTen = findViewById(R.id.cardTen);
		payButton = findViewById(R.id.payButton);
		loadingBar = findViewById(R.id.loadingBar);
		cardEleven = findViewById(R.id.cardEleven);
		cardSeven = findViewById(R.id.cardSeven);
		cardEight = findViewById(R.id.cardEight);
		iconTwo = findViewById(R.id.iconTwo);
		labelText = findViewById(R.id.labelText);
		cardSix = findViewById(R.id.cardSix);
		iconOne = findViewById(R.id.iconOne);
		iconThree = findViewById(R.id.iconThree);
		inputLabel = findViewById(R.id.inputLabel);
		cardFive = findViewById(R.id.cardFive);
		iconFour = findViewById(R.id.iconFour);
		iconSixteen = findViewById(R.id.iconSixteen);
		textFifteen = findViewById(R.id.textFifteen);
		cardOne = findViewById(R.id.cardOne);
		iconSeventeen = findViewById(R.id.iconSeventeen);
		textNineteen = findViewById(R.id.textNineteen);
		inputLayoutThree = findViewById(R.id.inputLayoutThree);
		textSixteen = findViewById(R.id.textSixteen);
		inputLayoutFour = findViewById(R.id.inputLayoutFour);
		cardTwentyFour = findViewById(R.id.cardTwentyFour);
		// Binds to the view with id nameField even though the field holds the transaction id.
		trxIdField = findViewById(R.id.nameField);
		amountSentField = findViewById(R.id.phoneField);
		textTwenty = findViewById(R.id.textTwenty);
		textEighteen = findViewById(R.id.textEighteen);
		textEighteen2 = findViewById(R.id.textEighteen2);
		cardThirteen = findViewById(R.id.cardThirteen);
		balanceText = findViewById(R.id.balanceText);
		textFive = findViewById(R.id.textFive);
		textEight = findViewById(R.id.textEight);
		textSeventeen = findViewById(R.id.textSeventeen);
		textSeventeen2 = findViewById(R.id.textSeventeen2);
		firebaseAuth = FirebaseAuth.getInstance();
		dialogBuilder = new AlertDialog.Builder(this);
		httpClient = new RequestParams(this);

		// The pay button and the three payment cards each get a handler built with this activity.
		payButton.setOnClickListener(new DepositSubmitListener(this));
		cardEleven.setOnClickListener(new AutoaddBkashSelectListener(this));
		cardSeven.setOnClickListener(new AutoaddNagadSelectListener(this));
		cardEight.setOnClickListener(new AutoaddRocketSelectListener(this));

		// Each listener starts receiving child events as soon as it is added, possibly before
		// setupStyles has run.
		addMoneyListener = new ShohanChildListener(this);
		addMoneyRef.addChildEventListener(addMoneyListener);

		usersListener = new UserProfileChildListener(this);
		usersRef.addChildEventListener(usersListener);

		adminListener = new AdminPaymentListener(this);
		adminRef.addChildEventListener(adminListener);

		// The response callback and the completion handlers are all built here with this activity.
		responseCallback = new AutoaddLoadingCallback(this);
		completeListenerC = new TaskCompleteListener(this);
		completeListenerD = new TaskCompleteListener(this);
		completeListenerE = new TaskCompleteListener(this);
		completeListenerF = new TaskCompleteListener(this);
		authListener2 = new AutoaddNoopAuthListener(this);
		completeListenerG = new TaskCompleteListener(this);
		authListener3 = new AutoaddNoopAuthListener(this);
		completeListenerA = new AutoaddNoopAuthListener(this);
		authListener = new AutoaddNoopAuthListener(this);
		completeListenerB = new TaskCompleteListener(this);
	}
	
	private void setupStyles() {
		setTitle("My Wallet ");
		// Elevation is in pixels. payButton gets 20 here, but styleRounded below sets it to 10, so
		// it ends at 10, still above the cards at 5.
		cardSeven.setElevation(5);
		cardEight.setElevation(5);
		cardEleven.setElevation(5);
		payButton.setElevation(20);
		// The check icons start invisible but keep their layout space. They are tinted purple
		// below, so they already have their colour when shown.
		iconOne.setVisibility(View.INVISIBLE);
		iconFour.setVisibility(View.INVISIBLE);
		iconSeventeen.setVisibility(View.INVISIBLE);
		// Light cards with 8 px corners and a gray ripple. Stroke width 0 means no visible border.
		styleCard(cardEleven, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		styleCard(cardEight, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		styleCard(cardSeven, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		// The bar is tinted black now but hidden as GONE at the end of this method, so the colour
		// is ready when it is shown.
		tintProgress(loadingBar, "#000000");
		tintIcon(iconOne, "#6200EA");
		tintIcon(iconFour, "#6200EA");
		tintIcon(iconSeventeen, "#6200EA");
		balanceText.setTextIsSelectable(true);
		textFive.setTextIsSelectable(true);
		textEight.setTextIsSelectable(true);
		styleRounded(10, 8, "#D81B60", payButton);
		// These three texts are selectable yet start invisible, keeping their space in the layout.
		balanceText.setVisibility(View.INVISIBLE);
		textFive.setVisibility(View.INVISIBLE);
		textEight.setVisibility(View.INVISIBLE);
		// -1 is the ARGB int 0xFFFFFFFF, opaque white, used for the box outlines and the hint
		// text.
		inputLayoutThree.setBoxStrokeColor(-1);
		inputLayoutFour.setBoxStrokeColor(-1);
		trxIdField.setHintTextColor(-1);
		amountSentField.setHintTextColor(-1);
		// GONE, unlike INVISIBLE, also removes the bar's layout space.
		loadingBar.setVisibility(View.GONE);
	}
	
	
	/**
	 * Plain filled rounded rectangle with no ripple. Both doubles are truncated to int first, so
	 * radius 8.9 gives 8 px and elevation 10.5 gives 10.
	 */
	public void styleRounded(final double _elevation, final double _radius, final String _bgColor, final View _view) {
		GradientDrawable conentBackgroundDrawable = new GradientDrawable();
		conentBackgroundDrawable.setColor(Color.parseColor(_bgColor));
		conentBackgroundDrawable.setCornerRadius((int)_radius);
		_view.setElevation((int)_elevation);
		_view.setBackground(conentBackgroundDrawable);

	}
	
	
	/**
	 * Ripple-wrapped filled rectangle in which the single empty state set matches all states. The
	 * stroke colour works with or without "#". The width is truncated to int, while the radius
	 * keeps its fraction.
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
	 * Below API 21 nothing changes. SRC_IN replaces the spinner's colour while keeping its alpha,
	 * and it tints only the indeterminate drawable.
	 */
	public void tintProgress(ProgressBar _pbar, String _color) {
		if (Build.VERSION.SDK_INT >= 21) {
			_pbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color),PorterDuff.Mode.SRC_IN);
		}
		
	}
	
	
	/**
	 * Fades the view's alpha from 0.1 to 1.0 linearly over 1000 ms. A second call reconfigures and
	 * restarts the shared animator, possibly on another view.
	 */
	public void _SHAKIB(final View _view) {
		fadeAnimator.setTarget(_view);
		fadeAnimator.setPropertyName("alpha");
		fadeAnimator.setFloatValues(0.1F,1.0F);
		fadeAnimator.setDuration(1000);
		fadeAnimator.setInterpolator(new LinearInterpolator());
		fadeAnimator.start();
		
	}
	
	
	/**
	 * Clears any earlier filter and then applies the colour over the whole image. Color.parseColor
	 * throws on a string it cannot parse.
	 */
	public void tintIcon(ImageView _imageview, String _color) {
		_imageview.clearColorFilter();
		_imageview.setColorFilter(Color.parseColor(_color.toString()));
		
	}
	
	/**
	 * With _show true, it creates the dialog on first use, indeterminate and not closable by back
	 * or an outside touch. It then sets the message and shows it, so a later call just swaps the
	 * text. With _show false, it dismisses the dialog if one exists, so hiding before any show
	 * does nothing.
	 */
	public void showProgress(final boolean _show, final String _message) {
		if (_show) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setMax(100);
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.setMessage(_message);
			progressDialog.show();
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	
}
