/*
 * Builds the profile edit screen: a toolbar with an up arrow, four profile fields with a save
 * button, and three password fields with a change button. A child listener on the Users node is
 * attached in initializeViews and removed in onDestroy. That listener and the two button listeners
 * each receive this activity and can reach its package-private fields, maps and the password
 * completion listener. Email and username are shown but cannot be edited.
 */
package tortevia.app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.util.HashMap;

/**
 * Screen for editing the signed-in user's profile and password. It holds a child listener on the
 * Users node from creation until it is destroyed.
 */
public class MyprofileActivity extends AppCompatActivity {
	
	private CoordinatorLayout coordinatorLayout;
	private AppBarLayout appBarLayout;
	
	private Toolbar toolbar;
	
	private ScrollView scrollView;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private TextInputLayout inputLayout2;
	private TextInputLayout inputLayout3;
	private TextInputLayout inputLayout4;
	private Button saveButton;
	private LinearLayout layout4;
	private TextInputLayout inputLayout5;
	private TextInputLayout inputLayout6;
	private TextInputLayout inputLayout7;
	private Button passwordButton;
	private TextView textView2;
	private TextInputLayout inputLayout1;
	
	private FirebaseAuth auth;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private ChildEventListener profileDataListener;
	private OnCompleteListener<AuthResult> authCompleteListener;
	private OnCompleteListener<Void> saveCompleteListener;
	/**
	 * This field is package-private and is built from a different class than the no-op listeners
	 * below, so classes in the package that hold this activity can read it.
	 */
	OnCompleteListener<Void> passwordUpdateCompleteListener;
	private OnCompleteListener<Void> loadCompleteListener;
	private OnCompleteListener<Void> resetCompleteListener;
	private OnCompleteListener<AuthResult> emailCompleteListener;
	private OnCompleteListener<Void> verifyCompleteListener;
	private OnCompleteListener<AuthResult> phoneCompleteListener;
	private OnCompleteListener<AuthResult> authResultListener;
	private OnCompleteListener<Void> deleteCompleteListener;
	
	private HashMap<String, Object> pendingUpdates = new HashMap<>();
	/**
	 * Starts empty and is package-private, unlike pendingUpdates, so other classes given this
	 * activity can fill it.
	 */
	HashMap<String, Object> updateMap = new HashMap<>();
	/**
	 * Created with the activity, so the same reference object serves both addChildEventListener
	 * and removeEventListener.
	 */
	DatabaseReference usersRef = database.getReference("Users");
	/**
	 * These edit fields are package-private, so the data listener and the click handlers, which
	 * are built with this activity, can read or fill them.
	 */
	EditText nameField;
	EditText emailField;
	EditText usernameField;
	EditText phoneField;
	private TextView textView1;
	EditText oldPasswordField;
	EditText newPasswordField;
	EditText confirmPasswordField;
	
	/**
	 * The layout must be inflated before initializeViews looks up views, and setupStyles touches
	 * fields that only initializeViews sets, so the three calls must keep this order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myprofile);
		initializeViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupStyles();
	}
	
	/**
	 * Removes the Users listener from the same reference it was added to, so its callbacks stop
	 * once the screen is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		usersRef.removeEventListener(profileDataListener);
	}
	
	private void initializeViews(Bundle savedInstanceState) {
		appBarLayout = findViewById(R.id.appBarLayout);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		// setSupportActionBar must come first, or getSupportActionBar returns null on the next two
		// lines. Taps on the up arrow then go to the navigation listener set on the toolbar.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new MyprofileBackClickListener(this));
		scrollView = findViewById(R.id.scrollView);
		layout1 = findViewById(R.id.layout10);
		layout2 = findViewById(R.id.layout13);
		layout3 = findViewById(R.id.layout14);
		inputLayout2 = findViewById(R.id.inputLayout2);
		inputLayout3 = findViewById(R.id.inputLayout3);
		inputLayout4 = findViewById(R.id.inputLayout4);
		saveButton = findViewById(R.id.saveButton);
		layout4 = findViewById(R.id.layout15);
		inputLayout5 = findViewById(R.id.inputLayout5);
		inputLayout6 = findViewById(R.id.inputLayout6);
		inputLayout7 = findViewById(R.id.inputLayout7);
		passwordButton = findViewById(R.id.passwordButton);
		textView2 = findViewById(R.id.textView2);
		inputLayout1 = findViewById(R.id.inputLayout1);
		nameField = findViewById(R.id.edittext1);
		emailField = findViewById(R.id.edittext2);
		usernameField = findViewById(R.id.edittext3);
		phoneField = findViewById(R.id.edittext4);
		textView1 = findViewById(R.id.textView1);
		oldPasswordField = findViewById(R.id.edittext5);
		newPasswordField = findViewById(R.id.edittext6);
		confirmPasswordField = findViewById(R.id.edittext7);
		
		auth = FirebaseAuth.getInstance();
		
		saveButton.setOnClickListener(new ProfileSaveClickListener(this));
		passwordButton.setOnClickListener(new PasswordChangeClickListener(this));
		
		// Attached once per creation. Firebase reports every existing child of Users to this
		// listener, then later changes, until onDestroy removes it.
		profileDataListener = new ProfileDataListener(this);
		usersRef.addChildEventListener(profileDataListener);
		
		saveCompleteListener = new ProfileNoopCompleteListener(this);
		passwordUpdateCompleteListener = new PasswordUpdateCompleteListener(this);
		loadCompleteListener = new ProfileNoopCompleteListener(this);
		resetCompleteListener = new ProfileNoopCompleteListener(this);
		emailCompleteListener = new ProfileNoopAuthListener(this);
		verifyCompleteListener = new ProfileNoopCompleteListener(this);
		phoneCompleteListener = new ProfileNoopAuthListener(this);
		authCompleteListener = new ProfileNoopAuthListener(this);
		authResultListener = new ProfileNoopAuthListener(this);
		deleteCompleteListener = new ProfileNoopCompleteListener(this);
	}
	
	private void setupStyles() {
		// Disabled fields reject input, and the grey #757575 text marks them as read-only while
		// the name and phone fields stay editable.
		emailField.setEnabled(false);
		usernameField.setEnabled(false);
		emailField.setTextColor(0xFF757575);
		usernameField.setTextColor(0xFF757575);
		MyprofileActivity.this.setTitle("My Profile ");
		// Radius 2 gives slightly rounded corners. Stroke width 0 means the white stroke color
		// draws nothing, leaving a dark fill with a white ripple.
		setRippleBackground(saveButton, "#1B1C1E", "#ffffff", 2, 0, "#ffffff");
		setRippleBackground(passwordButton, "#1B1C1E", "#ffffff", 2, 0, "#ffffff");
	}
	
	/**
	 * Same builder as in the profile screen: the stroke color parses with or without a leading #,
	 * the single empty state set applies rippleColor in every state, and the null mask keeps the
	 * ripple inside the fill.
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
		bg.setStroke((int)strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		
		RippleDrawable ripple = new RippleDrawable(
		new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor(rippleColor)}),
		bg,
		null
		);
		
		view.setBackground(ripple);
	}
}
