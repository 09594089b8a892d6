/*
 * Shows a match the user has not joined. applyStyles fills the title, type, version, image, fee,
 * time, prize and kill fields from the launching Intent's extras. It also shows one rule text read
 * from the Nexo_RULES preferences. initViews binds the views, sends detailRowB clicks to
 * NotJoinedJoinClickListener and attaches two database listeners. The one on Free_Fire moves to
 * ResultspublishedZihadActivity once this match is complete; the other, on TAVIN_RULES1, uses
 * NotJoinedRulesChildListener. initViews must run before applyStyles because applyStyles uses the
 * views and rulesPreferences that it sets.
 */
package tortevia.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class NotJoinedActivity extends AppCompatActivity{
	
	private TextView timeText;
	private TextView killText;
	private TextView ruleLudoText;
	private LinearLayout amountRow;
	private LinearLayout detailRowT;
	private TextView ruleCsText;
	private LinearLayout detailRowS;
	private LinearLayout detailRowK;
	private LinearLayout detailRowM;
	private LinearLayout detailRowL;
	private ScrollView detailScrollView;
	private LinearLayout detailRowAu;
	private LinearLayout detailRowR;
	private TextView priceLabelText;
	private LinearLayout entryRow;
	private TextView detailValueH;
	private LinearLayout prizeRow;
	private LinearLayout detailRowAc;
	private LinearLayout feeRow;
	private TextView detailValueK;
	private TextView detailLabelS2;
	private TextView versionText;
	private TextView detailValueI;
	private LinearLayout teamRow;
	private TextView feeText;
	private LinearLayout detailRowB;
	private TextView detailLabelG2;
	/**
	 * Package-private, like joinRow, so other classes in tortevia.app can reach it directly.
	 */
	TextView titleLabelP;
	private TextView detailValueJ;
	private TextView detailValueN;
	private ImageView gameImage;
	private TextView typeText;
	private TextView ruleSoloText;
	private TextView titleText;
	private LinearLayout detailRowC;
	private TextView detailLabelN;
	private TextView detailValueM;
	private TextView detailLabelC;
	private TextView detailValueQ;
	private TextView totalText;
	LinearLayout joinRow;
	private LinearLayout killAmountRow;
	private TextView detailLabelL2;
	private LinearLayout playerRow;
	private TextView detailLabelI;
	private TextView detailLabelT2;
	
	
	/**
	 * Shared by the join click and the completed-match redirect.
	 */
	Intent emptyIntent = new Intent();
	/**
	 * Field initialisers run in declaration order, and both references below call getReference on
	 * this field. If it were moved below them, it would still be null there.
	 */
	private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
	SharedPreferences rulesPreferences;
	private ChildEventListener gameChildListener;
	private ChildEventListener rulesChildListener;
	
	/**
	 * Free_Fire holds the match records that gameChildListener scans, matching each key against
	 * the Key extra.
	 */
	private DatabaseReference gameReference = firebaseDatabase.getReference("Free_Fire");
	private DatabaseReference rulesReference = firebaseDatabase.getReference("TAVIN_RULES1");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.not_joined);
		initViews(_savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		// Firebase delivers child events on the main thread, so the listeners attached in
		// initViews get nothing until onCreate, including applyStyles, has returned.
		applyStyles();
	}
	
	/**
	 * Binds views by id, opens rulesPreferences, and attaches the click handler and both database
	 * listeners. Some names differ from their ids: ruleLudoText is idRlRulesFfTxt and ruleSoloText
	 * is idRlRulesLudoTxt.
	 */
	private void initViews(Bundle _savedInstanceState) {
		detailScrollView = (ScrollView) findViewById(R.id.scrollView);
		detailRowB = (LinearLayout) findViewById(R.id.idWwTypeIconLinear);
		detailRowAu = (LinearLayout) findViewById(R.id.idWwjoinLinear);
		gameImage = (ImageView) findViewById(R.id.gameImage);
		titleText = (TextView) findViewById(R.id.idWwTypeTxt);
		detailRowR = (LinearLayout) findViewById(R.id.cardLinearLayout1);
		detailRowC = (LinearLayout) findViewById(R.id.idWwDateTotalLinear);
		amountRow = (LinearLayout) findViewById(R.id.idWwAmountLinear);
		detailLabelT2 = (TextView) findViewById(R.id.idWwEntryTxt);
		detailRowT = (LinearLayout) findViewById(R.id.idRlRulesLudoLinear);
		detailRowM = (LinearLayout) findViewById(R.id.idRlRulesCsLinear);
		detailRowK = (LinearLayout) findViewById(R.id.idRlRulesFfLinear);
		detailRowL = (LinearLayout) findViewById(R.id.idRlRulesJoinedLinear);
		ruleLudoText = (TextView) findViewById(R.id.idRlRulesFfTxt);
		ruleCsText = (TextView) findViewById(R.id.idRlRulesCsTxt);
		ruleSoloText = (TextView) findViewById(R.id.idRlRulesLudoTxt);
		detailRowAc = (LinearLayout) findViewById(R.id.idWwRulesShowLinear);
		detailRowS = (LinearLayout) findViewById(R.id.cardLinearLayout2);
		playerRow = (LinearLayout) findViewById(R.id.footerLayout);
		teamRow = (LinearLayout) findViewById(R.id.idWwTeamLinear);
		detailLabelI = (TextView) findViewById(R.id.idWwPositionTxt);
		typeText = (TextView) findViewById(R.id.typeText);
		detailLabelG2 = (TextView) findViewById(R.id.messageText);
		versionText = (TextView) findViewById(R.id.idWwVersionTxt);
		detailLabelN = (TextView) findViewById(R.id.idWwTimeTxt);
		detailValueQ = (TextView) findViewById(R.id.walletAmountQ);
		killAmountRow = (LinearLayout) findViewById(R.id.idWwKillAmountLinear);
		prizeRow = (LinearLayout) findViewById(R.id.idWwPrizeLinear);
		detailLabelC = (TextView) findViewById(R.id.idWwKillAmountTxt);
		priceLabelText = (TextView) findViewById(R.id.idWwNameTxt);
		detailLabelL2 = (TextView) findViewById(R.id.idWwPlayerFemaleTxt);
		feeText = (TextView) findViewById(R.id.idWwFeeTxt);
		detailLabelS2 = (TextView) findViewById(R.id.idWwPlayerMaleTxt);
		timeText = (TextView) findViewById(R.id.idWwDateTxt);
		entryRow = (LinearLayout) findViewById(R.id.idWwEntryLinear);
		feeRow = (LinearLayout) findViewById(R.id.idWwFeeLinear);
		detailValueK = (TextView) findViewById(R.id.idWwTeamFemaleTxt);
		totalText = (TextView) findViewById(R.id.idWwPriceTxt);
		detailValueM = (TextView) findViewById(R.id.idWwTeamMaleTxt);
		killText = (TextView) findViewById(R.id.idWwKillTxt);
		detailValueN = (TextView) findViewById(R.id.idWwTeamTpTxt);
		detailValueJ = (TextView) findViewById(R.id.idWwPlayerTpTxt);
		detailValueI = (TextView) findViewById(R.id.idWwDetailTxt);
		detailValueH = (TextView) findViewById(R.id.idWwNoteTxt);
		joinRow = (LinearLayout) findViewById(R.id.idWwTotalDateLinear);
		titleLabelP = (TextView) findViewById(R.id.idWwTotalTxt);
		// applyStyles reads the rule texts from here under the keys Rules_FF, Rules_LUDO and
		// Rules_CS, which NotJoinedRulesChildListener stores. An absent key gives "".
		rulesPreferences = getSharedPreferences("Nexo_RULES", Activity.MODE_PRIVATE);
		
		// detailRowB, bound to idWwTypeIconLinear, is the only view given a click listener.
		// NotJoinedJoinClickListener receives this activity.
		detailRowB.setOnClickListener(new NotJoinedJoinClickListener(this));
		
		gameChildListener = new ChildEventListener(){
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// The type indicator makes getValue return the child as a map of field names to
				// raw values, so isMatchComplete can arrive as either a Boolean or a String.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only this match's child is tested. toString() lets both a Boolean true and the
				// string "true" match, while "TRUE" or false do not. A child with no
				// isMatchComplete throws NullPointerException here.
				if (_param1.getKey().equals(getIntent().getStringExtra("Key")) && _childValue.get("isMatchComplete").toString().equals("true")) {
					// The ten extras this screen received are copied across unchanged, and a
					// missing one is passed on as null. Key is not among them.
					emptyIntent.setClass(getApplicationContext(), ResultspublishedZihadActivity.class);
					emptyIntent.putExtra("title", getIntent().getStringExtra("title"));
					emptyIntent.putExtra("ver", getIntent().getStringExtra("ver"));
					emptyIntent.putExtra("Image", getIntent().getStringExtra("Image"));
					emptyIntent.putExtra("time", getIntent().getStringExtra("time"));
					emptyIntent.putExtra("fee", getIntent().getStringExtra("fee"));
					emptyIntent.putExtra("total", getIntent().getStringExtra("total"));
					emptyIntent.putExtra("kill", getIntent().getStringExtra("kill"));
					emptyIntent.putExtra("type", getIntent().getStringExtra("type"));
					emptyIntent.putExtra("id", getIntent().getStringExtra("id"));
					emptyIntent.putExtra("Rules", getIntent().getStringExtra("Rules"));
					startActivity(emptyIntent);
					// finish() removes this screen, so back from ResultspublishedZihadActivity does not
					// return to it.
					finish();
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				
			}
			
			@Override
			public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
				
			}
		};
		// When attached, Firebase calls onChildAdded once for each existing Free_Fire child, then
		// for each new one. A match already complete therefore redirects right after the first
		// load. With no Key extra, getKey().equals(null) is false for every child, so no redirect
		// ever happens.
		gameReference.addChildEventListener(gameChildListener);
		
		rulesChildListener = new NotJoinedRulesChildListener(this);
		// NotJoinedRulesChildListener is created with this activity. applyStyles reads the
		// preferences only once, during onCreate, so it shows whatever they held at that moment.
		rulesReference.addChildEventListener(rulesChildListener);
	}
	
	/**
	 * The fee, total, kill and Rules extras are dereferenced below and must be present, or a
	 * NullPointerException is thrown. A null title, type, ver or time only leaves that TextView
	 * empty.
	 */
	private void applyStyles() {
		titleLabelP.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
		
		joinRow.setBackground(new NotJoinedStrokedDrawable(this).withCornerStrokeAndColor(10, 2, Color.WHITE, 0xFF1B1C1E));
		joinRow.setBackground(new NotJoinedJoinRowBackground(this).withCornerAndColor(10, 0xFF1B1C1E));
		playerRow.setBackground(new NotJoinedPlayerBackground(this).withCornerAndColor(10, Color.WHITE));
		teamRow.setBackground(new NotJoinedTeamBackground(this).withCornerAndColor(10, Color.WHITE));
		killAmountRow.setBackground(new NotJoinedKillAmountBackground(this).withCornerAndColor(10, Color.WHITE));
		prizeRow.setBackground(new NotJoinedPrizeBackground(this).withCornerAndColor(10, Color.WHITE));
		entryRow.setBackground(new NotJoinedEntryBackground(this).withCornerRadiusAndColor(10, Color.WHITE));
		feeRow.setBackground(new NotJoinedFeeBackground(this).withCornerRadiusAndColor(10, Color.WHITE));
		amountRow.setBackground(new NotJoinedAmountBackground(this).withCornerRadiusAndColor(10, Color.WHITE));
		titleText.setText(getIntent().getStringExtra("title"));
		typeText.setText(getIntent().getStringExtra("type"));
		versionText.setText(getIntent().getStringExtra("ver"));
		// getIdentifier looks for a drawable in this package named by the Image extra; for
		// example, "logo" needs a drawable called logo. It returns 0 when no such drawable exists.
		gameImage.setImageResource(getResources().getIdentifier(getIntent().getStringExtra("Image"), "drawable", getPackageName()));
		// Adds the ৳ sign in front, so a fee extra of "20" shows as "৳20". total and kill get the
		// same prefix.
		feeText.setText("৳".concat(getIntent().getStringExtra("fee")));
		timeText.setText(getIntent().getStringExtra("time"));
		totalText.setText("৳".concat(getIntent().getStringExtra("total")));
		killText.setText("৳".concat(getIntent().getStringExtra("kill")));
		// Exactly one rule text stays visible, and the match is case-sensitive. "Ludo" shows
		// ruleSoloText, which holds Rules_LUDO. "CS" shows ruleCsText, which holds Rules_CS.
		// Anything else, such as "ludo" or "Solo", shows ruleLudoText, which holds Rules_FF.
		if (getIntent().getStringExtra("Rules").equals("Ludo")) {
			ruleSoloText.setVisibility(View.VISIBLE);
			ruleLudoText.setVisibility(View.GONE);
			ruleCsText.setVisibility(View.GONE);
		} else {
			if (getIntent().getStringExtra("Rules").equals("CS")) {
				ruleSoloText.setVisibility(View.GONE);
				ruleLudoText.setVisibility(View.GONE);
				ruleCsText.setVisibility(View.VISIBLE);
			} else {
				ruleSoloText.setVisibility(View.GONE);
				ruleLudoText.setVisibility(View.VISIBLE);
				ruleCsText.setVisibility(View.GONE);
			}
		}
		// This compares strings, not numbers. "0" shows Free, while "0.0", "00" or " 0" all show
		// Paid.
		if (getIntent().getStringExtra("fee").equals("0")) {
			priceLabelText.setText("Free");
		} else {
			priceLabelText.setText("Paid");
		}
		// All three rule views get their text whether visible or not. The branch above only
		// decides which one is seen.
		ruleLudoText.setText(rulesPreferences.getString("Rules_FF", ""));
		ruleSoloText.setText(rulesPreferences.getString("Rules_LUDO", ""));
		ruleCsText.setText(rulesPreferences.getString("Rules_CS", ""));
	}
}
