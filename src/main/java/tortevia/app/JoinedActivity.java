/*
 * Shows the joined-match screen. It binds a header, a rules ListView and a join button, attaches
 * their click handlers, and listens to three Realtime Database paths. The child listeners added in
 * initialize on Joining, Free_Fire and RAVEL_RULES1 are the same three that onDestroy removes.
 * initializeLogic only sets the header font and the join button background, after initialize has
 * bound those views.
 */
package tortevia.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class JoinedActivity extends AppCompatActivity {
	
	/**
	 * The three DatabaseReference fields below are resolved from this instance while the activity
	 * object is being constructed.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private LinearLayout joinLayoutOne;
	private LinearLayout joinLayoutTwo;
	ListView rulesList;
	LinearLayout joinButton;
	
	TextView headerText;
	
	
	private FirebaseAuth firebaseAuth;
	private DatabaseReference freeFireRef = database.getReference("Free_Fire");
	private ChildEventListener freeFireListener;
	DatabaseReference joiningRef = database.getReference("Joining");
	private ChildEventListener joiningListener;
	private DatabaseReference rulesRef = database.getReference("RAVEL_RULES1");
	private ChildEventListener rulesListener;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<Void> voidListener;
	private OnCompleteListener<AuthResult> authListener2;
	private OnCompleteListener<Void> voidListener2;
	private OnCompleteListener<Void> voidListener3;
	private OnCompleteListener<Void> voidListener4;
	private OnCompleteListener<AuthResult> authListener3;
	private OnCompleteListener<Void> voidListener5;
	private OnCompleteListener<Void> voidListener6;
	private OnCompleteListener<AuthResult> authListener4;
	
	private HashMap<String, Object> dataMap = new HashMap<>();
	private String emptyText = "";
	private ArrayList<HashMap<String, Object>> joinedItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> joinedList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> itemList=new ArrayList<>();
	
	SharedPreferences rulesPrefs;
	Intent joiningIntent=new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_joined);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		joiningRef.removeEventListener(joiningListener);
		freeFireRef.removeEventListener(freeFireListener);
		rulesRef.removeEventListener(rulesListener);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		joinLayoutOne = findViewById(R.id.joinLayoutOne);
		joinLayoutTwo = findViewById(R.id.joinLayoutTwo);
		rulesList = findViewById(R.id.rulesList);
		joinButton = findViewById(R.id.joinButton);
		headerText = findViewById(R.id.headerText);
		firebaseAuth = FirebaseAuth.getInstance();
		// QuiLix_RULES is a private SharedPreferences file, separate from the three files
		// HomeActivity opens.
		rulesPrefs = getSharedPreferences("QuiLix_RULES", Activity.MODE_PRIVATE);
		
		// Taps on a rules row go to JoinedItemClickListener, and taps on the join button go to
		// JoinedJoinClickListener. Both are constructed with this activity.
		rulesList.setOnItemClickListener(new JoinedItemClickListener(this));
		
		joinButton.setOnClickListener(new JoinedJoinClickListener(this));
		
		joiningListener = new JoinedListChildListener(this);
		joiningRef.addChildEventListener(joiningListener);
		freeFireListener = new JoinStatusChildListener(this);
		freeFireRef.addChildEventListener(freeFireListener);
		rulesListener = new RulesChildListener(this);
		rulesRef.addChildEventListener(rulesListener);
		voidListener2 = new JoinedTaskListener(this);
		voidListener3 = new JoinedTaskListener(this);
		voidListener4 = new JoinedTaskListener(this);
		voidListener5 = new JoinedTaskListener(this);
		authListener2 = new JoinedNoopAuthListener(this);
		voidListener6 = new JoinedTaskListener(this);
		authListener3 = new JoinedNoopAuthListener(this);
		authListener4 = new JoinedNoopAuthListener(this);
		authListener = new JoinedNoopAuthListener(this);
		voidListener = new JoinedTaskListener(this);
	}
	
	private void initializeLogic() {
		// Style 1 gives bold.
		headerText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		// The call passes 10, 2, and the same opaque colour 0xFF1B1C1E for both colour arguments,
		// so the two colours match whichever one is the fill and whichever is the stroke.
		joinButton.setBackground(new JoinedJoinButtonBackground(this).setCornerStrokeAndColor(10, 2, 0xFF1B1C1E, 0xFF1B1C1E));
	}
	
}
