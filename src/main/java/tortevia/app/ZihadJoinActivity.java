/*
 * Registers the signed-in user for one match and records the entry fee in the Firebase Realtime
 * Database. The match key comes from the launching intent's "Key" extra, and the player names come
 * from up to four text fields. The join methods write several records: one Joining record per
 * player, a shared History record, for some paths a PLAYER_STATICES entry, a participant summary
 * on the match node, and balance and played counters under Users. All of them read the numeric
 * fields (entryCost, balance, joinedCount, playedCount, bonusCredit, winningDeduction, rank) as
 * they stand when called, and nothing in this class assigns those fields. Each method that writes
 * Joining records ends by showing a blocking progress dialog and scheduling a JoinTimerTask two
 * seconds later, and onDestroy detaches every child listener that initializeViews attached.
 */
package tortevia.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the views, the database references and the per-join scratch maps as fields, so the join
 * methods and the listener objects built with this activity share one set of state.
 */
public class ZihadJoinActivity extends AppCompatActivity {
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;

    private Toolbar toolbar;
    /**
     * Each child listener is stored in a field so onDestroy can remove the same instance from the
     * same reference it was added to.
     */
    private ChildEventListener freeFireChildListener;
    private ChildEventListener joiningChildListener;
    private ChildEventListener usersChildListener;
    private ChildEventListener okChildListener;
    private ChildEventListener statChildListener;
    /**
     * These completion listeners are built in initializeViews, but none of the updateChildren
     * calls in this class pass them in.
     */
    private OnCompleteListener<Void> joinCompleteListener;
    private ChildEventListener staticesChildListener;
    private ChildEventListener noticeChildListener;
    private OnCompleteListener<Void> statCompleteListener;
    private OnCompleteListener<Void> promoCompleteListener;
    private OnCompleteListener<Void> noticeCompleteListener;
    private OnCompleteListener<AuthResult> authCompleteListener;
    private ProgressDialog progressDialog;
    private FirebaseAuth firebaseAuth;
/**
 * Its displayed text is copied as the History "Title" and as the statistics "Name" of a join.
 */
TextView matchTitleText;
    private ChildEventListener historyChildListener;
    private OnCompleteListener<Void> refundCompleteListener;
    private OnCompleteListener<AuthResult> joinAuthListener;

    private OnCompleteListener<AuthResult> matchCompleteListener;
    private OnCompleteListener<AuthResult> balanceCompleteListener;
    private OnCompleteListener<Void> historyCompleteListener;
    LinearLayout footerLayout;
    Button joinButton;
    TextView spotsLeftText;
    TextView promoText;
    LinearLayout containerLayout;
    LinearLayout payLayout;
    private LinearLayout infoLayout;
    TextView slotCountText;
    /**
     * Its displayed text, not the numeric entryCost, is what goes into History "EntryFee" and
     * statistics "Paid".
     */
    TextView entryFeeText;
    private TextView infoText;
    TextView prizeText;
    LinearLayout duoLayout;
    private LinearLayout bannerLayout;
    private LinearLayout soloLayout;
    TextView paidText;
    private LinearLayout cardLayout;
    private TextView modeText;
    private LinearLayout headerLayout;
    private TextView winText;
    private LinearLayout rootLayout;
    TextView balanceText;
    private TextView dateText;
    private TextView timeText;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    TextView totalText;
    // Firebase references
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Children are keyed by user uid and hold that user's "Balance", "Played", "Winning" and "S"
     * values as strings.
     */
    DatabaseReference usersReference = database.getReference("Users");
    /**
     * Holds one child per registered player, under a freshly pushed key, so a duo join adds two
     * children and a squad join adds four.
     */
    DatabaseReference joiningRef = database.getReference("Joining");
    /**
     * Each child is a match keyed by the intent's "Key" extra; the join methods write the user's
     * uid flag, "Joined" and "Participate" onto it.
     */
    DatabaseReference freeFireReference = database.getReference("Free_Fire");
    /**
     * One History child is written per join, however many players it covers, and every Joining
     * record of that join points to it through "Hid".
     */
    private DatabaseReference historyRef = database.getReference("History");
    /**
     * Money and counters are held as doubles but are cast to long before most writes, which
     * truncates them, so a balance of 42.9 minus a fee of 10 is stored as "32".
     */
    double entryCost,playedCount,balance,winningDeduction,joinedCount,teamSize,pendingAmount,refundAmount, totalAmount;
    private TextView rankText;
    /**
     * Existing participant text of the match; the exact value "0" means nobody is listed yet, and
     * any other value gets the new names appended to it.
     */
    String participateText = "";
    private HashMap<String, Object> participantMap = new HashMap<>();
    HashMap<String, Object> participateMap = new HashMap<>();

