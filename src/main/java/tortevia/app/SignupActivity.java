/*
 * Runs the account sign-up screen. initialize binds the views and builds each listener, then
 * initializeLogic styles the card and button, asks for the notification permission and fetches the
 * messaging token into token. A tap on signupButton checks the fields in a fixed order. Once every
 * check passes, the tap puts the email into updateData, shows the progress dialog and starts
 * Firebase email/password account creation, whose result goes to signupListener. okSignupListener
 * and agentCompleteListener write updateData and token under children of OK keyed by the signed-in
 * uid. The phone watcher copies the number into the username field and rebuilds requestData from
 * several fields.
 */
package tortevia.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;

/**
 * Sign-up screen: validates the form, creates a Firebase email/password account, writes the new
 * user's record under Users and the referral entry under OK, and opens the home screen.
 */
public class SignupActivity extends AppCompatActivity {
	
	/**
	 * Cancelled in onDestroy. A cancelled Timer accepts no new tasks, so a recreated activity
	 * relies on this initializer to get a fresh one.
	 */
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	HashMap<String, Object> userData = new HashMap<>();
	HashMap<String, Object> promoData;
	private boolean isBusy = false;
	/**
	 * Rebuilt by the phone watcher each time the phone text changes while it is 11 or more
	 * characters long. It is a snapshot of androidId, the coordinates and the referral text at
	 * that moment, so later changes to those appear in it only after the phone text changes again.
	 */
	HashMap<String, Object> requestData = new HashMap<>();
	/**
	 * Filled in initializeLogic from Settings.Secure.ANDROID_ID and copied into requestData under
	 * code.
	 */
	String androidId = "";
	/**
	 * Set by httpCallback from a response, and reset to 0 when the response is blank or its first
	 * number is 0; the phone watcher truncates both values to whole numbers.
	 */
	double latitude = 0;
	double longitude = 0;
	/**
	 * Set when the instance-id task started in initializeLogic succeeds. The success listeners
	 * store whatever it holds when they run, so a sign-up that finishes before that task keeps the
	 * initial value.
	 */
	String token = "";
	/**
	 * Shared payload. The sign-up tap resets it to only the email, and the success listeners then
	 * add key set to the uid before writing this same map under several OK children.
	 */
	HashMap<String, Object> updateData = new HashMap<>();
	String dateText = "";
	String pushKey = "";
	double currentIndex = 0;
	double listSize = 0;
	ArrayList<HashMap<String, Object>> userList = new ArrayList<>();
	private ArrayList<String> keyList = new ArrayList<>();
	Intent intent = new Intent();
	Calendar calendar = Calendar.getInstance();
	/**
	 * okSignupListener and agentCompleteListener write under the Users, Agents, User_Balance,
	 * User_Packages and User_Settings children of this node.
	 */
	DatabaseReference okReference = database.getReference("OK");
	DatabaseReference usersReference = database.getReference("Users");
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private ScrollView scrollView;
	private LinearLayout formLayout;
	private CircleImageView profileImage;
	private LinearLayout cardLayout;
	private LinearLayout footerLayout;
	private TextInputLayout passwordLayout;
	private TextInputLayout usernameLayout;
	private TextInputLayout emailLayout;
	private TextInputLayout lastNameLayout;
	private TextInputLayout referralLayout;
	private Button signupButton;
	private LinearLayout bottomLayout;
	TextView statusText;
	private TextInputLayout nameLayout;
	private TextInputLayout phoneLayout;
	EditText nameEdit;
	EditText lastNameEdit;
	EditText referralEdit;
	EditText emailEdit;
	EditText passwordEdit;
	EditText phoneEdit;
	EditText usernameEdit;
	private TextView headerText;
	private TextView signinLink;
	private SharedPreferences linPreferences;
	SharedPreferences appPreferences;
	
	FirebaseAuth firebaseAuth;
	
	private ChildEventListener usersListener;
	private ChildEventListener usersRefListener;
	private RequestParams httpClient;

