/*
 * Shows an amount-entry screen with a styled card, an input field and a next button. initialize
 * looks up the views, attaches AmountNextClickListener to the button and AmountUserNameListener to
 * the "Users" node, and creates the completion listeners. initializeLogic then applies the
 * backgrounds and a black status bar. onDestroy detaches the "Users" listener, which works because
 * initialize stored that same instance in a field.
 */
package tortevia.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * amountInput, userName and intent are package-visible so listener classes in this package, built
 * with this activity, can reach them.
 */
public class AmountActivity extends AppCompatActivity {
	private ImageView iconImage;

    private LinearLayout lnu;
    private LinearLayout lnp;
    private FirebaseAuth aut;

    private Button btn;
    private OnCompleteListener<Void> _user_delete_user_listener;
    private ChildEventListener _users_child_listener;
    private OnCompleteListener<Void> _u2_set_user_listener;

	private OnCompleteListener<Void> _u_set_user_listener;
	private OnCompleteListener<Void> _u1_set_user_listener;
	private OnCompleteListener<Void> _u3_set_user_listener;
     private LinearLayout solid1;

    private OnCompleteListener<AuthResult> _aut_create_user_listener;
    private OnCompleteListener<AuthResult> _aut_sign_in_listener;
    private OnCompleteListener<Void> _aut_reset_password_listener;
    private OnCompleteListener<AuthResult> _aut_sign_in_listener2;
    private OnCompleteListener<AuthResult> _aut_create_user_listener2;

    private TextInputLayout tiln;

    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    EditText amountInput;

 
    String userName = "";
    Intent intent = new Intent();
    private DatabaseReference users = database.getReference("Users");
    

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.amount);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        // Depends on lnp, lnu and btn, which initialize looks up, so these two calls must stay in
        // this order.
        initializeLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the "Users" listener is registered, so it is the only one to remove.
        users.removeEventListener(_users_child_listener);
    }
    

    @SuppressWarnings("unchecked")
    private void initialize(Bundle _savedInstanceState) {
        
        solid1 = (LinearLayout) findViewById(R.id.headerLayout);
        lnp = (LinearLayout) findViewById(R.id.lnp);
        lnu = (LinearLayout) findViewById(R.id.lnu);
        tiln = (TextInputLayout) findViewById(R.id.textinputlayout2);
        
        btn = (Button) findViewById(R.id.btn);
        iconImage = (ImageView) findViewById(R.id.gameImage);
        amountInput = (EditText) findViewById(R.id.et);

        aut = FirebaseAuth.getInstance();
        
        btn.setOnClickListener(new AmountNextClickListener(this));
        
        _users_child_listener = new AmountUserNameListener(this);
        // Attaching delivers every existing child of "Users" as an added event, then follows live
        // changes until onDestroy.
        users.addChildEventListener(_users_child_listener);
        
        // Void-result tasks share the AmountTaskCompleteListener class and AuthResult tasks share
        // AmountAuthListener, with one instance per field.
        _u3_set_user_listener = new AmountTaskCompleteListener(this);
        _u_set_user_listener = new AmountTaskCompleteListener(this);
        _u1_set_user_listener = new AmountTaskCompleteListener(this);
        _u2_set_user_listener = new AmountTaskCompleteListener(this);
        _aut_sign_in_listener2 = new AmountAuthListener(this);
        _user_delete_user_listener = new AmountTaskCompleteListener(this);
        _aut_create_user_listener2 = new AmountAuthListener(this);
        _aut_create_user_listener = new AmountAuthListener(this);
        _aut_sign_in_listener = new AmountAuthListener(this);
        _aut_reset_password_listener = new AmountTaskCompleteListener(this);
    }

    
    private void initializeLogic() {
        // Elevation only casts a shadow once the view has a background to outline, which the next
        // call supplies.
        lnp.setElevation(8);
	lnp.setBackground(new AmountCardDrawable(this)
    .applyStyle(
        5,
        1,
        0xFF607D8B,
        0xFFFFFFFF
    ));

lnu.setBackground(new AmountFieldDrawable(this)
    .applyStyle(
        0,
        1,
        0xFF607D8B,
        0xFFFFFFFF
    ));

btn.setBackground(new AmountNextButtonDrawable(this)
    .applyStyle(
        10,          
        0,           
        0xFF2963FF,  
        0xFF2963FF   
    ));
// Runs on API 20 and above. Clearing the translucent flag and adding
// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed for setStatusBarColor to take effect.
if (Build.VERSION.SDK_INT > 19) {
    Window w = getWindow();

    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    w.setStatusBarColor(Color.BLACK);
}
    }
 }
