/*
 * Runs a withdrawal form where the user picks one of three method cards, enters an account and an
 * amount, and submits through WithdrawClickListener. initialize binds the views, sets up the
 * toolbar and attaches child listeners to the Withdraw, Users and Admin database nodes; onDestroy
 * removes all three and cancels the timer. setupScreen styles the cards and inputs and reads
 * service-account.json from assets. It stores the file's project_id in projectId and passes the
 * same bytes to TokenFetcher with an AccessTokenCallback. sendNotification later builds a title,
 * body and image map and passes it, with projectId and adminToken, to RemoteRequestLauncher.
 */
package tortevia.app;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class WithdrawActivity extends AppCompatActivity {
	 
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * One Timer serves the activity's scheduled tasks; onDestroy cancels it, and a cancelled Timer
	 * cannot schedule anything more.
	 */
	Timer timer = new Timer();
    String requestKey = "";
    HashMap<String, Object> requestData = new HashMap<>();
	AlertDialog.Builder dialogBuilder;

    String paymentMethod = "";
    String winningBalance = "";
    String userName = "";
    String minWithdraw = "";
    String transactionId = "";
    String pendingAmount = "";
	
	private boolean isProcessing = false;
	private HashMap<String, Object> notificationData = new HashMap<>();
	private String projectId = "";
	/**
	 * Package-private, and no method in this class assigns it; sendNotification passes whatever
	 * value it holds when called.
	 */
	String adminToken = "";
	
	DatabaseReference withdrawRef = database.getReference("Withdraw");
	TimerTask hideTimerTask;
	private ChildEventListener withdrawChildListener;
	DatabaseReference usersRef = database.getReference("Users");
	private ChildEventListener userChildListener;
	private DatabaseReference adminRef = database.getReference("Admin");
	private ChildEventListener adminChildListener;
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> completeListenerC;
	private OnCompleteListener<Void> completeListenerD;
	private OnCompleteListener<Void> completeListenerE;
	private OnCompleteListener<Void> completeListenerF;
	private OnCompleteListener<Void> completeListenerG;
	private OnCompleteListener<Void> completeListenerH;
	private OnCompleteListener<AuthResult> authListenerI;
	private OnCompleteListener<AuthResult> authListenerJ;
	private OnCompleteListener<AuthResult> authCompleteListener;
	Calendar calendar = Calendar.getInstance();
	
	private AppBarLayout appBarLayout; 
	private CoordinatorLayout coordinatorLayout; 
	private Toolbar toolbar; 
	 
	Button submitButton; 
	EditText accountEdit; 
	EditText amountEdit; 
	private LinearLayout topLayout; 
	private LinearLayout headerLayout; 
	private LinearLayout spacerLayout; 
	private LinearLayout footerLayout; 
	private LinearLayout buttonLayout; 
	private LinearLayout cardLayout; 
	 
	private LinearLayout rootLayout; 
	private LinearLayout listLayout; 
	private LinearLayout dialogLayout; 
	 
	private ImageView backIcon; 
	 
	LinearLayout rocketCard; 
	LinearLayout nagadCard; 
	LinearLayout bkashCard; 
	 
	 
	ImageView nagadCheck; 
	ImageView bkashCheck; 
	 
	ImageView rocketCheck; 
	private ImageView cardIcon; 
	private ImageView logoView; 
	private ImageView phoneIcon; 
	private TextInputLayout amountInputLayout; 
	private TextInputLayout accountInputLayout; 
	/**
	 * A single animator is shared by every fadeIn call; each call retargets and restarts it.
	 */
	private ObjectAnimator fadeAnimator = new ObjectAnimator(); 
	 
	private TextView hintText; 
	private TextView minText; 
	private TextView maxText; 
	TextView titleText; 
	TextView balanceText; 
	ProgressBar progressBar; 
	TextView infoText; 
    private TextView statusText; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdraw);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupScreen();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		withdrawRef.removeEventListener(withdrawChildListener);
		usersRef.removeEventListener(userChildListener);
		adminRef.removeEventListener(adminChildListener);
		// Cancelling the timer drops any pending task, so none runs against the destroyed
		// activity.
		timer.cancel();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		appBarLayout = findViewById(R.id.appBarLayout);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here because setSupportActionBar has just installed the
		// toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's up arrow is handled by WithdrawBackClickListener.
		toolbar.setNavigationOnClickListener(new WithdrawBackClickListener(this));
		topLayout = findViewById(R.id.idWwTotalDateLinear);
		headerLayout = findViewById(R.id.headerLayout);
		spacerLayout = findViewById(R.id.idWwPrizeLinear);
		footerLayout = findViewById(R.id.footerLayout);
		buttonLayout = findViewById(R.id.idWwAmountLinear);
		cardLayout = findViewById(R.id.idWwTypeIconLinear);
		
		rootLayout = findViewById(R.id.idRlRulesLudoLinear);
		listLayout = findViewById(R.id.idWwFeeLinear);
		dialogLayout = findViewById(R.id.idRlRulesCsLinear);
		
		backIcon = findViewById(R.id.gameImage);
		rocketCard = findViewById(R.id.methodLayoutOne);
		nagadCard = findViewById(R.id.methodLayoutTwo);
		bkashCard = findViewById(R.id.linear7);
		nagadCheck = findViewById(R.id.checkNagad);
		bkashCheck = findViewById(R.id.nagadIcon2);
		rocketCheck = findViewById(R.id.checkBkash2);
		cardIcon = findViewById(R.id.nagadIcon);
		logoView = findViewById(R.id.bkashIcon);
		phoneIcon = findViewById(R.id.bankIcon);
		amountInputLayout = findViewById(R.id.textinputlayout2);
		accountInputLayout = findViewById(R.id.textinputlayout1);
		hintText = findViewById(R.id.messageText);
		minText = findViewById(R.id.txt2);
		maxText = findViewById(R.id.idWwPositionTxt);
		titleText = findViewById(R.id.walletButtonO);
		balanceText = findViewById(R.id.textview27);
		progressBar = findViewById(R.id.progressBar);
		infoText = findViewById(R.id.accountInfoText);
		submitButton = findViewById(R.id.bottomSheetButton);
		accountEdit = findViewById(R.id.accountEdit);
		amountEdit = findViewById(R.id.amountEdit);
		statusText = findViewById(R.id.idWwTotalTxt);
		dialogBuilder = new AlertDialog.Builder(this);
		auth = FirebaseAuth.getInstance();
		
		submitButton.setOnClickListener(new WithdrawClickListener(this));
		
		bkashCard.setOnClickListener(new BkashSelectListener(this));
		
		rocketCard.setOnClickListener(new RocketSelectListener(this));
		
		nagadCard.setOnClickListener(new NagadSelectListener(this));
		
		// Each database listener is kept in a field so that onDestroy can remove the same instance
		// that is added here.
		withdrawChildListener = new WithdrawRequestsChildListener(this);
		withdrawRef.addChildEventListener(withdrawChildListener);
		
		userChildListener = new WinningsChildListener(this);
		usersRef.addChildEventListener(userChildListener);
		
		adminChildListener = new MinWithdrawChildListener(this);
		adminRef.addChildEventListener(adminChildListener);
		
		// completeListenerC to completeListenerH are separate WithdrawCompleteListener instances,
		// and the four auth fields are separate WithdrawSignInListener instances, all built with
		// this activity.
		completeListenerD = new WithdrawCompleteListener(this);
		
		completeListenerE = new WithdrawCompleteListener(this);
		
		completeListenerF = new WithdrawCompleteListener(this);
		
		completeListenerG = new WithdrawCompleteListener(this);
		
		authListenerI = new WithdrawSignInListener(this);
		
		completeListenerH = new WithdrawCompleteListener(this);
		
		authListenerJ = new WithdrawSignInListener(this);
		
		signInListener = new WithdrawSignInListener(this);
		
		authCompleteListener = new WithdrawSignInListener(this);
		
		completeListenerC = new WithdrawCompleteListener(this);
		
	}
	
	
	private void setupScreen() {
		//Function for initial withdraw screen setup
		setTitle("Withdraw ");
		// All three check icons start hidden, so no method appears selected on entry.
		bkashCheck.setVisibility(View.GONE);
		rocketCheck.setVisibility(View.GONE);
		nagadCheck.setVisibility(View.GONE);
		// The spinner is tinted black before it is hidden, so it already has that color whenever
		// it is shown.
		tintProgressBar(progressBar, "#000000");
		progressBar.setVisibility(View.GONE);
		bkashCard.setElevation(5);
		rocketCard.setElevation(5);
		nagadCard.setElevation(5);
		// cardLayout's background set here is replaced by styleElevatedCard two lines down. The
		// card therefore ends with a white drawable of corner radius 20 and an elevation of 20.
		cardLayout.setBackground(new WithdrawCardBackground(this).setRoundedColor(20, 0xFFFFFFFF));
		submitButton.setBackground(new WithdrawButtonBackground(this).withRadiusAndColor(8, 0xFFFB8C00));
		styleElevatedCard(20, 20, "#FFFFFF", cardLayout);
		isProcessing = false;
		// Each method card gets a #FAFAFA fill, a #BDBDBD ripple, corner radius 8 and a stroke
		// width of 0, so no border is drawn.
		styleRippleCard(nagadCard, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		styleRippleCard(bkashCard, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		styleRippleCard(rocketCard, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		// createFromAsset throws a RuntimeException if fonts/default_font.ttf is absent from
		// assets.
		accountEdit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), Typeface.NORMAL);
		amountEdit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), Typeface.NORMAL);
		tintIcon(bkashCheck, "#6200EA");
		tintIcon(rocketCheck, "#6200EA");
		tintIcon(nagadCheck, "#6200EA");
		AccessTokenCallback onTokenRetrieved = new AccessTokenCallback(this);
		//Retrieving access token from JSON
		
		try {
					InputStream inputStream = getAssets().open("service-account.json");
					// The asset is read once into bytes so that two independent streams can replay
					// it. The JSON parse consumes the first stream, and TokenFetcher gets a fresh
					// one that starts from the beginning.
					final byte[] _json_data1 = ToastHelper.readStream(inputStream).getBytes();
					inputStream.close();
					InputStream stream = new ByteArrayInputStream(_json_data1);
					try {
						String jsonString = ToastHelper.readStream(stream);
						// StringObjectMapToken supplies the generic type that Gson needs to build
						// a HashMap<String, Object>.
						java.util.HashMap<String, Object> jsonMap = new Gson().fromJson(jsonString, new StringObjectMapToken(this).getType());
						// A missing project_id makes get return null and toString throw; the outer
						// catch absorbs that, so fetchToken is never reached in that case.
						projectId = jsonMap.get("project_id").toString();
					} finally {
						if (stream!= null) stream.close();
					}
					InputStream stream2 = new ByteArrayInputStream(_json_data1);
					try {
						TokenFetcher.fetchToken(stream2, onTokenRetrieved);
					} finally {
						if (stream2 != null) stream2.close();
					}
		} catch(Exception ex) {
			
		}
		
	}
	/**
	 * strokeColor is normalised by removing every # and adding one back, so "000000" and "#000000"
	 * both parse. The single empty state set in the ColorStateList matches every state, giving one
	 * ripple color. With a null mask, the ripple is clipped to the rounded normal drawable.
	 */
	public void styleRippleCard(View view, String fillColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		android.graphics.drawable.GradientDrawable normal = new android.graphics.drawable.GradientDrawable();
			normal.setColor(Color.parseColor(fillColor));
			normal.setCornerRadius((float)cornerRadius);
			normal.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
			android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(new int[][]{ new int[]{} }, new int[] { Color.parseColor(rippleColor) });
			android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, normal, null);
			view.setBackground(rippleDrawable);
	}
	
	public void tintProgressBar(ProgressBar _progressbar, String _color) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
					// SRC_IN replaces the drawable's color while keeping its alpha. Only the
					// indeterminate drawable is tinted, and nothing changes below Lollipop.
					_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
		}
	}
	
	/**
	 * _l is the elevation and _r the corner radius, the reverse of styleCard's order; both are
	 * truncated to int, so 20.7 becomes 20.
	 */
	public void styleElevatedCard(final double _l, final double _r, String _color, final View _view) {
		android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable();
		gradient.setColor(Color.parseColor(_color));
		gradient.setCornerRadius((int)_r);
		_view.setElevation((int)_l);
		_view.setBackground(gradient);
	}
	public void tintIcon(final ImageView _icon, final String _color) {
		// Clearing first means only the new filter applies; Color.parseColor throws
		// IllegalArgumentException for an unparseable color.
		_icon.clearColorFilter();
		_icon.setColorFilter(Color.parseColor(_color.toString()));
	}
	public void fadeIn(View view) {
		fadeAnimator.setTarget(view);
		fadeAnimator.setPropertyName("alpha");
		// Alpha starts at 0.1 rather than 0, so the view is faintly visible from the first frame;
		// the fade runs linearly over 1000 ms.
		fadeAnimator.setFloatValues((float) 0.1, (float) 1.0);
        fadeAnimator.setDuration(1000);
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.start();
	}
	public void sendNotification (String _message, final String _title) {
		// A new map on each call keeps earlier requests' data separate. _message becomes the body
		// and _title the title, the opposite of the parameter order.
		notificationData = new HashMap<>(); notificationData.put("title", _title);
		notificationData.put("body", _message);
		notificationData.put("image", "null");
		// projectId, filled in setupScreen, and adminToken are both read at call time, so the
		// request carries whatever values they hold at that moment; NoOpRequestCallback receives
		// the result.
		RemoteRequestLauncher.startRequest(notificationData, "Admin", "", projectId, adminToken, new NoOpRequestCallback(this));
	}
	
	
}
