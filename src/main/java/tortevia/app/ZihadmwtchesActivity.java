/*
 * Shows the match list for one game screen, chosen by the Screen intent extra. It wires toolbar
 * navigation, shared preferences, a Free_Fire child listener and several completion listeners in
 * initViews. updateScreenTitle then sets the title and decides whether the list or the no-match
 * panel is visible from a TOM_MATCHES flag. Each start sends a network request handled by
 * NoInternetListener. onDestroy detaches the database listener and cancels the timer. The
 * remaining methods style views with a bounce rotation, ripple backgrounds and color filters.
 */
package tortevia.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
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

public class ZihadmwtchesActivity extends AppCompatActivity {
	
	/**
	 * One Timer per activity instance. onDestroy cancels it, and a cancelled java.util.Timer
	 * throws IllegalStateException if anything is scheduled on it afterwards.
	 */
	Timer refreshTimer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * Package-private fields like these can be read and written by helper classes in the same
	 * package; the private ones cannot.
	 */
	double position = 0;
	private HashMap<String, Object> cachedMatch = new HashMap<>();
	double matchCount = 0;
	double total = 0;
	double rowCount = 0;
	double balance = 0;
	private double limit = 0;
	private double sum = 0;
	private double number = 0;
	private HashMap<String, Object> matchMap = new HashMap<>();
	private String lastUid = "";
	String dateFormat = "";
	
	private String cacheKey = "";
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout contentLayout;
	private LinearLayout filterLayout;
	private LinearLayout emptyLayout;
	private LinearLayout bannerLayout;
	private LinearLayout spacerLayout;
	private LinearLayout sectionLayout;
	private LinearLayout noMatchLayout;
	private LinearLayout progressLayout;
	ListView matchList;
	private LottieAnimationView loadingAnimation;
	private TextView subtitleText;
	private TextView titleText;
	
	TimerTask refreshTask;
	private FirebaseAuth firebaseAuth;
	/**
	 * The reference is built during field initialization, before onCreate runs, and points at the
	 * Free_Fire path.
	 */
	DatabaseReference freeFireRef = database.getReference("Free_Fire");
	private ChildEventListener matchesChildListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> removeListener;
	private OnCompleteListener<Void> writeListener;
	private OnCompleteListener<AuthResult> registerListener;
	private OnCompleteListener<Void> pushListener;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> deleteListener;
	/**
	 * Package-private lists start empty and are never null.
	 */
	ArrayList<HashMap<String, Object>> matchItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> ticketItems = new ArrayList<>();
	/**
	 * Room preferences are package-private; the TOM_MATCHES preferences stay private and are read
	 * only by updateScreenTitle.
	 */
	SharedPreferences roomPrefs;
	private SharedPreferences matchesPrefs;
	private RequestParams requestClient;
	private ResponseCallback responseHandler;
	/**
	 * An empty Intent created with the activity and held for reuse.
	 */
	Intent launchIntent = new Intent();
	
