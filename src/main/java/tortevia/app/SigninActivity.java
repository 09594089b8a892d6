/*
 * Runs the sign-in screen. It binds the email and password fields, styles the submit row and
 * progress bar, and hands clicks to helper listener classes built with this activity. Of the ten
 * completion listeners, registerListener and resetListener have their own classes, and the other
 * eight share the two SigninNoop classes. showLoading shows or hides one modal loading dialog that
 * is reused. The package-private fields, such as the two input fields, submitLayout, progressBar
 * and firebaseAuth, can be reached by helper classes in the same package.
 */
package tortevia.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

public class SigninActivity extends AppCompatActivity {
	
	private ScrollView scrollView;
	private LinearLayout dividerLayout;
	private TextView titleText;
	private TextInputLayout emailLayout;
	private TextInputLayout passwordLayout;
	private LinearLayout buttonLayout;
	private LinearLayout contentLayout;
	EditText emailField;
	EditText passwordField;
	private TextView forgotPasswordText;
	LinearLayout submitLayout;
	private LinearLayout forgotRowLayout;
	private LinearLayout formLayout;
	private LinearLayout groupLayout;
	private ImageView backIcon;
	private CircleImageView avatarImage;
	private TextView noAccountText;
	private TextView signUpLinkText;
	private LinearLayout headerLayout;
	private TextView footerText;
	private LinearLayout formContainer;
	private LinearLayout socialLayout;
	private TextView signInText;
	private LinearLayout rowLayout;
	
	private String pendingText = "";
	
	Intent openIntent = new Intent();
	/**
	 * Null until the first showLoading(true) creates it; after that the same dialog is kept and
	 * reused.
	 */
	private ProgressDialog loadingDialog;
	
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> removeListener;
	private OnCompleteListener<Void> writeListener;
	private OnCompleteListener<Void> voidListener;
	FirebaseAuth firebaseAuth;
	ProgressBar progressBar;
	private OnCompleteListener<AuthResult> signInListener;
	OnCompleteListener<AuthResult> registerListener;
	private OnCompleteListener<AuthResult> loginListener;
	OnCompleteListener<Void> resetListener;
	private OnCompleteListener<AuthResult> authListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before initialize, since every lookup there searches R.layout.signin.
		// initializeLogic styles what initialize bound.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signin);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		scrollView = findViewById(R.id.scrollView);
		headerLayout = findViewById(R.id.headerLayout);
		// Field and id names differ here: rowLayout is R.id.formRow, forgotRowLayout is
		// R.id.rowLayout, dividerLayout is R.id.bannerLayout and backIcon is R.id.menuIcon.
		rowLayout = findViewById(R.id.formRow);
		avatarImage = findViewById(R.id.avatarImage);
		dividerLayout = findViewById(R.id.bannerLayout);
		titleText = findViewById(R.id.titleText);
		forgotRowLayout = findViewById(R.id.rowLayout);
		formLayout = findViewById(R.id.formLayout);
		socialLayout = findViewById(R.id.socialLayout);
		emailLayout = findViewById(R.id.emailLayout);
		passwordLayout = findViewById(R.id.passwordLayout);
		contentLayout = findViewById(R.id.contentLayout);
		buttonLayout = findViewById(R.id.buttonLayout);
		emailField = findViewById(R.id.emailField);
		passwordField = findViewById(R.id.passwordField);
		// forgotPasswordText is bound to R.id.signUpText and gets ForgotPasswordClickListener
		// below; signUpLinkText is bound to R.id.forgotLinkText and opens the sign-up flow through
		// SignupNavClickListener.
		forgotPasswordText = findViewById(R.id.signUpText);
		formContainer = findViewById(R.id.formContainer);
		submitLayout = findViewById(R.id.submitLayout);
		progressBar = findViewById(R.id.progressBar);
		backIcon = findViewById(R.id.menuIcon);
		noAccountText = findViewById(R.id.forgotText);
		signUpLinkText = findViewById(R.id.forgotLinkText);
		signInText = findViewById(R.id.signInText);
		footerText = findViewById(R.id.bottomText);
		firebaseAuth = FirebaseAuth.getInstance();
		
		forgotRowLayout.setOnClickListener(new SigninNoopClickListener(this));
		
		forgotPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));
		
		// SigninClickListener receives this activity, which gives it the input fields, progressBar
		// and firebaseAuth.
		submitLayout.setOnClickListener(new SigninClickListener(this));
		
		signUpLinkText.setOnClickListener(new SignupNavClickListener(this));
		
		saveListener = new SigninNoopCompleteListener(this);
		deleteListener = new SigninNoopCompleteListener(this);
		removeListener = new SigninNoopCompleteListener(this);
		writeListener = new SigninNoopCompleteListener(this);
		loginListener = new SigninNoopAuthListener(this);
		voidListener = new SigninNoopCompleteListener(this);
		authListener = new SigninNoopAuthListener(this);
		signInListener = new SigninNoopAuthListener(this);
		// registerListener and resetListener are the two listeners with their own classes; the
		// other eight share the no-op classes.
		registerListener = new SigninAuthCompleteListener(this);
		resetListener = new ResetPasswordCompleteListener(this);
	}
	
	private void initializeLogic() {
		// submitLayout first gets the SigninSubmitBackground drawable, with radius 100 and opaque
		// white. styleButton below later replaces it with its ripple drawable, which is the
		// background that remains.
		submitLayout.setBackground(new SigninSubmitBackground(this).withRadiusAndColor(100, 0xFFFFFFFF));
		dividerLayout.setBackground(new SigninDividerBackground(this).withRadiusAndColor(2, 0xFFFFFFFF));
		// The spinner is tinted white and then set to GONE, so it takes no layout space until it
		// is made visible.
		tintProgress(progressBar, "#FFFFFF");
		progressBar.setVisibility(View.GONE);
		// White fill with a light blue ripple, 100 px corners and a stroke width of 0, so no
		// border is drawn.
		styleButton(submitLayout, "#FFFFFF", "#BBDEFB", 100, 0, "#FFFFFF");
		passwordLayout.setBoxStrokeColor(Color.WHITE);
		emailLayout.setBoxStrokeColor(Color.WHITE);
	}
	
	/**
	 * SRC_IN keeps the drawable's shape and replaces its pixels with the color. On releases before
	 * Lollipop the bar is left as it is.
	 */
	public void tintProgress(ProgressBar vw, String color) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			vw.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
		}
	}
	
	
	/**
	 * Builds a solid rounded rectangle wrapped in a RippleDrawable that uses _pressedColor in
	 * every state. Stroke width and radius are truncated or narrowed from double.
	 */
	public void styleButton(View _view, String _color, String _pressedColor, double _semiRound, double _strokeSize, String _colorStroke) {
		android.graphics.drawable.GradientDrawable normal = new android.graphics.drawable.GradientDrawable();
		normal.setColor(Color.parseColor(_color));
		normal.setCornerRadius((float)_semiRound);
		normal.setStroke((int)_strokeSize, Color.parseColor("#".concat(_colorStroke.replace("#", ""))));
		
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressedColor)}), normal, null);
		_view.setBackground(ripdr);
	}
	
	
	/**
	 * Passing true creates the dialog on first use and then shows it. Passing false dismisses it
	 * if it exists, so a false before any true does nothing.
	 */
	public void showLoading(final boolean _show) {
		
		if (_show) {
			
			// The dialog is created once and reused on later calls
			if (loadingDialog == null) {
				
				loadingDialog = new ProgressDialog(this);
				// Neither the back key nor a touch outside closes the dialog, so only
				// showLoading(false) hides it.
				loadingDialog.setCancelable(false);
				loadingDialog.setCanceledOnTouchOutside(false);
				// requestWindowFeature must come before the content is set, which is why it sits
				// here ahead of show and setContentView.
				loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			
			loadingDialog.show();
			// The content is set after show, and the three views below come from
			// R.layout.progress_loading, so they can be looked up only after this call.
			loadingDialog.setContentView(R.layout.progress_loading);
			LinearLayout linearBoxProgress = loadingDialog.findViewById(R.id.bannerLayout);
			LinearLayout linearProgress = loadingDialog.findViewById(R.id.bannerLayout2);
			LinearLayout linearContent = loadingDialog.findViewById(R.id.loaderLayout);
			
			// A grey box with 40 px corners sits behind the loader; stroke width 0 draws no
			// border.
			android.graphics.drawable.GradientDrawable boxBackground = new android.graphics.drawable.GradientDrawable();
			boxBackground.setColor(Color.parseColor("#BDBDBD"));
			boxBackground.setCornerRadius(40);
			boxBackground.setStroke(0, Color.parseColor("#FFFFFF"));
			linearBoxProgress.setBackground(boxBackground);
			// A new RadialProgressView is placed in loaderLayout as the spinner.
			linearContent.addView(new RadialProgressView(this));
			
		}
		
		else if (loadingDialog != null) {
			// The dialog is only dismissed, not cleared, so the next showLoading(true) shows the
			// same object again.
			loadingDialog.dismiss();
		}
	}
}
