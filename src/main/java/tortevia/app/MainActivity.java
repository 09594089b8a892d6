/*
 * Runs a start screen that binds an avatar, a status text and a progress bar, attaches listeners
 * to the "Version" and "mentanince" database nodes, and reads the device's Android ID.
 * initializeLogic styles the views and asks for the notification permission on newer systems. When
 * ToastHelper reports a connection, it also subscribes to the "AllUser" messaging topic. Each time
 * the activity starts, onStart sends a GET request whose response goes to the callback made in
 * initViews. onDestroy detaches both database listeners and cancels the shared timer.
 */
package tortevia.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class MainActivity extends AppCompatActivity {
	
	private LinearLayout rootLayout;
	private CircleImageView avatarImage;
	private TextView statusText;
	private ProgressBar loadingBar;
	
	private FirebaseAuth auth;
	/**
	 * This field uses the raw OnCompleteListener type; the other listener fields are typed by
	 * their task result, either Void or AuthResult.
	 */
	private OnCompleteListener register;
	private OnCompleteListener<Void> login;
	private OnCompleteListener<Void> logout;
	private OnCompleteListener<Void> retryListener;
	private OnCompleteListener<Void> reloadListener;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<Void> logoutListener;
	private OnCompleteListener<AuthResult> registerListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> signUpListener;
	private OnCompleteListener<Void> topicListener;
	private SharedPreferences noticePrefs;
	private RequestParams http;
	private ResponseCallback http_;
	private ChildEventListener versionEventListener;
	/**
	 * The database and both references are created when the activity is constructed, before
	 * onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference versionReference = database.getReference("Version");
	private ChildEventListener maintenanceEventListener;
	private DatabaseReference maintenanceReference = database.getReference("mentanince");
	
	private String currentVersion = "";
	private String releaseDate = "";
	private String releaseNotes = "";
	private String packageName = "";
	private String noticeMessage = "";
	private String updateMessage = "";
	private String serverStatus = "";
	private String appStatus = "";
	private String apiKey = "";
	private String appVersion = "";
	private String userName = "";
	private String userEmail = "";
	private String downloadUrl = "";
	
	private HashMap<String, Object> noticeData = new HashMap<>();
	private HashMap<String, Object> maintenanceData = new HashMap<>();
	
	private String noticeTitle = "";
	private String maintenanceMessage = "";
	private String downloadLink = "";
	private String androidId = "";
	private String noticeBody = "";
	
	private ArrayList<HashMap<String, Object>> versionList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> noticeList = new ArrayList<>();
	
	/**
	 * The timer is cancelled in onDestroy, and a cancelled Timer can never schedule tasks again.
	 */
	private Timer _timer = new Timer();
	
	Intent shareIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.main);
		initViews(bundle);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removal works only with the same listener instances that initViews attached.
		versionReference.removeEventListener(versionEventListener);
		maintenanceReference.removeEventListener(maintenanceEventListener);
		_timer.cancel();
	}
	
	private void initViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.l1);
		avatarImage = (CircleImageView) findViewById(R.id.i);
		statusText = (TextView) findViewById(R.id.t);
		loadingBar = (ProgressBar) findViewById(R.id.p);
		auth = FirebaseAuth.getInstance();
		// http and http_ work as a pair in onStart: http sends the request, and http_ receives the
		// result.
		http = new RequestParams(this);
		// MODE_PRIVATE keeps the "Notice" preferences file readable only by this app.
		noticePrefs = getSharedPreferences("Notice", Activity.MODE_PRIVATE);

        avatarImage.setOnClickListener(new MainClickListener(this));
		http_ = new MainConnectionCallback(this);
		versionEventListener = new MainChildEventListener(this);
		versionReference.addChildEventListener(versionEventListener);
		maintenanceEventListener = new MainChildListener(this);
		maintenanceReference.addChildEventListener(maintenanceEventListener);
		
		// MainTaskCompleteListener instances fill the fields typed by Void or by the raw type, and
		// MainAuthResultListener instances fill the AuthResult fields. Each one is built with this
		// activity.
		register = new MainTaskCompleteListener(this);
		login = new MainTaskCompleteListener(this);
		logout = new MainTaskCompleteListener(this);
        retryListener = new MainTaskCompleteListener(this);
        reloadListener = new MainTaskCompleteListener(this);
        loginListener = new MainAuthResultListener(this);
        logoutListener = new MainTaskCompleteListener(this);
        registerListener = new MainAuthResultListener(this);
        signInListener = new MainAuthResultListener(this);
        signUpListener = new MainAuthResultListener(this);
		topicListener = new MainTaskCompleteListener(this);
	}
	
	private void initializeLogic() {
		FirebaseApp.initializeApp(this);
		// The value is read through the application context's content resolver and kept as a
		// string in androidId.
		androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		avatarImage.setElevation(40.0f);
		tintProgressBar(loadingBar, "#FFFFFF");
		statusText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/apkname.ttf"), Typeface.NORMAL);
		packageName = "tortevia.app";
		_check_notification_permission();
		// The subscription is attempted only when the network check returns true; otherwise the
		// topic is not joined on this launch. The result of the task goes to
		// MainAuthCompleteListener.
		if (ToastHelper.isNetworkConnected(getApplicationContext())) {
			FirebaseMessaging.getInstance().subscribeToTopic("AllUser").addOnCompleteListener(new MainAuthCompleteListener(this));
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the activity comes back into view, so this request repeats on
		// every return, not once per onCreate. onCreate always runs before the first onStart, so
		// http and http_ already exist at this point.
		http.send("GET", "https://www.google.com", "", http_);
	}
	
	public void tintProgressBar(ProgressBar bar, String color) {
		// SRC_IN keeps the drawable's shape and replaces its color. Below API 21 the bar keeps its
		// default look. Color.parseColor throws IllegalArgumentException for a string it cannot
		// read; "#FFFFFF" parses to opaque white.
		if (Build.VERSION.SDK_INT >= 21) {
			bar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
		}
	}
	
	private void _check_notification_permission() {
		if (Build.VERSION.SDK_INT >= 23) {
			// -1 is PackageManager.PERMISSION_DENIED, so the request is made only while the
			// permission is not granted. The value 1111 comes back as the request code in
			// onRequestPermissionsResult.
			if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") == -1) {
                    requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1111);
                }
		}
	}
	
}
