/*
 * Shows statistics read from two database nodes. bindViews binds the views and attaches
 * staticeListener to TOURNEY_STATICES; that listener fills the summary texts from the fields of
 * each delivered child. bindViews also attaches a StaticeChildListener to PLAYER_STATICES.
 * setupScreen then shows loadingBar and registers a one-time PlayerListLoader that is handed the
 * same StaticeChildListener. onDestroy detaches both child listeners; the one-time read removes
 * itself after it fires.
 */
package tortevia.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class StaticeShohanActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private String dateText = "";
	private String monthText = "";
	private String yearText = "";
	private String dayText = "";
	private String periodText = "";
	/**
	 * Rebuilt from the TOURNEY_STATICES child before each field read; the final copy is the one
	 * staticeListener stores in statItems.
	 */
	private HashMap<String, Object> statsMap = new HashMap<>();
	/**
	 * staticeListener clears this list on each child it receives and then adds that child's map.
	 */
	ArrayList<HashMap<String, Object>> statItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> players = new ArrayList<>();
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout contentLayout;
	private LinearLayout summaryLayout;
	private LinearLayout footerLayout;
	private LinearLayout statBoxOne;
	private LinearLayout statBoxFour;
	private LinearLayout statBoxTwo;
	private LinearLayout statBoxThree;
	private TextView valueOneText;
	private TextView totalText;
	private TextView valueTwoText;
	private LinearLayout listLayout;
	ProgressBar loadingBar;
	ListView playerListView;
	private LottieAnimationView loadingAnimation;
	private LinearLayout bottomLayout;
	private TextView labelOneText;
	private TextView labelTwoText;
	private TextView labelFourText;
	private TextView labelThreeText;
	private TextView headerText;
	private TextView footerText;
	
	private FirebaseAuth firebaseAuth;
	
	private ChildEventListener staticeListener;
	private StaticeChildListener playerListener;
	private SharedPreferences appPreferences;
	
	DatabaseReference staticesReference = database.getReference("TOURNEY_STATICES");
	DatabaseReference playerListRef = database.getReference("PLAYER_STATICES");
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<Void> syncListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> refreshListener;
	private OnCompleteListener<AuthResult> authSuccessListener;
	private OnCompleteListener<Void> cleanListener;
	private OnCompleteListener<AuthResult> authFailListener;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<Void> updateListener;

	/**
	 * Must run before setupScreen, because it assigns loadingBar and playerListener, which
	 * setupScreen uses.
	 */
	private void bindViews(Bundle savedInstanceState) {
		appBarLayout = findViewById(R.id.appBarLayout);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
		contentLayout = findViewById(R.id.contentLayout);
		summaryLayout = findViewById(R.id.summaryLayout);
		footerLayout = findViewById(R.id.footerLayout);
		statBoxOne = findViewById(R.id.statBoxOne);
		statBoxFour = findViewById(R.id.statBoxFour);
		statBoxTwo = findViewById(R.id.statBoxTwo);
		statBoxThree = findViewById(R.id.statBoxThree);
		valueOneText = findViewById(R.id.valueOneText);
		totalText = findViewById(R.id.totalText);
		valueTwoText = findViewById(R.id.valueTwoText);
		listLayout = findViewById(R.id.listLayout);
		loadingBar = findViewById(R.id.loadingBar);
		playerListView = findViewById(R.id.statList);
		loadingAnimation = findViewById(R.id.loadingAnimation);
		bottomLayout = findViewById(R.id.bottomLayout);
		labelOneText = findViewById(R.id.labelOneText);
		labelTwoText = findViewById(R.id.labelTwoText);
		labelFourText = findViewById(R.id.labelFourText);
		labelThreeText = findViewById(R.id.labelThreeText);
		headerText = findViewById(R.id.headerText);
		footerText = findViewById(R.id.footerText);
		firebaseAuth = FirebaseAuth.getInstance();
		appPreferences = getSharedPreferences("Tourney_ST", Activity.MODE_PRIVATE);
		
		staticeListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				// Clearing first leaves statItems holding the map added at the end of this call,
				// for the latest child.
				statItems.clear();
				// A key the child lacks shows as an empty text.
				statsMap = new HashMap<>(_param1.getValue(_ind));
				valueOneText.setText(Objects.toString(statsMap.get("value1"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				valueTwoText.setText(Objects.toString(statsMap.get("value2"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				totalText.setText(Objects.toString(statsMap.get("total"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				// Field names do not follow view names: KEY fills labelOneText, TIME fills
				// labelTwoText, label1 fills headerText, label2 fills footerText, TITLE fills
				// labelFourText and value3 fills labelThreeText.
				labelOneText.setText(Objects.toString(statsMap.get("KEY"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				labelTwoText.setText(Objects.toString(statsMap.get("TIME"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				headerText.setText(Objects.toString(statsMap.get("label1"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				footerText.setText(Objects.toString(statsMap.get("label2"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				labelFourText.setText(Objects.toString(statsMap.get("TITLE"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				labelThreeText.setText(Objects.toString(statsMap.get("value3"), ""));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				statsMap = new HashMap<>(_param1.getValue(_ind));
				// The map stored here is a fresh copy built from the snapshot, separate from the
				// copies read for the texts above.
				statItems.add(statsMap);
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attaching replays every existing TOURNEY_STATICES child through onChildAdded, then keeps
		// listening until onDestroy.
		staticesReference.addChildEventListener(staticeListener);
		// The same StaticeChildListener instance is attached here, handed to PlayerListLoader in
		// setupScreen and removed in onDestroy by this field's reference.
		playerListener = new StaticeChildListener(this);
		playerListRef.addChildEventListener(playerListener);
		
		resetListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		syncListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		deleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		refreshListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		authSuccessListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
				if (success){
					
				}
				else {
					
				}
				
				
			}
		};
		
		cleanListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		authFailListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
				if (success){
					
					
				}
				else {
					
				}
				
				
			}
		};
		
		authListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
				if (success){
					
				}
				else {
					
					
				}
				
				
			}
		};
		
		signOutListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				boolean success = task.isSuccessful();
				String errorMessage = success ? null : task.getException().getMessage();
				
			}
		};
		
		updateListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statice_main);
		// bindViews runs before setupScreen, which uses loadingBar and playerListener assigned
		// there.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupScreen();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removal needs the exact listener objects that were attached, which is why they are kept
		// in fields.
		staticesReference.removeEventListener(staticeListener);
		playerListRef.removeEventListener(playerListener);
	}
	
	/**
	 * The spinner is shown at start; PlayerListLoader hides it once the player list is loaded,
	 * also when the list is empty or fails to load.
	 */
	private void setupScreen() {
		
		setTitle("My Statistics ");
		loadingBar.setVisibility(View.VISIBLE);
		// Fires once with the whole PLAYER_STATICES node. This is in addition to the child events
		// that playerListener already receives from its attachment in bindViews.
		playerListRef.addListenerForSingleValueEvent(new PlayerListLoader(playerListener));
		
	}

}
