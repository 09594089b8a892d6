/*
 * Shows the AddMoney and Withdraw records in two lists with a pair of tabs above them. initialize
 * binds the views and hands the tab clicks to LoadingTabClickListener and OtherTabClickListener.
 * It also attaches TransactionChildListener to AddMoney and HistoryChildListener to Withdraw, each
 * given this activity. initializeLogic styles the tabs and icons and chooses the visible list area
 * from balance. On each onStart, and 20 ms after a successful onLogin sign-in, a GET request
 * tagged A goes through httpClient to tranxviewHttpCallback.
 */
package tortevia.app;

import android.app.ProgressDialog;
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class TranxviewActivity extends AppCompatActivity {

	/**
	 * Runs the delayed request that onLogin schedules. It is cancelled in onDestroy and accepts no
	 * new tasks after that.
	 */
	Timer timer = new Timer();

	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	double totalTransactionCount = 0;
	/**
	 * Compared with 1.0 in initializeLogic to choose between emptyLayout and addMoneyList.
	 */
	double balance = 0;
	double totalHistoryCount = 0;
	double userTransactionCount = 0;
	double userHistoryCount = 0;
	/**
	 * Cleared by addRemovedCompleteListener on any outcome and by reloadLoginListener on success.
	 */
	private  ArrayList<HashMap<String, Object>> loadedItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> addMoneyItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> withdrawItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> transactionItems = new ArrayList<>();

	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout contentLayout;
	ListView addMoneyList;
	ListView withdrawList;
	LinearLayout emptyLayout;
	LinearLayout loadingTab;
	LinearLayout otherTab;
	private ImageView iconImage;
	private LinearLayout formLayout;
	ImageView withdrawIcon;
	private ImageView statusIcon;
	private TextView amountText;
	private LinearLayout cardLayout;
	ImageView addMoneyIcon;
	private LottieAnimationView loadingAnimation;
	private TextView withdrawAmountText;
	private TextView balanceText;

	private FirebaseAuth firebaseAuth;

	private TextView statusText;

	private ChildEventListener addMoneyChildListener;
	private ChildEventListener withdrawChildListener;
	private ProgressDialog progressDialog;
	private RequestParams httpClient;
	DatabaseReference addMoneyReference = database.getReference("AddMoney");
	private ResponseCallback tranxviewHttpCallback;
	private OnCompleteListener<Void> addRemovedCompleteListener;
	private OnCompleteListener<Void> listsCompleteListener;
	private OnCompleteListener<Void> balanceCompleteListener;
	private OnCompleteListener<AuthResult> onLogin;
	private OnCompleteListener<AuthResult> reloadLoginListener;
	private OnCompleteListener<Void> updateCompleteListener;
	private OnCompleteListener<AuthResult> logoutListener;
	private OnCompleteListener<Void> removeCompleteListener;
	private OnCompleteListener<Void> deleteCompleteListener;
	private OnCompleteListener<AuthResult> authCompleteListener;
	DatabaseReference withdrawReference = database.getReference("Withdraw");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tranxview_main);
		// initialize runs first so that initializeLogic finds the tabs, lists and icons bound, and
		// so that httpClient and tranxviewHttpCallback exist before onStart sends the first
		// request.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		appBarLayout =  findViewById(R.id.appBarLayout);
		coordinatorLayout =  findViewById(R.id.coordinatorLayout);
		toolbar =  findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new TranxviewBackClickListener(this));
		contentLayout = findViewById(R.id.contentLayout);
		addMoneyList = findViewById(R.id.addMoneyList);
		withdrawList = findViewById(R.id.withdrawList);
		// emptyLayout and amountText are bound to footerLayout and footerText, and statusText
		// further down to headerText, so search by these ids when changing the layout.
		emptyLayout = findViewById(R.id.footerLayout);
		loadingTab = findViewById(R.id.loadingTab);
		otherTab = findViewById(R.id.otherTab);
		iconImage = findViewById(R.id.iconImage);
		formLayout = findViewById(R.id.formLayout);
		withdrawIcon = findViewById(R.id.withdrawIcon);
		statusIcon = findViewById(R.id.statusIcon);
		amountText = findViewById(R.id.footerText);
		cardLayout = findViewById(R.id.cardLayout);
		addMoneyIcon = findViewById(R.id.addMoneyIcon);
		loadingAnimation = findViewById(R.id.loadingAnimation);
		withdrawAmountText = findViewById(R.id.withdrawAmountText);
		balanceText = findViewById(R.id.balanceText);
		firebaseAuth = FirebaseAuth.getInstance();
		statusText = findViewById(R.id.headerText);
		// Created before any request is sent; both onStart and onLogin's timer task send through
		// it.
		httpClient = new RequestParams(TranxviewActivity.this);
		
		loadingTab.setOnClickListener(new LoadingTabClickListener(this));
		
		otherTab.setOnClickListener(new OtherTabClickListener(this));
		
		addMoneyChildListener = new TransactionChildListener(this);
		// Attaching replays each AddMoney child through onChildAdded, which adds it to the list.
		addMoneyReference.addChildEventListener(addMoneyChildListener);
		
		withdrawChildListener = new HistoryChildListener(this);
		// Same for Withdraw.
		withdrawReference.addChildEventListener(withdrawChildListener);
		
		tranxviewHttpCallback = new TransactionCallbackListener(this);
		
		addRemovedCompleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				// Clears loadedItems whether or not the operation succeeded.
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				loadedItems.clear();
				
			}
		};
		
		listsCompleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
			}
		};
		
		balanceCompleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
			}
		};
		
		onLogin = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				// On success, a one-shot task is scheduled 20 ms later on the timer's thread. It
				// posts back to the UI thread before sending, so the request starts from the main
				// thread like the one in onStart. On failure the progress dialog is hidden and the
				// error is toasted.
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
				if (success){
					
					// timerTask is a field, so each successful sign-in replaces the reference; a
					// task that is already scheduled still runs.
					timerTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									
									httpClient.send("GET","https://www.google.com", "A", tranxviewHttpCallback);
									
								}
							});
						}
					};
					timer.schedule(timerTask, 20);
				}
				else {
					showProgress(false, "Loading...");
					ToastHelper.showToast(getApplicationContext(), errorMessage);
				}
			}
		};
		
		reloadLoginListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
				if (success){
					// On success only the loaded list is cleared; the failure path mirrors
					// onLogin's.
					loadedItems.clear();
				}
				else {
					showProgress(false, "Loading...");
					ToastHelper.showToast(getApplicationContext(), errorMessage);
				}
			}
		};
		
		updateCompleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		logoutListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				// On success, tells the user they are logged out and closes the screen; otherwise
				// it shows the error and stays.
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
				if (success){
					ToastHelper.showToast(getApplicationContext(), "Logged Out");
					finish();
				}
				else {
					ToastHelper.showToast(getApplicationContext(), errorMessage);
				}
			}
		};
		
		removeCompleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		authCompleteListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
			}
		};
		
		deleteCompleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
	}
	
	private void initializeLogic() {
		setTitle("My Transactions ");
		// Both tabs get elevation 5 and the same light ripple style. The two icons start invisible
		// and are tinted #6200EA, so they appear in that colour once made visible.
		loadingTab.setElevation((float)5);
		otherTab.setElevation((float)5);
		applyRippleStyle(loadingTab, "#FAFAFA", "#BDBDBD", 6, 0, "#FFFFFF");
		applyRippleStyle(otherTab, "#FAFAFA", "#BDBDBD", 6, 0, "#FFFFFF");
		addMoneyIcon.setVisibility(View.INVISIBLE);
		withdrawIcon.setVisibility(View.INVISIBLE);
		// A balance below 1.0, such as the initial 0, shows emptyLayout and hides both lists; a
		// balance of 1.0 or more shows addMoneyList instead. withdrawList starts hidden in both
		// cases.
		if (1.0 > balance) {
			addMoneyList.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			withdrawList.setVisibility(View.GONE);
		}
		else {
			emptyLayout.setVisibility(View.GONE);
			addMoneyList.setVisibility(View.VISIBLE);
			withdrawList.setVisibility(View.GONE);
		}
		// Style 0 is Typeface.NORMAL. The font is loaded from the assets on each call.
		amountText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/default_font.ttf"), 0);
		statusText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/default_font.ttf"), 0);
		setIconTint(withdrawIcon, "#6200EA");
		setIconTint(addMoneyIcon, "#6200EA");
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Sends on every start, so coming back to the screen repeats the request; the response
		// goes to tranxviewHttpCallback with tag A.
		httpClient.send("GET","https://www.google.com", "A", tranxviewHttpCallback);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the listeners by the references used to attach them, then cancels the timer so
		// no scheduled request fires after the screen is gone.
		addMoneyReference.removeEventListener(addMoneyChildListener);
		withdrawReference.removeEventListener(withdrawChildListener);
		timer.cancel();
	}
	
	public void applyRippleStyle (View v, String color, String rippleColor, double radius, double border_size, String border_color) {
		// Same construction as on the sign-up screen: a filled, rounded base whose border colour
		// may omit '#', under a ripple that uses one colour for all states.
		GradientDrawable phoneRNorm = new GradientDrawable();
		phoneRNorm.setColor(Color.parseColor(color));
		phoneRNorm.setCornerRadius((float)radius);
		phoneRNorm.setStroke((int)border_size, Color.parseColor("#"+border_color.replace("#", "")));
		v.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(rippleColor)}), phoneRNorm, null));
	}
	
	public void showProgress(boolean show, String text){
		// The dialog is built once and reused, and text replaces its message on each show. Hiding
		// before the first show does nothing.
		if(show){
			if (progressDialog == null){
				progressDialog = new ProgressDialog(this);
				progressDialog.setMax(100);
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.setMessage(text);
			progressDialog.show();
			
		} else {
			if (progressDialog != null){
				progressDialog.dismiss();
			}
		}
	}
	public void setIconTint(ImageView view, String hexColor) {
		// clearColorFilter drops any earlier filter. setColorFilter with a single colour uses
		// SRC_ATOP, which paints the icon's opaque pixels in hexColor.
		view.clearColorFilter();
		view.setColorFilter(Color.parseColor(hexColor.toString()));
	}
	/**
	 * Holds the latest task scheduled by onLogin.
	 */
	TimerTask timerTask;
	}
