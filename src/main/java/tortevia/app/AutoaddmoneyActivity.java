/*
 * Runs a redeem-code screen for the signed-in user. initialize sets up the toolbar with a back
 * handler, wires a long press on txt2 and a tap on the redeem button, and attaches child listeners
 * to the "Users", "ALEX REDEEM" and "ALREADY REDEEM" nodes. initializeLogic styles the button and
 * input and shows the user's email. The handlers are separate classes built with this activity,
 * and package-visible fields such as codeInput, balance, code, codeAmount, redeemKey and emailCode
 * are how they can reach shared screen state. onDestroy removes the three child listeners it
 * attached.
 */
package tortevia.app;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;

public class AutoaddmoneyActivity extends AppCompatActivity {
	
	private LinearLayout lnk;
	private Toolbar tb;
	private Button redeemButton;
	
	private CoordinatorLayout coordinator;
	private FirebaseAuth aut;
	EditText codeInput;
	private ChildEventListener _users_child_listener;
	private AppBarLayout appbar;
	
	TextView balanceText;
	private TextView emailText;
	TextView txt2;
	
	private TextInputLayout tiln3;
	
	private OnCompleteListener<Void> _l4_set_user_listener;
	
	private OnCompleteListener<Void> _u2_set_user_listener;
	private OnCompleteListener<Void> _l2_set_user_listener;
	private OnCompleteListener<Void> l1_set_user_listener;
	private OnCompleteListener<Void> _user_delete_user_listener;
	private OnCompleteListener<AuthResult> _aut_create_user_listener2;
	private OnCompleteListener<AuthResult> _aut_sign_in_listener2;
	private OnCompleteListener<AuthResult> _aut_create_user_listener;
	private OnCompleteListener<AuthResult> _aut_sign_in_listener;
	private OnCompleteListener<Void> _aut_reset_password_listener;
	
	
	private Timer timer = new Timer();
	private FirebaseDatabase ref = FirebaseDatabase.getInstance();
	private String u_name = "";
	HashMap<String, Object> balanceData = new HashMap<>();
	private String fass = "";
	HashMap<String, Object> codeData = new HashMap<>();
	private String fpnumb = "";
	/**
	 * Starts as the text "0" rather than an empty string, so it reads as a zero balance until
	 * something assigns it.
	 */
	String balance = "0";
	private String pmethod = "";
	
	private String user_id = "";
	private HashMap<String, Object> user_info = new HashMap<>();
	
	private HashMap<String, Object> user_inf = new HashMap<>();
	private double in_amt = 0;
	private double ot_amt = 0;
	private HashMap<String, Object> urmap = new HashMap<>();
	private HashMap<String, Object> irank = new HashMap<>();
	HashMap<String, Object> user_shoff_mapper = new HashMap<>();
	private double pat_amt = 0;
	HashMap<String, Object> app_info = new HashMap<>();
	String fast = "";
	
	String code = "";
	String codeAmount = "";
	String redeemKey = "";
	String emailCode = "";
	
	
	private ArrayList<HashMap<String, Object>> infmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> rank = new ArrayList<>();
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Node names are used exactly as written, spaces included; any change points the listeners at
	 * a different node.
	 */
	DatabaseReference users = ref.getReference("Users");
	private DatabaseReference redeemRef = ref.getReference("ALEX REDEEM");
	DatabaseReference redeemedRef = ref.getReference("ALREADY REDEEM");
	