    /**
     * Children are keyed by uid; the first-match branches set "Promo" to "True" there.
     */
    DatabaseReference okRef = database.getReference("OK");
    private DatabaseReference staticesRef = database.getReference("PLAYER_STATICES");
/**
 * Overwritten for every player pushed in one join, so after a duo or squad join it holds only the
 * last player's key.
 */
String joinKey = "";
    private HashMap<String, Object> joinDataMap  = new HashMap<>();
    HashMap<String, Object> statisticsMap = new HashMap<>();
    /**
     * A single java.util.Timer runs every scheduled JoinTimerTask one after another on its own
     * background thread, not on the main thread.
     */
    private Timer joinTimer = new Timer();
    private TimerTask joinTimerTask;
    private String mapName = "";
    /**
     * Created once per join before any Joining record, so all player records of that join carry
     * the same "Hid".
     */
    private String historyKey = "";
    private String staticesKey = "";
    String playerName1 = "";
    String playerName2 = "";
    String playerName3 = "";
    String playerName4 = "";
    /**
     * Captured when the activity is constructed and never refreshed here, so the written dates are
     * the day the screen opened, not the moment of joining.
     */
    private Calendar calendar = Calendar.getInstance();
    TextInputLayout emailInputLayout;
    TextInputLayout nameInputLayout;
    TextInputLayout passwordInputLayout;
    TextInputLayout phoneInputLayout;
    private  TextView killsText;

    private String mode = "";
    /**
     * Copied into each Joining record's "Token"; nothing in this class assigns it, so the value
     * written is whatever it holds at that time.
     */
    String token = "";

private HashMap<String, Object> historyMap = new HashMap<>();
    RadioButton soloRadio;
    RadioButton duoRadio;
    RadioButton squadRadio;
    private String matchKey = "";
    private double slotCount = 0;
    private double rankValue = 0;
    private double discountValue = 0;
    private  double killsValue = 0;
    private  double winningValue = 0;

    /**
     * Names are read as typed, and the join methods do no trimming or empty check on them.
     */
    EditText player1Input;
    EditText player2Input;
    EditText player3Input;
    EditText player4Input;
TextView registrationText;
    private HashMap<String, Object> extraMap = new HashMap<>();

    private String server = "";

    private String labelString = "";
     private double minimumBonus = 0;



    /**
     * Private preferences file opened in initializeViews; several join paths set "Statistics" to
     * "True" in it.
     */
    SharedPreferences preferences;
    Intent launchIntent = new Intent();


    HashMap<String, Object> promoMap = new HashMap<>();

    private HashMap<String, Object> statisticsMap2 = new HashMap<>();

    /**
     * Written as rank + 1, both as the statistics "St Player" and as the user's "S".
     */
    double rank = 0;

    /**
     * Added to balance when the balance alone is below entryCost; if the sum still reaches
     * entryCost, the join writes a zero balance and a recomputed "Winning".
     */
    double bonusCredit = 0;



    private DatabaseReference noticeRef = database.getReference("Notice");
    /**
     * Children are keyed by uid; joinSoloMatch stores the newest statistics key there.
     */
    private DatabaseReference statRef = database.getReference("STAT");