	private ResponseCallback httpCallback;
	private OnCompleteListener taskCompleteListener;
	OnCompleteListener<AuthResult> okSignupListener;
	OnCompleteListener<AuthResult> signupListener;
	private OnCompleteListener<Void> usersUpdateListener;
	private OnCompleteListener<Void> balanceUpdateListener;
	private OnCompleteListener<Void> packagesUpdateListener;
	private OnCompleteListener<Void> tokenUpdateListener;
	private OnCompleteListener<AuthResult> agentCompleteListener;
	/**
	 * Created lazily by showProgress and reused on later calls.
	 */
	private ProgressDialog pm;
	private OnCompleteListener<Void> agentUpdateListener;
	private OnCompleteListener<AuthResult> authCompleteListener;
	private OnCompleteListener<AuthResult> signInCompleteListener;
	private OnCompleteListener<Void> voidCompleteListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup_main);
		// initialize must run before initializeLogic, which uses profileImage, cardLayout,
		// signupButton and statusText, all bound there.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the two child listeners attached in initialize so the nodes stop delivering
		// events to a finished activity, then stops the timer.
		okReference.removeEventListener(usersListener);
		usersReference.removeEventListener(usersRefListener);
		timer.cancel();
	}

	/**
	 * Binds the views, opens the lin and Tourney_ST preference files and creates the click, text
	 * and Firebase listeners. Listener fields are read only when an event fires, so assigning
	 * signupListener and the update listeners late in this method still happens before they are
	 * needed.
	 */
	private void initialize(Bundle savedInstanceState) {

		appBarLayout =  findViewById(R.id.appBarLayout);
		coordinatorLayout =  findViewById(R.id.coordinatorLayout);
		toolbar =  findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
		scrollView = findViewById(R.id.scrollView);
		formLayout = findViewById(R.id.formLayout);
		profileImage = findViewById(R.id.profileImage);
		cardLayout = findViewById(R.id.cardLayout);
		footerLayout = findViewById(R.id.footerLayout);
		passwordLayout = findViewById(R.id.passwordLayout);
		usernameLayout = findViewById(R.id.confirmPasswordLayout);
		emailLayout = findViewById(R.id.emailLayout);
		lastNameLayout = findViewById(R.id.addressLayout);
		referralLayout = findViewById(R.id.referralLayout);
		signupButton = findViewById(R.id.signupButton);
		bottomLayout = findViewById(R.id.bottomLayout);
		statusText = findViewById(R.id.statusText);
		nameLayout = findViewById(R.id.nameLayout);
		phoneLayout = findViewById(R.id.phoneLayout);
		nameEdit = findViewById(R.id.nameEdit);
		lastNameEdit = findViewById(R.id.lastNameEdit);
		referralEdit = findViewById(R.id.mobileEdit);
		emailEdit = findViewById(R.id.emailEdit);
		passwordEdit = findViewById(R.id.passwordEdit);
		phoneEdit = findViewById(R.id.phoneEdit);
		usernameEdit = findViewById(R.id.usernameEdit);
		headerText = findViewById(R.id.headerText);
		signinLink = findViewById(R.id.footerText);
		linPreferences = getSharedPreferences("lin", Activity.MODE_PRIVATE);
		firebaseAuth = FirebaseAuth.getInstance();
		appPreferences = getSharedPreferences("Tourney_ST", Activity.MODE_PRIVATE);
		httpClient = new RequestParams(SignupActivity.this);
		
		signupButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each check runs only when every earlier one passed, so one tap reports at most
				// the first failing field, in the order first name, last name, phone, email,
				// username, password.
				boolean failed;
				if (nameEdit.getText().toString().trim().isEmpty()) {
					ToastHelper.showToast(getApplicationContext(), "First Name is empty!!");
					failed = true;
				} else {
					failed = false;
				}
				if (!failed) {
					if (lastNameEdit.getText().toString().trim().isEmpty()) {
						ToastHelper.showToast(getApplicationContext(), "Last Name is empty!!");
						failed = true;
					} else {
						failed = false;
					}
				}
				if (!failed) {
					if (phoneEdit.getText().toString().trim().isEmpty()) {
						ToastHelper.showToast(getApplicationContext(), "Phone is empty");
						failed = true;
					} else {
						failed = false;
					}
				}
				if (!failed) {
					// Only looks for an '@' in the untrimmed text, so 'a@' passes while 'abc'
					// fails.
					if (emailEdit.getText().toString().contains("@")) {
						failed = false;
					} else {
						ToastHelper.showToast(getApplicationContext(), "This email is not valid");
						failed = true;
					}
				}
				if (!failed) {
					if (usernameEdit.getText().toString().trim().isEmpty()) {
						// Username and password problems appear as an inline error on the field
						// instead of a toast.
						usernameEdit.setError("Username is empty!!");
						failed = true;
					} else {
						failed = false;
					}
				}
				if (!failed) {
					if (passwordEdit.getText().toString().trim().isEmpty()) {
						passwordEdit.setError("Password is empty!");
						failed = true;
					} else {
						failed = false;
					}
				}
				if (!failed) {
					// Both parts already hold after the earlier checks, so control always reaches
					// the length test here.
					if ((!emailEdit.getText().toString().trim().isEmpty()) && (!passwordEdit.getText().toString().trim().isEmpty())) {
						// Length is counted after trimming, but the password is sent untrimmed: '
						// abcdefg ' counts 7 and is refused, while 'abcdefgh' counts 8 and is
						// accepted.
						if (passwordEdit.getText().toString().trim().length() >= 8) {
							// Clearing first stops a previous attempt's email and key from
							// carrying over into this account's records.
							updateData.clear();
							updateData.put("email", emailEdit.getText().toString());
							// The dialog stays up until signupListener dismisses it on either
							// outcome.
							showProgress(true);
							// signupListener is read at tap time, after initialize has assigned it
							// further down.
							firebaseAuth.createUserWithEmailAndPassword(emailEdit.getText().toString().trim(), passwordEdit.getText().toString()).addOnCompleteListener(SignupActivity.this, signupListener);
							failed = false;
						} else {
							ToastHelper.showToast(getApplicationContext(), "Password length must greater than 8 characters");
							failed = true;
						}
					}
				}
			}
		});
		
		phoneEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// At 11 or more characters the phone becomes the username and requestData is
				// rebuilt; below that the username is cleared. For example, typing the last digit
				// of 12345678901 copies it into usernameEdit, and deleting one digit empties the
				// field again, which makes the username watcher flag it as empty.
				if ((_param1.toString().length() >= 11)) {
					usernameEdit.setText(_param1.toString());
					requestData.clear();
					requestData.put("phone", _param1.toString());
					requestData.put("user", "");
					requestData.put("daily", "1");
					requestData.put("code", androidId);
					// The (long) cast truncates toward zero, so 23.81 becomes '23' and -0.5
					// becomes '0'.
					requestData.put("lastLat", String.valueOf((long)(latitude)));
					requestData.put("lastLng", String.valueOf((long)(longitude)));
					requestData.put("referrer", referralLayout.getEditText().getText().toString());
					requestData.put("version", BuildConfig.VERSION_NAME);
				}
				else {
					usernameEdit.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});
		
		usernameEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				// Runs after every edit, including the setText calls made by the phone watcher.
				// Empty text gets one error. Otherwise only a space inside the trimmed text is
				// flagged, so ' abc ' passes and 'a bc' does not.
				boolean failed = false;
				if (!failed) {
					if (usernameEdit.getText().toString().trim().isEmpty()) {
						usernameEdit.setError("Username is empty!!");
						failed = true;
					} else {
						failed = false;
					}
				}
				if (!failed) {
					if (usernameEdit.getText().toString().trim().indexOf(" ") == -1) {
						failed = false;
					} else {
						usernameEdit.setError("Space not allowed!!");
						failed = true;
					}
				}
			}
		});
		
		signinLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finish returns to the previous screen on the back stack instead of opening a new
				// sign-in screen.
				finish();
			}
		});
		
		usersListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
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
		referralEdit.addTextChangedListener(new SignupReferralTextWatcher(this));
		
		// Attaching makes the database replay every existing child of OK through onChildAdded
		// before live changes arrive.
		okReference.addChildEventListener(usersListener);
		
		usersRefListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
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
		// Same replay behaviour for the Users node; onDestroy detaches this listener by the same
		// reference.
		usersReference.addChildEventListener(usersRefListener);
		
		httpCallback = new ResponseCallback() {
			@Override
			public void onSuccess(String url, String response, HashMap<String, Object> details) {
				// Only responses whose details map has GET equal to A are handled. A blank body
				// resets both coordinates to 0. Otherwise the prefix is stripped and the longitude
				// marker becomes a colon, so a body ending in source_lat=23.8&source_lon=90.4
				// becomes 23.8:90.4, giving latitude 23.8 and longitude 90.4. A first number of
				// exactly 0 resets both to 0. A body not of this form makes Double.parseDouble
				// throw NumberFormatException.
				if (details.get("GET").toString().equals("A")) {
					if (response.trim().equals("")) {
						latitude = 0;
						longitude = 0;
					}
					else {
						// The response carries the position as source_lat / source_lon query values
						if (Double.parseDouble(response.replace("https://www.google.com/search?source_lat=", "").replace("&source_lon=", ":").split(":")[0]) != 0) {
							latitude = Double.parseDouble(response.replace("https://www.google.com/search?source_lat=", "").replace("&source_lon=", ":").split(":")[0]);
							longitude = Double.parseDouble(response.replace("https://www.google.com/search?source_lat=", "").replace("&source_lon=", ":").split(":")[1]);
						}
						else {
							latitude = 0;
							longitude = 0;
						}
					}
				}
				else {
					
				}
			}
			
			@Override
			public void onFailure(String tag, String message) {
				
			}
		};
		
		signupListener = new SignupCompleteListener(this);
		
		taskCompleteListener = new OnCompleteListener() {
			@Override
			public void onComplete(Task task) {
				final boolean _success = task.isSuccessful();
				
			}
		};
		
		okSignupListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				// On success, clears the two local lists, stamps updateData with the new uid under
				// key, and writes that map to OK/Users, OK/User_Balance and OK/User_Packages under
				// the uid, plus token at OK/User_Settings/uid/fcm. On failure the dialog closes
				// and the exception's message is toasted, or an empty text when the task carries
				// no exception.
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
				if (_success) {
					userList.clear();
					keyList.clear();
					updateData.put("key", firebaseAuth.getUid());
					// The four update listeners are assigned below this one in initialize, but
					// they are read only when this callback runs, so they are set by then.
					okReference.child("Users").child(firebaseAuth.getUid()).updateChildren(updateData).addOnCompleteListener(SignupActivity.this, usersUpdateListener);
					okReference.child("User_Balance").child(firebaseAuth.getUid()).updateChildren(updateData).addOnCompleteListener(SignupActivity.this, balanceUpdateListener);
					okReference.child("User_Packages").child(firebaseAuth.getUid()).updateChildren(updateData).addOnCompleteListener(SignupActivity.this, packagesUpdateListener);
					okReference.child("User_Settings").child(firebaseAuth.getUid()).child("fcm").setValue(token).addOnCompleteListener(SignupActivity.this, tokenUpdateListener);
					// The dialog closes and HomeActivity starts without waiting for the four
					// writes; their listeners only read the outcome.
					showProgress(false);
					startActivity(intent.setClass(getApplicationContext(), HomeActivity.class));
					// Finishing after startActivity takes sign-up off the back stack, so Back from
					// the home screen does not return here.
					finish();
				}
				else {
					showProgress(false);
					
					ToastHelper.showToast(getApplicationContext(), _errorMessage);
				}
			}
		};
		
		usersUpdateListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		balanceUpdateListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		packagesUpdateListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		tokenUpdateListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				boolean success = task.isSuccessful();
				String errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				
			}
		};
		
		agentCompleteListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				// Does the same writes as okSignupListener, except the record goes under OK/Agents
				// instead of OK/Users, and any OK/Users entry for the uid is then removed. Only
				// the failure path hides the progress dialog and toasts the error; the success
				// path leaves both the dialog and the screen as they are.
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
				if (_success) {
					okReference.child("Agents").child(FirebaseAuth.getInstance().getUid()).updateChildren(updateData).addOnCompleteListener(SignupActivity.this, agentUpdateListener);
					okReference.child("User_Balance").child(firebaseAuth.getUid()).updateChildren(updateData).addOnCompleteListener(SignupActivity.this, balanceUpdateListener);
					okReference.child("User_Packages").child(firebaseAuth.getUid()).updateChildren(updateData).addOnCompleteListener(SignupActivity.this, packagesUpdateListener);
					okReference.child("User_Settings").child(firebaseAuth.getUid()).child("fcm").setValue(token).addOnCompleteListener(SignupActivity.this, tokenUpdateListener);
					
					// Issued without a completion listener, so its outcome is not observed.
					okReference.child("Users").child(FirebaseAuth.getInstance().getUid()).removeValue();
				}
				else {
					showProgress(false);
					
					ToastHelper.showToast(getApplicationContext(), _errorMessage);
				}
			}
		};
		
		agentUpdateListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		authCompleteListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		signInCompleteListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		voidCompleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
	}
	
	private void initializeLogic() {
		setTitle("Create an Account ");
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] {(android.Manifest.permission.POST_NOTIFICATIONS)}, 1111);
			}
		}
		//if the new post notifications is not access able to us at the moment then we request it.
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				if (task.isSuccessful()) { 
					
					// When the task fails, token keeps its previous value.
					token = task.getResult().getToken();
					
				} 
				else {
					
				}
				
			}
		});
		profileImage.setElevation(40);
		
		cardLayout.setElevation(10);
		
		// An anonymous GradientDrawable subclass whose getIns sets corner radius 13, a zero-width
		// stroke and the fill colour, then returns itself so the whole setup fits in one
		// expression.
		cardLayout.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setStroke(0, 0x000000);
					this.setColor(b);
					return this;
				}
		}.getIns(13, 0xffeceff1));
		isBusy = false;
		androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		// Black base, white ripple, corner radius 2 and no border.
		applyRippleStyle(signupButton, "#000000", "#ffffff", 2, 0, "#ffffff");
		statusText.setVisibility(View.GONE);
		emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View _view, boolean _focused) {
				// When email gains focus while it lacks an '@' and the username is empty, the
				// hidden statusText is shown with a hint.
				if (_focused) {
					if (emailEdit.getText().toString().contains("@")) {
						
					}
					else {
						if (usernameEdit.getText().toString().trim().isEmpty()) {
							statusText.setVisibility(View.VISIBLE);
							statusText.setText("hint: use email as username");
						}
					}
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		// Only request code 94 with RESULT_OK is handled; the authAccount extra from the result
		// replaces the email text.
		switch (_requestCode) {
			case 94:
				if (_resultCode == Activity.RESULT_OK) {
					String _accountName = _data.getStringExtra("authAccount");
					emailEdit.setText(_accountName);
				}
				break;
			default:
				break;
		}
	}
	
	public void applyRippleStyle (View v, String color, String rippleColor, double radius, double border_size, String border_color) {
		// Builds a rounded, filled base shape and wraps it in a RippleDrawable. The colour list
		// has one empty state set, which matches every state, so the ripple always uses
		// rippleColor. With no mask, the ripple is clipped to the base shape. border_color may be
		// given with or without '#', because any '#' is stripped before one is prepended.
		GradientDrawable normal = new GradientDrawable();
		normal.setColor(Color.parseColor(color));
		normal.setCornerRadius((float)radius);
		normal.setStroke((int)border_size, Color.parseColor("#"+border_color.replace("#", "")));
		v.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(rippleColor)}), normal, null));
	}
	
	public void showProgress(boolean a){
		// true shows a non-cancellable, untitled dialog with a transparent window; false dismisses
		// it if it was ever created and otherwise does nothing. requestWindowFeature has to come
		// before any content is set, which is why it runs only when the dialog is first built.
		if(a){
			if (pm == null){
				pm = new ProgressDialog(this);
				pm.setCancelable(false);
				pm.setCanceledOnTouchOutside(false);
				pm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				pm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			pm.show();
			// setContentView after show inflates progress_dialog anew on each call, so the lookups
			// below find that fresh layout's views and each showing gets exactly one
			// RadialProgressView.
			pm.setContentView(R.layout.progress_dialog);
			// Looked up inside the dialog's layout, so this formLayout is not the activity's view
			// with the same id.
			LinearLayout contentView = pm.findViewById(R.id.formLayout);
			LinearLayout lendDialog = pm.findViewById(R.id.lendDialog);
			LinearLayout pmLinear = pm.findViewById(R.id.pmLinear);
			
			GradientDrawable pmRound = new GradientDrawable();
			pmRound.setColor(Color.parseColor("#BDBDBD"));
			pmRound.setCornerRadius(40);
			pmRound.setStroke(0, Color.parseColor("#000000"));
			contentView.setBackground(pmRound);
			View radialProgressView = new RadialProgressView(this);
			pmLinear.addView(radialProgressView);
			
		} else {
			if (pm != null){
				pm.dismiss();
			}
		}
	}
}