	private ChildEventListener _redeem_child_listener;
	private ChildEventListener _redeemed_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.autoaddmoney);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each removal needs the same listener instance that initialize stored in its field.
		users.removeEventListener(_users_child_listener);
		redeemRef.removeEventListener(_redeem_child_listener);
		redeemedRef.removeEventListener(_redeemed_child_listener);
	}
	
	@SuppressWarnings("unchecked")
	private void initialize(Bundle _savedInstanceState) {
		appbar = (AppBarLayout) findViewById(R.id.appBarLayout);
		coordinator = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		tb = (Toolbar) findViewById(R.id.toolbar);
		// setSupportActionBar must come before getSupportActionBar, which otherwise returns null.
		setSupportActionBar(tb);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Tapping the toolbar's up arrow runs AutoaddmoneyBackClickListener.
		tb.setNavigationOnClickListener(new 
		AutoaddmoneyBackClickListener(this));
		
		lnk = (LinearLayout) findViewById(R.id.headerLayout);
		emailText = (TextView) findViewById(R.id.idWwTimeTxt);
		txt2 = (TextView) findViewById(R.id.txt2);
		balanceText = (TextView) findViewById(R.id.idWwTotalTxt);
		tiln3 = (TextInputLayout) findViewById(R.id.textinputlayout2);
		redeemButton = (Button) findViewById(R.id.bottomSheetButton);
		codeInput = (EditText) findViewById(R.id.et4);
		
		aut = FirebaseAuth.getInstance();
		txt2.setOnLongClickListener(new AutoaddmoneyLongClickListener(this));
		
		redeemButton.setOnClickListener(new AutoaddmoneyRedeemClickListener(this));
		
		_users_child_listener = new AutoaddmoneyBalanceListener(this);
		// Attaching delivers every existing child under the node as an added event before live
		// changes, and the same holds for the two redeem nodes below.
		users.addChildEventListener(_users_child_listener);
		
		_redeem_child_listener = new AutoaddmoneyCodeListener(this);
		redeemRef.addChildEventListener(_redeem_child_listener);
		
		_redeemed_child_listener = new AutoaddmoneyCodeByEmailListener(this);
		redeemedRef.addChildEventListener(_redeemed_child_listener);
		
		// Void-result tasks share the AutoaddmoneyTaskCompleteListener class and AuthResult tasks
		// share AutoaddmoneyAuthListener, with one instance per field.
		_l2_set_user_listener = new AutoaddmoneyTaskCompleteListener(this);
		l1_set_user_listener = new AutoaddmoneyTaskCompleteListener(this);
		_l4_set_user_listener = new AutoaddmoneyTaskCompleteListener(this);
		_u2_set_user_listener = new AutoaddmoneyTaskCompleteListener(this);
		_aut_create_user_listener2 = new 
		AutoaddmoneyAuthListener(this);
		_user_delete_user_listener = new AutoaddmoneyTaskCompleteListener(this);
		_aut_sign_in_listener2 = new 
		AutoaddmoneyAuthListener(this);
		_aut_create_user_listener = new AutoaddmoneyAuthListener(this);
		_aut_sign_in_listener = new 
		AutoaddmoneyAuthListener(this);
		_aut_reset_password_listener = new 
		AutoaddmoneyTaskCompleteListener(this);
	}
	
	private void initializeLogic() {
		// Black button with a white ripple and radius 20; the stroke width is 0, so the stroke
		// color is never drawn.
		applyRippleBackground(redeemButton, "#000000","#FFFFFF", 20, 0,"#000000");
		
		// The concatenation gives "fonts/english.ttf", and createFromAsset throws if that asset is
		// missing. Style 1 is Typeface.BOLD here and 0 is NORMAL for the input, and each call
		// loads the font separately.
		redeemButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + "english.ttf"), 1);
		
		codeInput.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + "english.ttf"), 0);
		// getCurrentUser returns null when nobody is signed in, so this screen needs a signed-in
		// user or this line throws a NullPointerException.
		emailText.setText(FirebaseAuth.getInstance().getCurrentUser().getEmail());
	}
	
	
	/**
	 * strokeColor is normalized so "000000" and "#000000" both parse, but color and rippleColor
	 * must already carry their '#'. The radius stays a float, and a stroke of 0 draws no border.
	 */
	public void applyRippleBackground(View v, String color, String rippleColor, double radius, double stroke, String strokeColor) {
    android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
    shape.setColor(android.graphics.Color.parseColor(color));
    shape.setCornerRadius((float) radius);
    shape.setStroke((int)stroke, android.graphics.Color.parseColor("#" + strokeColor.replace("#","")));

  
    // One empty state set matches every view state, so the ripple color is the same in every
    // state.
    android.content.res.ColorStateList list = new android.content.res.ColorStateList(
            new int[][]{ new int[]{} }, 
            new int[]{ android.graphics.Color.parseColor(rippleColor) }
    );


    // With a null mask the ripple is masked against the shape, so it stays inside the rounded
    // corners.
    android.graphics.drawable.RippleDrawable ripple =
            new android.graphics.drawable.RippleDrawable(list, shape, null);

    v.setBackground(ripple);
}
	
}