    private HashMap<String, Object> userUpdateMap = new HashMap<>();

    /**
     * Order matters: the layout must be set before initializeViews can find its views, and
     * setupInitialState then hides or styles views that must already be bound. The database field
     * was obtained in a field initializer, so it already exists before FirebaseApp.initializeApp
     * runs here.
     */
    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.zihad_join);
        initializeViews(state);
        // Initialize Firebase
        FirebaseApp.initializeApp(this);
        setupInitialState();
    }

    /**
     * Each reference gets back the exact listener instance added to it. historyRef, statRef and
     * noticeRef each hold a separate JoinChildListener, so removing one leaves the others
     * untouched.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        usersReference.removeEventListener(usersChildListener);
        joiningRef.removeEventListener(joiningChildListener);
        freeFireReference.removeEventListener(freeFireChildListener);
        historyRef.removeEventListener(historyChildListener);
        okRef.removeEventListener(okChildListener);
        staticesRef.removeEventListener(staticesChildListener);
        statRef.removeEventListener(statChildListener);
        noticeRef.removeEventListener(noticeChildListener);
    }

    /**
     * The field names do not follow the layout ids; for example rootLayout is bound to
     * R.id.headerLayout and bannerLayout to R.id.footerLayout, so check the id before changing
     * which view a field updates.
     */
    private void initializeViews(Bundle savedInstanceState) {
        // Initialize AppBar and Toolbar
         appBarLayout = findViewById(R.id.appBarLayout);
         coordinatorLayout = findViewById(R.id.coordinatorLayout);
         toolbar = findViewById(R.id.toolbar);

        // Set up Toolbar
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's bar only after setSupportActionBar, so these
        // two calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(this));

        // Initialize main layout elements
        scrollView = findViewById(R.id.scrollView);
        contentLayout = findViewById(R.id.idWwTotalDateLinear);
        rootLayout = findViewById(R.id.headerLayout);
        soloLayout = findViewById(R.id.idWwTypeIconLinear);
        headerLayout = findViewById(R.id.idRlRulesCsLinear);
        matchTitleText = findViewById(R.id.idTopListTitleTxt);
        bannerLayout = findViewById(R.id.footerLayout);
        dateText = findViewById(R.id.idTopListGetNameTxt);
        footerLayout = findViewById(R.id.idWwTeamLinear);
        timeText = findViewById(R.id.idWwKillAmountTxt);
        duoLayout = findViewById(R.id.idWwDateTotalLinear);
        modeText = findViewById(R.id.idWwPlayerMaleTxt);
        cardLayout = findViewById(R.id.idRlRulesLudoLinear);
        winText = findViewById(R.id.idWwTimeTxt);
        spotsLeftText = findViewById(R.id.walletButtonO);
        killsText = findViewById(R.id.messageText);
        entryFeeText = findViewById(R.id.idWwFeeTxt);
        rankText = findViewById(R.id.textview27);
        slotCountText = findViewById(R.id.slotCountText);
        containerLayout = findViewById(R.id.idWwEntryLinear);
        prizeText = findViewById(R.id.prizeText);
        promoText = findViewById(R.id.promoText);
        infoLayout = findViewById(R.id.idRlRulesFfLinear);
        paidText = findViewById(R.id.idTopListEntryFeeNameTxt);
        payLayout = findViewById(R.id.idRlRulesJoinedLinear);
        infoText = findViewById(R.id.idTopListJoinCountTxt);
        registrationText = findViewById(R.id.idWwPlayerFemaleTxt);
        emailInputLayout = findViewById(R.id.textinputlayout2);
        nameInputLayout = findViewById(R.id.textinputlayout1);
        passwordInputLayout = findViewById(R.id.passwordInputLayout);
        phoneInputLayout = findViewById(R.id.phoneInputLayout);
        balanceText = findViewById(R.id.typeText);

        soloRadio = findViewById(R.id.soloRadio);
        duoRadio = findViewById(R.id.duoRadio);
        squadRadio = findViewById(R.id.radioSquad);
        player1Input = findViewById(R.id.et4);
        player2Input = findViewById(R.id.player2Input);
        player3Input = findViewById(R.id.player3Input);
        player4Input = findViewById(R.id.player4Input);
        totalText = findViewById(R.id.totalText);
        joinButton = findViewById(R.id.joinMatchButton);

        // Initialize Firebase components
        firebaseAuth = FirebaseAuth.getInstance();

     // MODE_PRIVATE keeps the file readable only by this app; the join methods use commit, which
     // writes to disk synchronously on the calling thread.
     preferences = getSharedPreferences("PlAyEr_ST", Context.MODE_PRIVATE);

        //Event Listeners
        soloRadio.setOnCheckedChangeListener(new SingleSlotCheckListener(this));
        duoRadio.setOnClickListener(new EmptyClickListener(this));
        duoRadio.setOnCheckedChangeListener(new DoubleSlotCheckListener(this));
        squadRadio.setOnCheckedChangeListener(new QuadSlotCheckListener(this));
        joinButton.setOnClickListener(new JoinClickListener(this));
        //
        usersChildListener = new BalanceListener(this);
        usersReference.addChildEventListener(usersChildListener);
        joiningChildListener = new SnapshotLogListener(this);
        joiningRef.addChildEventListener(joiningChildListener);
        freeFireChildListener = new JoinMatchChildListener(this);
        freeFireReference.addChildEventListener(freeFireChildListener);
        historyChildListener = new JoinChildListener(this);
        historyRef.addChildEventListener(historyChildListener);
        okChildListener = new ParticipantChildListener(this);
        okRef.addChildEventListener(okChildListener);
        staticesChildListener = new EntryChildListener(this);
        staticesRef.addChildEventListener(staticesChildListener);
        statChildListener = new JoinChildListener(this);
        statRef.addChildEventListener(statChildListener);
        noticeChildListener = new JoinChildListener(this);
        noticeRef.addChildEventListener(noticeChildListener);

        // Set up complete listeners for Firebase operations
        joinCompleteListener = new JoinCompleteListener(this);
        statCompleteListener = new JoinCompleteListener(this);
        promoCompleteListener = new JoinCompleteListener(this);
        noticeCompleteListener = new JoinCompleteListener(this);
        authCompleteListener = new JoinNoopAuthListener(this);
        refundCompleteListener = new JoinCompleteListener(this);
        joinAuthListener = new JoinNoopAuthListener(this);
        matchCompleteListener = new JoinNoopAuthListener(this);
        balanceCompleteListener = new JoinNoopAuthListener(this);
        historyCompleteListener = new JoinCompleteListener(this);
    }

    /**
     * Only the first choice is visible at first: the duo layout, the pay layout, all four text
     * input layouts and the promo text start hidden. The solo and header layouts get a rounded
     * background with radius 10.
     */
    private void setupInitialState() {
        // Set initial background for solo layout
        soloLayout.setBackground(new ActivityBackground(this).applyRoundedColor(10, -1)); // White background
        headerLayout.setBackground(new ActivityBackground(this).applyRoundedColor(10, -1)); // White background

        // Hide the optional layouts and inputs
        duoLayout.setVisibility(View.GONE);
        payLayout.setVisibility(View.GONE);
        emailInputLayout.setVisibility(View.GONE);
        nameInputLayout.setVisibility(View.GONE);
        passwordInputLayout.setVisibility(View.GONE);
        phoneInputLayout.setVisibility(View.GONE);
        promoText.setVisibility(View.GONE);
    }




    /**
     * A single dialog is created on first use and reused, so calls only change its message or show
     * or dismiss it. It cannot be cancelled by back or by touching outside, so only a call with
     * show false removes it, and a hide before any show does nothing. It touches a dialog, so
     * callers on the Timer thread, such as a JoinTimerTask, must switch to the main thread first.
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
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }


    // join Solo Match
    public void joinSoloMatch() {
        // push().getKey() only generates a unique key locally and does no network write, so the
        // History key can be made first and stored in the Joining record.
        historyKey = historyRef.push().getKey();
        // Join for Player 1
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        joinDataMap.put("Name", player1Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "True");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Winning", "0");
        // Position is the next slot after the players already counted; with joinedCount 7 the
        // record gets "8".
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 1)));
        joinDataMap.put("Token", token);
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();

        // Add join history for the match
        historyMap = new HashMap<>();
        historyMap.put("Title", matchTitleText.getText().toString());
        // Formats in dd/MM/yyyy with the default locale, so a calendar on the fifth of March gives
        // "05/03/…" with the four-digit year.
        historyMap.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
        historyMap.put("EntryFee", entryFeeText.getText().toString());
        historyMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        historyMap.put("Winning", "0");
        historyMap.put("Key", historyKey);
        historyMap.put("Winning", "0");
        historyMap.put("Kills", "0");
        historyMap.put("MKey", getIntent().getStringExtra("Key"));
        historyRef.child(historyKey).updateChildren(historyMap);
        historyMap.clear();
        // Add statistics entry for the match
        staticesKey = staticesRef.push().getKey();
        statisticsMap2 = new HashMap<>();
        statisticsMap2 = new HashMap<>();
        statisticsMap2.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        statisticsMap2.put("Name", matchTitleText.getText().toString());
        statisticsMap2.put("Win", "0");
        statisticsMap2.put("Paid", entryFeeText.getText().toString());
        statisticsMap2.put("Time", new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
        // With rank 3 both "St Player" here and the user's "S" below become "4"; the cast drops
        // any fraction.
        statisticsMap2.put("St Player", String.valueOf((long) (rank + 1)));
        staticesRef.child(staticesKey).updateChildren(statisticsMap2);
        statisticsMap2.clear();
        userUpdateMap = new HashMap<>();
        userUpdateMap.put("S", String.valueOf((long) (rank + 1)));
        usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(userUpdateMap);
        userUpdateMap.clear();
        joinDataMap = new HashMap<>();
        // The map's only key is the uid, so STAT/<uid>/<uid> holds the newest statistics key, and
        // each later solo join replaces it.
        joinDataMap.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), staticesKey);
        statRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(joinDataMap);
        joinDataMap.clear();
        // The writes above are asynchronous, and the dialog and timer do not wait for them, so the
        // task fires after 2000 ms whether or not the database has confirmed them.
        showProgress(true, "Joining match ");
    // Delay handling using Timer
        joinTimerTask = new JoinTimerTask(this);
        // Every join schedules a new task on the same Timer, so joining twice queues two tasks.
        joinTimer.schedule(joinTimerTask, 2000);
    }

    // join Duo Match
    public void joinDuoMatch() {
        historyKey = historyRef.push().getKey();
        // Join for Player 1
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        joinDataMap.put("Name", player1Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "false");
        joinDataMap.put("Winning", "0");
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 1)));
        joinDataMap.put("Token", token);
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();

        // Join for Player 2
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        joinDataMap.put("Name", player2Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "false");
        joinDataMap.put("Winning", "0");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 2)));
        joinDataMap.put("Token", token);
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();

        // Add join history for the match
        historyMap = new HashMap<>();
        historyMap.put("Title", matchTitleText.getText().toString());
        historyMap.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
        historyMap.put("EntryFee", entryFeeText.getText().toString());
        historyMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        historyMap.put("Winning", "0");
        historyMap.put("Key", historyKey);
        historyMap.put("MKey", getIntent().getStringExtra("Key"));
        historyRef.child(historyKey).updateChildren(historyMap);
        historyMap.clear();
        showProgress(true, "Joining match ");
    // Delay handling using Timer
        joinTimerTask = new JoinTimerTask(this);
        joinTimer.schedule(joinTimerTask, 2000);
    }

    // join Squad Match
    public void joinSquadMatch() {
        // Deduct the entry fee for four players
        participateMap.clear();
        // The two conditions amount to balance >= entryCost, and then >= with the bonus added,
        // tested with exact double equality plus greater-than.
        statisticsMap = new HashMap<>();
        if (entryCost == balance || balance > entryCost) {
            // The cast truncates the result: a balance of 100 with a fee of 20 is written as "20".
            statisticsMap.put("Balance", String.valueOf((long) (balance - entryCost * 4)));
        } else if (entryCost == balance + bonusCredit || balance + bonusCredit > entryCost) {
            statisticsMap.put("Balance", "0");
            statisticsMap.put("Winning", String.valueOf((balance + bonusCredit) - winningDeduction) );
        }
        // Written after the if-else chain, so the played count rises by one even when neither
        // branch matched and no balance is written.
        statisticsMap.put("Played", String.valueOf((long) (playedCount + 1)));
        usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(statisticsMap);
        statisticsMap.clear();
        // The boolean from commit is ignored, so a failed preference write goes unnoticed.
        preferences.edit().putString("Statistics", "True" ).commit();

        historyKey = historyRef.push().getKey();
        // 1st Player
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        // The four player blocks differ only in which input they read and in the position offset,
        // 1 to 4.
        joinDataMap.put("Name", player1Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "false");
        joinDataMap.put("Winning", "0");
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 1)));
        joinDataMap.put("Token", token);
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();

        // 2nd Player
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        joinDataMap.put("Name", player2Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "false");
        joinDataMap.put("Winning", "0");
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 2)));
        joinDataMap.put("Token", token);
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();

        // 3rd Player
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        joinDataMap.put("Name", player3Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "false");
        joinDataMap.put("Winning", "0");
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 3)));
        joinDataMap.put("Token", token);
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();

        // 4th Player
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        joinDataMap.put("Name", player4Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "false");
        joinDataMap.put("Winning", "0");
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 4)));
        joinDataMap.put("Token", token);
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();

        // Add join history for the match
        historyMap = new HashMap<>();
        historyMap.put("Title", matchTitleText.getText().toString());
        historyMap.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
        historyMap.put("EntryFee", entryFeeText.getText().toString());
        historyMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        historyMap.put("Winning", "0");
        historyMap.put("Key", historyKey);
        historyMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 1)));
        historyRef.child(historyKey).updateChildren(historyMap);
        historyMap.clear();
        showProgress(true, "Joining match ");
    // Delay handling using Timer
        joinTimerTask = new JoinTimerTask(this);
        joinTimer.schedule(joinTimerTask, 2000);
    }

    // Participate in a solo match, update the balance and add the join entry
    public void joinMatchWithStats() {
        // Add the player to the match participants
        participateMap = new HashMap<>();
        // The uid key marks this user as a participant of the match, and "Joined" becomes
        // joinedCount + 1, for example "8" when seven had joined.
        participateMap.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
        participateMap.put("Joined", String.valueOf((long) (joinedCount + 1 )));
        // Names are joined with a blank line between them: with participateText "A\n\n" and player
        // "B" the stored text becomes "A\n\nB\n\n".
        if (participateText.equals("0")) {
            participateMap.put("Participate", player1Input.getText().toString().concat("\n\n"));
        }  else {
            participateMap.put("Participate", participateText.concat(player1Input.getText().toString().concat("\n\n")));
        }
        freeFireReference.child(getIntent().getStringExtra("Key")).updateChildren(participateMap);
        participateMap.clear();

        // First match: add the bonus and mark the promo as used
        if (playedCount < 1) {
            participateMap.clear();
            statisticsMap = new HashMap<>();
            if (entryCost == balance || balance > entryCost) {
                // With balance 20 and entryCost 10 the first-match balance is written as "15",
                // that is 20 + 5 - 10.
                statisticsMap.put("Balance", String.valueOf((long) ((balance + 5) - entryCost * 1)));
            } else if (entryCost == balance + bonusCredit || balance + bonusCredit > entryCost) {
                statisticsMap.put("Balance", "0");
                statisticsMap.put("Winning", String.valueOf((balance + bonusCredit) - winningDeduction) );
            }
            statisticsMap.put("Played", String.valueOf((long) (playedCount + 1)));
            usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(statisticsMap);
            statisticsMap.clear();
            preferences.edit().putString("Statistics", "True" ).commit();
            // Mark the promo as used
            promoMap = new HashMap<>();
            promoMap.put("Promo", "True");
            okRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(promoMap);
            promoMap.clear();
        } else {
            // Deduct the entry fee
            participateMap.clear();
            statisticsMap = new HashMap<>();
            if (entryCost == balance || balance > entryCost) {
                // A returning player pays the plain fee, so balance 20 and fee 10 give "10".
                statisticsMap.put("Balance", String.valueOf((long) (balance - entryCost * 1)));
            } else if (entryCost == balance + bonusCredit || balance + bonusCredit > entryCost) {
                statisticsMap.put("Balance", "0");
                statisticsMap.put("Winning", String.valueOf((balance + bonusCredit) - winningDeduction) );
            } statisticsMap.put("Played", String.valueOf((long) (playedCount + 1)));
            usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(statisticsMap);
            statisticsMap.clear();
        }
        // The History key is made only after the balance writes, but before the Joining record
        // that stores it as "Hid".
        historyKey = historyRef.push().getKey();
         // Join for Player 1
        joinKey = joiningRef.push().getKey();
        joinDataMap = new HashMap<>();
        joinDataMap.put("Name", player1Input.getText().toString());
        joinDataMap.put("JKey", joinKey);
        joinDataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        joinDataMap.put("MKey", getIntent().getStringExtra("Key"));
        joinDataMap.put("Refund", "True");
        joinDataMap.put("Hid", historyKey);
        joinDataMap.put("Kills", "0");
        joinDataMap.put("Winning", "0");
        joinDataMap.put("Pos", String.valueOf((long) (joinedCount + 1)));
        joiningRef.child(joinKey).updateChildren(joinDataMap);
        joinDataMap.clear();
        // Add join history for the match
        historyMap = new HashMap<>();
        historyMap.put("Title", matchTitleText.getText().toString());
        historyMap.put("Date", new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
        historyMap.put("EntryFee", entryFeeText.getText().toString());
        historyMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        historyMap.put("Winning", "0");
        historyMap.put("Key", historyKey);
        historyMap.put("Kills", "0");
        historyMap.put("MKey", getIntent().getStringExtra("Key"));
        historyRef.child(historyKey).updateChildren(historyMap);
        historyMap.clear();
        showProgress(true, "Joining match ");
        // Delay handling using Timer
        joinTimerTask = new JoinTimerTask(this);
        joinTimer.schedule(joinTimerTask, 2000);
    }

    // Participate in a solo match and update the balance
    public void joinMatchFreeStats() {
        // Add the player to the match participants
        participateMap = new HashMap<>();
        participateMap.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
        participateMap.put("Joined", String.valueOf((long) (joinedCount + 1 )));
        if (participateText.equals("0")) {
            participateMap.put("Participate", player1Input.getText().toString().concat("\n\n"));
        }  else {
            participateMap.put("Participate", participateText.concat(player1Input.getText().toString().concat("\n\n")));
        }
        freeFireReference.child(getIntent().getStringExtra("Key")).updateChildren(participateMap);
        participateMap.clear();
        // First match: add the bonus and mark the promo as used
        if (playedCount < 1) {
            statisticsMap = new HashMap<>();
            if (entryCost == balance || balance > entryCost) {
                statisticsMap.put("Balance", String.valueOf((long) ((balance + 5) - entryCost * 1)));
            } else if (entryCost == balance + bonusCredit || balance + bonusCredit > entryCost) {
                statisticsMap.put("Balance", "0");
                statisticsMap.put("Winning", String.valueOf((balance + bonusCredit) - winningDeduction) );
            } statisticsMap.put("Played", String.valueOf((long) (playedCount + 1)));
            usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(statisticsMap);
            statisticsMap.clear();
            preferences.edit().putString("Statistics", "True" ).commit();
            // Mark the promo as used
            promoMap = new HashMap<>();
            promoMap.put("Promo", "True");
            okRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(promoMap);
            promoMap.clear();
        } else {
            // Deduct the entry fee
            participateMap.clear();
            statisticsMap = new HashMap<>();
            if (entryCost == balance || balance > entryCost) {
                statisticsMap.put("Balance", String.valueOf((long) (balance - entryCost * 1)));
            } else if (entryCost == balance + bonusCredit || balance + bonusCredit > entryCost) {
                statisticsMap.put("Balance", "0");
                statisticsMap.put("Winning", String.valueOf((balance + bonusCredit) - winningDeduction) );
            } statisticsMap.put("Played", String.valueOf((long) (playedCount + 1)));
            usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(statisticsMap);
            statisticsMap.clear();
        }
    }

    // Participate in a duo match and update the balance
    public void joinDuoWithStats() {
        // Add both players to the match participants
        participateMap = new HashMap<>();
        participateMap.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), "True");
        // With joinedCount 10 the match's "Joined" becomes "12".
        participateMap.put("Joined", String.valueOf((long) (joinedCount + 2 )));
        if (participateText.equals("0")) {
            // Both names are appended with a blank line after each: with participateText "0" and
            // players "A" and "B" the stored text is "A\n\nB\n\n".
            participateMap.put("Participate", player1Input.getText().toString().concat("\n\n".concat(player2Input.getText().toString().concat("\n\n"))));
        }  else {
            participateMap.put("Participate", participateText.concat(player1Input.getText().toString().concat("\n\n".concat(player2Input.getText().toString().concat("\n\n")))));
        }
        freeFireReference.child(getIntent().getStringExtra("Key")).updateChildren(participateMap);


        // Unlike the solo methods, this preference is set on both the first-match and the
        // returning path, because it runs before the branch.
        preferences.edit().putString("Statistics", "True" ).commit();

        // First match: add the bonus and mark the promo as used
        if (playedCount < 1) {
            participateMap.clear();
            statisticsMap = new HashMap<>();
            if (entryCost == balance || balance > entryCost) {
                // The first-match bonus is added once while the fee is charged twice: balance 30
                // and fee 10 give "15", that is 30 + 5 - 20.
                statisticsMap.put("Balance", String.valueOf((long) ((balance + 5) - entryCost * 2)));
            } else if (entryCost == balance + bonusCredit || balance + bonusCredit > entryCost) {
                statisticsMap.put("Balance", "0");
                statisticsMap.put("Winning", String.valueOf((balance + bonusCredit) - winningDeduction) );
            } statisticsMap.put("Played", String.valueOf((long) (playedCount + 1)));
            usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(statisticsMap);
            statisticsMap.clear();
            // Mark the promo as used
            promoMap = new HashMap<>();
            promoMap.put("Promo", "True");
            okRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(promoMap);
            promoMap.clear();
        } else {
            // Deduct the entry fee for both players
            participateMap.clear();
            statisticsMap = new HashMap<>();
            if (entryCost == balance || balance > entryCost) {
                // A returning player pays for both slots: balance 30 and fee 10 give "10".
                statisticsMap.put("Balance", String.valueOf((long) (balance - entryCost * 2)));
            } else if (entryCost == balance + bonusCredit || balance + bonusCredit > entryCost) {
                statisticsMap.put("Balance", "0");
                statisticsMap.put("Winning", String.valueOf((balance + bonusCredit) - winningDeduction) );
            } statisticsMap.put("Played", String.valueOf((long) (playedCount + 1)));
            usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(statisticsMap);
            statisticsMap.clear();
        }
    }
}
