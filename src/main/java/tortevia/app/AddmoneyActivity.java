/*
 * Runs a deposit screen backed by the Firebase Realtime Database and Firebase Auth. onCreate
 * inflates the layout and calls bindViews, which looks up every view, wires the click handlers and
 * attaches child listeners to the "AddMoney", "Users" and "Admin" nodes. loadServiceAccount then
 * styles the payment option rows and reads the bundled service-account.json to get a project id
 * and start a token fetch. sendAdminNotification later sends a title and body to the "Admin"
 * target using whatever project id and access token the fields hold at that moment. onDestroy
 * detaches the same three listeners and cancels the shared timer.
 */
package tortevia.app;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Many fields are package-visible, so the listener and callback classes in this package, each
 * built with this activity, can reach them directly.
 */
public class AddmoneyActivity extends AppCompatActivity {
    AlertDialog.Builder alertBuilder;
    private ProgressDialog progressDialog;
    Button bottomSheetButton;
    EditText amountInput;
    private ImageView logoImage;
    private LinearLayout linear12;
    ProgressBar progressbar2;
    private ScrollView scrollView;
    private TextView textview27;
    private Toolbar toolbar;
    private CoordinatorLayout coordinatorLayout;
    private OnCompleteListener<AuthResult> authCompleteListener;
    private AppBarLayout appBarLayout;
    private TextInputLayout textinputlayout1;
    private FirebaseAuth firebaseAuth;
    private ChildEventListener addMoneyChildListener;
    private RequestParams requestParams;
    private ResponseCallback requestLoadingCallback;
    TimerTask notifyTask;
    EditText phoneInput;
    private ImageView bkashIcon;
    private LinearLayout linear14;
    private TextView textview17;
    private OnCompleteListener<AuthResult> walletAuthListener;
    private TextInputLayout textinputlayout2;
    private ChildEventListener userChildListener;
    private ImageView nagadIcon;
    private LinearLayout linear1;
    private TextView textview23;
    private OnCompleteListener<Void> cardCompleteListener;
    private ChildEventListener adminChildListener;
    private ImageView bankIcon;
    private LinearLayout linear4;
    TextView textview5;
    private OnCompleteListener<Void> bankCompleteListener;
    ImageView checkBkash2;
    private LinearLayout linear16;
    TextView textview16;
    private OnCompleteListener<Void> bkashCompleteListener;
    private ImageView cardIcon;
    private LinearLayout linear9;
    TextView textview11;
    private OnCompleteListener<Void> nagadCompleteListener;
    ImageView checkNagad;
    private LinearLayout linear5;
    TextView textview31;
    private OnCompleteListener<Void> rocketCompleteListener;
    private ImageView nagadIcon2;
    LinearLayout linear7;
    TextView textview6;
    private OnCompleteListener<Void> bankAltCompleteListener;
    ImageView checkRocket;
    LinearLayout linear6;
    TextView textview26;
    private OnCompleteListener<AuthResult> rocketAuthListener;
    LinearLayout linear8;
    private TextView textview32;
    private OnCompleteListener<AuthResult> nagadAuthListener;
    private LinearLayout linear3;
    TextView textview22;
    private OnCompleteListener rawCompleteListener;
    private LinearLayout linear2;
    private TextView textview29;
    private LinearLayout linear10;
    private TextView textview12;
    /**
     * One Timer per activity; onDestroy cancels it, and a cancelled Timer rejects any later
     * schedule call, so tasks can only be scheduled on it while the activity is alive.
     */
    Timer timer = new Timer();
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    String userId = "";
    HashMap<String, Object> requestData = new HashMap<>();
    String amountValue = "";
    String paymentMethod = "";
    String trxId = "";
    String minimumDeposit = "";
    private String date = "";
    private String status = "";
    String userName = "";
    String userAdml = "";
    String userMobile = "";
    String userEmail = "";
    HashMap<String, Object> balanceData = new HashMap<>();
    String requestKey = "";
    private HashMap<String, Object> notificationMap = new HashMap<>();
    /**
     * Filled from the "project_id" entry of service-account.json by loadServiceAccount; it stays
     * empty when that asset can't be read or parsed.
     */
    private String projectIdss = "";
    /**
     * Starts empty and is passed unchanged to RemoteRequestLauncher by sendAdminNotification; this
     * class itself only gives it that empty starting value.
     */
    String accessToken = "";
    /**
     * bindViews attaches a child listener to each of these references, and onDestroy must call
     * removeEventListener on the same reference to detach it.
     */
    DatabaseReference addMoneyRef = database.getReference("AddMoney");
    Calendar calendar = Calendar.getInstance();
    DatabaseReference usersRef = database.getReference("Users");
    private DatabaseReference adminRef = database.getReference("Admin");
    /**
     * A single animator shared by every _SHAKIB call, so only one view fades at a time.
     */
    private ObjectAnimator objectAnimator1 = new ObjectAnimator();

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.addmoney);
        bindViews(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        // Must run after bindViews because it styles the views that bindViews looked up; run
        // earlier, those fields would still be null.
        loadServiceAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeEventListener needs the exact listener instance that bindViews added, which is why
        // each listener is kept in a field instead of being created inline.
        addMoneyRef.removeEventListener(addMoneyChildListener);
        usersRef.removeEventListener(userChildListener);
        adminRef.removeEventListener(adminChildListener);
        // Stops every task still scheduled on this timer.
        timer.cancel();
    }

    private void bindViews(Bundle _savedInstanceState) {
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar has to come first; without it getSupportActionBar returns null and
        // the next two calls throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        
        // Click listeners
        
        toolbar.setNavigationOnClickListener(new AddmoneyBackClickListener(this));
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Field names don't match the layout ids (linear12 holds R.id.headerLayout), so go by the
        // id when changing the layout.
        linear12 = (LinearLayout) findViewById(R.id.headerLayout);
        linear14 = (LinearLayout) findViewById(R.id.idWwTypeIconLinear);
        textview27 = (TextView) findViewById(R.id.textview27);
        linear1 = (LinearLayout) findViewById(R.id.idWwDateTotalLinear);
        textview17 = (TextView) findViewById(R.id.idTopListEntryFeeNameTxt);
        textinputlayout1 = (TextInputLayout) findViewById(R.id.textinputlayout1);
        linear4 = (LinearLayout) findViewById(R.id.idWwKillAmountLinear);
        bottomSheetButton = (Button) findViewById(R.id.bottomSheetButton);
        progressbar2 = (ProgressBar) findViewById(R.id.progressBar);
        textview23 = (TextView) findViewById(R.id.idWwKillAmountTxt);
        linear16 = (LinearLayout) findViewById(R.id.idWwTotalDateLinear);
        linear9 = (LinearLayout) findViewById(R.id.footerLayout);
        linear5 = (LinearLayout) findViewById(R.id.idWwTeamLinear);
        logoImage = (ImageView) findViewById(R.id.gameImage);
        textview5 = (TextView) findViewById(R.id.textview5);
        textview16 = (TextView) findViewById(R.id.textview16);
        bkashIcon = (ImageView) findViewById(R.id.bkashIcon);
        textview11 = (TextView) findViewById(R.id.textview11);
        textview31 = (TextView) findViewById(R.id.messageText);
        nagadIcon = (ImageView) findViewById(R.id.nagadIcon);
        textview6 = (TextView) findViewById(R.id.textview6);
        textview26 = (TextView) findViewById(R.id.idWwPositionTxt);
        textview32 = (TextView) findViewById(R.id.idTopListKillPriceNameTxt);
        textinputlayout2 = (TextInputLayout) findViewById(R.id.textinputlayout2);
        amountInput = (EditText) findViewById(R.id.edittext4);
        phoneInput = (EditText) findViewById(R.id.edittext8);
        linear7 = (LinearLayout) findViewById(R.id.linear7);
        linear6 = (LinearLayout) findViewById(R.id.linear6);
        linear8 = (LinearLayout) findViewById(R.id.linear8);
        bankIcon = (ImageView) findViewById(R.id.bankIcon);
        textview22 = (TextView) findViewById(R.id.idTopListJoinCountTxt);
        linear3 = (LinearLayout) findViewById(R.id.idWwEntryLinear);
        checkBkash2 = (ImageView) findViewById(R.id.checkBkash2);
        cardIcon = (ImageView) findViewById(R.id.cardIcon);
        textview29 = (TextView) findViewById(R.id.idWwPlayerFemaleTxt);
        linear2 = (LinearLayout) findViewById(R.id.idWwFeeLinear);
        checkNagad = (ImageView) findViewById(R.id.checkNagad);
        nagadIcon2 = (ImageView) findViewById(R.id.nagadIcon2);
        textview12 = (TextView) findViewById(R.id.idTopListGetNameTxt);
        linear10 = (LinearLayout) findViewById(R.id.idRlRulesCsLinear);
        checkRocket = (ImageView) findViewById(R.id.checkRocket);
        firebaseAuth = FirebaseAuth.getInstance();
        alertBuilder = new AlertDialog.Builder(this);
        requestParams = new RequestParams(this);
        
        // The button carries both a long-press handler and a tap handler, and the gesture decides
        // which one fires.
        bottomSheetButton.setOnLongClickListener(new LongClickListener(this));
        
        bottomSheetButton.setOnClickListener(new AddMoneyClickListener(this));
        // Each of the three option rows gets its own listener; loadServiceAccount later gives
        // these same rows elevation and ripple backgrounds.
        linear7.setOnClickListener(new BkashOptionClickListener(this));
        linear6.setOnClickListener(new RocketOptionClickListener(this));
        linear8.setOnClickListener(new NagadOptionClickListener(this));
        // Attaching a ChildEventListener makes Firebase deliver every existing child under the
        // node as an added event before live changes, so these listeners see all current entries,
        // not just new ones.
        addMoneyChildListener = new AddmoneyRequestListener(this);
        addMoneyRef.addChildEventListener(addMoneyChildListener);
        userChildListener = new UserInfoListener(this);
        usersRef.addChildEventListener(userChildListener);
        adminChildListener = new AdminSettingsListener(this);
        adminRef.addChildEventListener(adminChildListener);
        requestLoadingCallback = new AddmoneyLoadingCallback(this);
        // Void-result listeners all use AddmoneyCompleteListener and AuthResult listeners use
        // AddmoneyNoopAuthListener, with a separate instance in each field.
        rawCompleteListener = new AddmoneyCompleteListener(this);
        bankCompleteListener = new AddmoneyCompleteListener(this);
        bkashCompleteListener = new AddmoneyCompleteListener(this);
        nagadCompleteListener = new AddmoneyCompleteListener(this);
        rocketCompleteListener = new AddmoneyCompleteListener(this);
        rocketAuthListener = new AddmoneyNoopAuthListener(this);
        bankAltCompleteListener = new AddmoneyCompleteListener(this);
        nagadAuthListener = new AddmoneyNoopAuthListener(this);
        authCompleteListener = new AddmoneyNoopAuthListener(this);
        walletAuthListener = new AddmoneyNoopAuthListener(this);
        cardCompleteListener = new AddmoneyCompleteListener(this);
    }

    private void loadServiceAccount() {
        setTitle("My Wallet ");
        // The underline flag is OR-ed into the existing flags so other paint flags, such as
        // anti-aliasing, are kept.
        textview5.setPaintFlags(textview5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textview11.setPaintFlags(textview11.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textview6.setPaintFlags(textview6.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        linear8.setElevation(5);
        linear6.setElevation(5);
        linear7.setElevation(5);
        bottomSheetButton.setElevation(20);
        // The setElevatedBackground call further down replaces this background, so the button ends
        // up with the GradientDrawable built there.
        bottomSheetButton.setBackground(new RoundedBackgroundDrawable(this).withCornerAndColor(8, 0xFFF57C00));
        // INVISIBLE rather than GONE keeps each check mark's space, so showing one later doesn't
        // shift the row layout.
        checkNagad.setVisibility(View.INVISIBLE);
        checkRocket.setVisibility(View.INVISIBLE);
        checkBkash2.setVisibility(View.INVISIBLE);
        setElevatedBackground(10, 8, "#F57C00", bottomSheetButton);
        textview5.setTextIsSelectable(true);
        textview11.setTextIsSelectable(true);
        textview6.setTextIsSelectable(true);
        applyRippleBackground(linear7, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
        applyRippleBackground(linear6, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
        applyRippleBackground(linear8, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
        // GONE takes no space at all until the bar is made visible.
        progressbar2.setVisibility(View.GONE);
        tintProgressBar(progressbar2, "#000000");
        tintImage(checkBkash2, "#6200EA");
        tintImage(checkNagad, "#6200EA");
        tintImage(checkRocket, "#6200EA");
        try {
            // The asset is read once into a byte array so both consumers below can read the same
            // content without opening the asset again.
            InputStream myInputStream = getAssets().open("service-account.json");
            byte[] data = ToastHelper.readStream(myInputStream).getBytes();
            myInputStream.close();
            try (InputStream inputStream = new ByteArrayInputStream(data)) {
                // If "project_id" is missing, get returns null and toString throws a
                // NullPointerException; the outer catch swallows it, so projectIdss stays empty
                // and the token fetch below never runs.
                projectIdss = ((HashMap) new Gson().fromJson(ToastHelper.readStream(inputStream), new TypeToken<HashMap<String, Object>>() {
                }.getType())).get("project_id").toString();
            }
            try (InputStream inputStream2 = new ByteArrayInputStream(data)) {
                // Gets a fresh stream over the same bytes; closing a ByteArrayInputStream has no
                // effect, so the end of this try block can't cut short a fetch that reads the
                // stream later.
                TokenFetcher.fetchToken(inputStream2, new AddmoneyTokenCallback(this));
            }
        } catch (Exception e) {
            // Loading errors are ignored
        }
    }

    /**
     * Builds a solid rounded rectangle in the given color. Elevation and radius are cast to int,
     * so a radius of 8.9 becomes 8. Color.parseColor throws IllegalArgumentException for a color
     * string it can't parse.
     */
    public void setElevatedBackground(double elevation, double radius, String color, View view) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius((int)radius);
        view.setElevation((int)elevation);
        view.setBackground(gd);
    }

    /**
     * Unlike setElevatedBackground, the radius stays a float here. strokeCol is normalized, so
     * "FFFFFF" and "#FFFFFF" both become "#FFFFFF", but bgColor and rippleColor get no such
     * handling and must include the '#'. A strokeSize of 0 draws no border.
     */
    public void applyRippleBackground(View view, String bgColor, String rippleColor, double radius, double strokeSize, String strokeCol) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(bgColor));
        gd.setCornerRadius((float)radius);
        gd.setStroke((int)strokeSize, Color.parseColor("#" + strokeCol.replace("#","")));
        // A single empty state set matches every view state, so the ripple has one color whether
        // the view is pressed, focused or idle.
        ColorStateList csl = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor(rippleColor)});
        // With a null mask the ripple is masked against the content drawable, so it stays inside
        // the rounded corners.
        RippleDrawable ripple = new RippleDrawable(csl, gd, null);
        view.setBackground(ripple);
    }

    public void tintProgressBar(ProgressBar progressBar, String colorHex) {
        // Below API 21 nothing happens and the bar keeps its default color.
        if (Build.VERSION.SDK_INT >= 21) {
            // SRC_IN keeps the drawable's shape and alpha but replaces every pixel's color with
            // the given one.
            progressBar.getIndeterminateDrawable()
            .setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Fades the view from 10% to full opacity over one second at constant speed. Because
     * objectAnimator1 is shared, a call made while an earlier fade is running moves the animation
     * to the new view.
     */
    public void _SHAKIB(View view) {
        objectAnimator1.setTarget(view);
        objectAnimator1.setPropertyName("alpha");
        objectAnimator1.setFloatValues(0.1f, 1.0f);
        objectAnimator1.setDuration(1000);
        objectAnimator1.setInterpolator(new LinearInterpolator());
        objectAnimator1.start();
    }

    public void tintImage(ImageView img, String colorHex) {
        img.clearColorFilter();
        img.setColorFilter(Color.parseColor(colorHex.toString()));
    }

    /**
     * One dialog is created on the first show and reused after that, and each show updates its
     * message. Back presses and outside touches can't cancel it, so it stays up until
     * showProgress(false, ...) is called; a hide before any show does nothing because the dialog
     * is still null.
     */
    public void showProgress(boolean show, String message) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A fresh map is built for each call, so keys from an earlier message never carry over.
     * "image" is sent as the literal text "null", not a Java null. If loadServiceAccount failed,
     * projectIdss is empty here.
     */
    public void sendAdminNotification(String body, String title) {
        notificationMap = new HashMap<>();
        notificationMap.put("title", title);
        notificationMap.put("body", body);
        notificationMap.put("image", "null");
        RemoteRequestLauncher.startRequest(notificationMap, "Admin", "", projectIdss, accessToken, new AddmoneyNoopCallback(this));
    }
}
