/*
 * Hosts a payment page in a JavaScript-enabled WebView and reads the amount to pay from the
 * "Druto" intent extra. initialize binds the WebView and creates RequestParams, the page client
 * and all auth and task listeners with this activity. It also attaches WebPayChildListener to the
 * Users node, which onDestroy detaches. initializeLogic then loads the page, parses the amount and
 * colors the status bar.
 */
package tortevia.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class WebPayActivity extends AppCompatActivity {
	 
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	HashMap<String, Object> userData = new HashMap<>();
	String userBalance = "";
	/**
	 * Set once in initializeLogic from the "Druto" extra.
	 */
	private double payAmount = 0;
	
	Intent browserIntent = new Intent();
	
	WebView payWebView; 
	 
	private ChildEventListener userChildListener;
	DatabaseReference usersRef = database.getReference("Users");
	private RequestParams payHelper;
	private FirebaseAuth auth;
	private OnCompleteListener<Void> listenerC;
	private OnCompleteListener<Void> listenerD;
	private OnCompleteListener<Void> listenerE;
	private OnCompleteListener<Void> listenerF;
	private OnCompleteListener<Void> listenerG;
	private OnCompleteListener<Void> listenerH;
	private OnCompleteListener<AuthResult> listenerI;
	private OnCompleteListener<AuthResult> listenerJ;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> signInListener;
	private ResponseCallback requestCallback;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_pay);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		usersRef.removeEventListener(userChildListener);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		payWebView = findViewById(R.id.payWebView);
		// Scripts on the loaded page run only because JavaScript is enabled here.
		payWebView.getSettings().setJavaScriptEnabled(true);
		payWebView.getSettings().setSupportZoom(true);
		auth = FirebaseAuth.getInstance();
		payHelper = new RequestParams(this);
		// Page navigation callbacks for payWebView go to WebPayViewClient, which receives this
		// activity.
		payWebView.setWebViewClient(new WebPayViewClient(this));
		userChildListener = new WebPayChildListener(this);
		usersRef.addChildEventListener(userChildListener);
		
		requestCallback = new WebPayCallback(this);
		
		// listenerC to listenerH are separate WebPayCompleteListener instances, and listenerI,
		// listenerJ, authListener and signInListener are separate PayAuthListener instances, all
		// built with this activity.
		listenerD = new WebPayCompleteListener(this);
		
		listenerE = new WebPayCompleteListener(this);
		
		listenerF = new WebPayCompleteListener(this);
		
		listenerG = new WebPayCompleteListener(this);
		
		listenerI = new PayAuthListener(this);
		
		listenerH = new WebPayCompleteListener(this);
		
		listenerJ = new PayAuthListener(this);
		
		authListener = new PayAuthListener(this);
		
		signInListener = new PayAuthListener(this);
		
		listenerC = new WebPayCompleteListener(this);
		
	}
	
	private void initializeLogic() {
		//Payment activity initialization
		payWebView.loadUrl(""); //Please Enter URL
		// Double.parseDouble throws NullPointerException when the extra is missing and
		// NumberFormatException when it is not numeric; "50" gives 50.0.
		payAmount = Double.parseDouble(getIntent().getStringExtra("Druto"));
		// The status bar turns black only above API 19, after the translucent flag is cleared so
		// that the color applies.
		if (Build.VERSION.SDK_INT > 19) {
				
				Window w = getWindow();
			//This is for the status bar setting
			    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			    w.setStatusBarColor(Color.parseColor("#000000"));
				
		}
	}
				
}