	/**
	 * One shared animator is retargeted on every _SHAKIB call instead of creating a new one each
	 * time.
	 */
	private ObjectAnimator rotateAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because every findViewById there searches it.
		setContentView(R.layout.activity_matches);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Must run after initViews, since it changes the visibility of noMatchLayout and
		// matchList, which initViews assigns.
		updateScreenTitle();
	}
	
		private void initViews(final Bundle _savedInstanceState) {
			appBarLayout = findViewById(R.id.appbar);
			coordinatorLayout = findViewById(R.id.coordinator);
			toolbar = findViewById(R.id.toolbar);
			// setSupportActionBar has to come first, or getSupportActionBar on the next lines
			// would return null under a theme without an action bar.
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			// The toolbar's up arrow calls onBackPressed, so it acts like the back key rather than
			// opening a parent activity.
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						onBackPressed();
					}
				});
			filterLayout = findViewById(R.id.filter);
			contentLayout = findViewById(R.id.content);
			emptyLayout = findViewById(R.id.empty);
			bannerLayout = findViewById(R.id.banner);
			spacerLayout = findViewById(R.id.spacer);
			sectionLayout = findViewById(R.id.section);
			noMatchLayout = findViewById(R.id.noMatch);
			matchList = findViewById(R.id.matchList);
			loadingAnimation = findViewById(R.id.loadingAnimation);
			progressLayout = findViewById(R.id.progress);
			subtitleText = findViewById(R.id.subtitleText);
			titleText = findViewById(R.id.titleText);
			firebaseAuth = FirebaseAuth.getInstance();
			roomPrefs = getSharedPreferences("Room", Activity.MODE_PRIVATE);
			matchesPrefs = getSharedPreferences("TOM_MATCHES", Activity.MODE_PRIVATE);
			// The RequestParams is bound to this activity and used in onStart, so it must exist
			// before the first start.
			requestClient = new RequestParams(this);
			
			matchList.setOnItemClickListener(new ListView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
						
					}
				});
			// The listener is added during creation and removed in onDestroy, so it lives exactly
			// as long as the activity. Firebase first delivers one onChildAdded per existing child
			// under Free_Fire.
			matchesChildListener = new MatchListChildListener(this);
			freeFireRef.addChildEventListener(matchesChildListener);
			
			// Kept so onStart can pass the same handler on every request.
			responseHandler = new NoInternetListener(this);
			// Void-result tasks get TaskCompletionListener and AuthResult tasks get
			// ZihadmwtchesAuthListener, with a separate instance for each field.
			updateListener = new TaskCompletionListener(this);

			saveListener = new TaskCompletionListener(this);

			removeListener = new TaskCompletionListener(this);

			writeListener = new TaskCompletionListener(this);

			registerListener = new ZihadmwtchesAuthListener(this);

			pushListener = new TaskCompletionListener(this);

			loginListener = new ZihadmwtchesAuthListener(this);

			authListener = new ZihadmwtchesAuthListener(this);

			signInListener = new ZihadmwtchesAuthListener(this);

			deleteListener = new TaskCompletionListener(this);

		}
		
		/**
		 * Maps the Screen extra to a title and a TOM_MATCHES flag: Free Fire to Cs, Classic Match
		 * to Br, CS to Grand Cs, CL to Grand Br, Ludo King to Ludo and Grand Ludo to Grand Ludo.
		 * The flag must equal "True" exactly. An absent flag reads as an empty string and shows
		 * the no-match panel. For example, Classic Match with Br set to "True" sets the title
		 * Daily Matches and shows the list.
		 */
		private void updateScreenTitle(){
			// The Screen extra is required, because a missing extra makes getStringExtra return
			// null and the equals call throws. The checks are separate ifs, but the Screen values
			// differ, so at most one matches. An unknown value leaves the title and both views as
			// the layout defined them.
			if (getIntent().getStringExtra("Screen").equals("Free Fire")) {
				setTitle("Daily Matches");
				if (matchesPrefs.getString("Cs", "").equals("True")) {
					noMatchLayout.setVisibility(View.GONE);
					matchList.setVisibility(View.VISIBLE);
				}
				else {
					noMatchLayout.setVisibility(View.VISIBLE);
					matchList.setVisibility(View.GONE);
				}
			}
			if (getIntent().getStringExtra("Screen").equals("Classic Match")) {
				setTitle("Daily Matches");
				if (matchesPrefs.getString("Br", "").equals("True")) {
					noMatchLayout.setVisibility(View.GONE);
					matchList.setVisibility(View.VISIBLE);
				}
				else {
					noMatchLayout.setVisibility(View.VISIBLE);
					matchList.setVisibility(View.GONE);
				}
			}
			if (getIntent().getStringExtra("Screen").equals("CS")) {
				setTitle("Daily Matches");
				if (matchesPrefs.getString("Grand Cs", "").equals("True")) {
					noMatchLayout.setVisibility(View.GONE);
					matchList.setVisibility(View.VISIBLE);
				}
				else {
					noMatchLayout.setVisibility(View.VISIBLE);
					matchList.setVisibility(View.GONE);
				}
			}
			if (getIntent().getStringExtra("Screen").equals("CL")) {
				setTitle("Daily Matches");
				if (matchesPrefs.getString("Grand Br", "").equals("True")) {
					noMatchLayout.setVisibility(View.GONE);
					matchList.setVisibility(View.VISIBLE);
				}
				else {
					noMatchLayout.setVisibility(View.VISIBLE);
					matchList.setVisibility(View.GONE);
				}
			}
			if (getIntent().getStringExtra("Screen").equals("Ludo King")) {
				setTitle("Ludo Regular");
				if (matchesPrefs.getString("Ludo", "").equals("True")) {
					noMatchLayout.setVisibility(View.GONE);
					matchList.setVisibility(View.VISIBLE);
				}
				else {
					noMatchLayout.setVisibility(View.VISIBLE);
					matchList.setVisibility(View.GONE);
				}
			}
			if (getIntent().getStringExtra("Screen").equals("Grand Ludo")) {
				setTitle("Ludo Grand");
				if (matchesPrefs.getString("Grand Ludo", "").equals("True")) {
					noMatchLayout.setVisibility(View.GONE);
					matchList.setVisibility(View.VISIBLE);
				}
				else {
					noMatchLayout.setVisibility(View.VISIBLE);
					matchList.setVisibility(View.GONE);
				}
			}
			// The pattern is assigned after the screen checks on every creation, for use by code
			// that formats dates.
			dateFormat = "yyyy-MM-dd HH:mm:ss";
		}
		
		@Override
		public void onStart() {
			super.onStart();
			// Runs on every start, including a return from another activity, not only the first.
			// The response goes to the NoInternetListener built in initViews, and the third
			// argument is passed as it stands.
			requestClient.send("GET", "https://www.google.com", "DEVELOPER DOE", responseHandler);
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			// Detaching here stops database callbacks from reaching a destroyed activity.
			freeFireRef.removeEventListener(matchesChildListener);
			refreshTimer.cancel();
		}
		
		/**
		 * Spins the view from -60 to 0 degrees over 1000 ms with a bounce at the end. Because the
		 * animator is shared, a second call retargets the same animator.
		 */
		public void _SHAKIB(final View _view) {
			rotateAnimator.setTarget(_view);
			rotateAnimator.setPropertyName("rotation");
			rotateAnimator.setFloatValues(-60, 0);
			rotateAnimator.setDuration(1000);
			rotateAnimator.setInterpolator(new BounceInterpolator());
			rotateAnimator.start();
		}
		
		public void styleRippleBackground(final View _view, final String _primaryColor, final String _rippleColor, final double _radius, final double _strokeWidth, final String _strokeColor) {
			GradientDrawable background = new GradientDrawable();
			// The fill and ripple colors go to Color.parseColor unchanged, so they need their
			// leading # and a valid form, or IllegalArgumentException is thrown.
			background.setColor(Color.parseColor(_primaryColor));
			// The radius is in pixels and cast to float.
			background.setCornerRadius((float)_radius);
			// The stroke color has any # removed and then one added back, so "FF0000" and
			// "#FF0000" both parse. The stroke width is truncated to whole pixels, so 2.7 becomes
			// 2.
			background.setStroke((int)_strokeWidth, Color.parseColor("#"+_strokeColor.replace("#","")));
			// A ColorStateList with one empty state set matches every state, so the ripple color
			// is the same whether pressed, focused or idle. Passing null as the mask makes the
			// ripple use the background's shape as its bounds.
			RippleDrawable ripple = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), background, null);
			_view.setBackground(ripple);
		}
		
		public void tintImage(final ImageView _image, final String _color) {
			// Clearing first makes the new color replace any earlier filter instead of stacking on
			// it.
			_image.clearColorFilter();
			_image.setColorFilter(Color.parseColor(_color.toString()));
		}public void tintProgress(final ProgressBar _progress, final String _hexColor) {
			Drawable progressDrawable = _progress.getIndeterminateDrawable();
			// SRC_IN keeps the drawable's alpha shape and paints every visible pixel in the given
			// color.
			progressDrawable.setColorFilter(Color.parseColor(_hexColor), PorterDuff.Mode.SRC_IN);
		}
	}
