/*
 * Shows the My Referrals screen. onCreate inflates R.layout.referrals, and initViews binds the
 * views and attaches child listeners to the OK and Users database nodes. setupStyles then colors
 * the cards and sets the title. onDestroy detaches both listeners. Two helpers build background
 * drawables from raw pixel sizes and hex color strings.
 */
package tortevia.app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class RefferlsAlwaysDevZihadOkActivity extends AppCompatActivity {
	
	private LinearLayout headerLayout;
	private LinearLayout cardTopLayout;
	private LinearLayout rewardLayout;
	private LinearLayout promoLayout;
	private TextView nameText;
	private LinearLayout historyLayout;
	private LinearLayout withdrawLayout;
	private TextView subtitleText;
	private TextView countText;
	private TextView statusText;
	private TextView amountText;
	private LinearLayout cardBottomLayout;
	private LinearLayout shareLayout;
	private LinearLayout tierLayout;
	/**
	 * Package-private, like currentUsername, walletMap, rowData, the totals and the list fields below, so
	 * other classes in this package can read or set them.
	 */
	TextView balanceText;
	TextView emptyLabel;
	private LinearLayout footerLayout;
	private LinearLayout bonusLayout;
	private LinearLayout balanceLayout;
	private TextView dateText;
	private TextView phoneText;
	private TextView totalText;
	private Toolbar toolbar;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	
	private FirebaseAuth firebaseAuth;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> userAuthListener;
	private OnCompleteListener<Void> rewardListener;
	private OnCompleteListener<Void> cardListener;
	private OnCompleteListener<Void> historyListener;
	private OnCompleteListener<Void> withdrawListener;
	private OnCompleteListener<AuthResult> profileListener;
	private OnCompleteListener<AuthResult> saveListener;
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<Void> promoListener;
	ListView listView;
	private ChildEventListener usersChildListener;
	private ChildEventListener okChildListener;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	String currentUsername = "";
	HashMap<String, Object> promoMap = new HashMap<>();
	HashMap<String, Object> walletMap = new HashMap<>();
	HashMap<String, Object> rowData = new HashMap<>();
	double balance = 0;
	double earning = 0;
	ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();
	/**
	 * Both references are resolved from the default database instance at construction time, before
	 * onCreate runs.
	 */
	DatabaseReference okRef = database.getReference("OK");
	DatabaseReference usersRef = database.getReference("Users");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.referrals);
		// initViews runs first so that setupStyles finds its layouts already bound.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupStyles();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes both child listeners added in initViews so database events stop reaching this
		// activity once it is destroyed.
		okRef.removeEventListener(okChildListener);
		usersRef.removeEventListener(usersChildListener);
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here because setSupportActionBar has just installed the
		// toolbar. Navigation-arrow clicks go to RefferBackClickListener.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new RefferBackClickListener(this));
		headerLayout = (LinearLayout) findViewById(R.id.contentLayout);
		cardTopLayout = (LinearLayout) findViewById(R.id.linear2);
		rewardLayout = (LinearLayout) findViewById(R.id.linear4);
		promoLayout = (LinearLayout) findViewById(R.id.linear6);
		nameText = (TextView) findViewById(R.id.textview_user_name);
		historyLayout = (LinearLayout) findViewById(R.id.linear9);
		withdrawLayout = (LinearLayout) findViewById(R.id.linear11);
		subtitleText = (TextView) findViewById(R.id.widget157);
		countText = (TextView) findViewById(R.id.widget166);
		statusText = (TextView) findViewById(R.id.minute);
		amountText = (TextView) findViewById(R.id.bodybear);
		cardBottomLayout = (LinearLayout) findViewById(R.id.linear3);
		shareLayout = (LinearLayout) findViewById(R.id.linear5);
		tierLayout = (LinearLayout) findViewById(R.id.linear7);
		balanceText = (TextView) findViewById(R.id.text_balance);
		emptyLabel = (TextView) findViewById(R.id.text_2_balance);
		footerLayout = (LinearLayout) findViewById(R.id.linear7_cil);
		bonusLayout = (LinearLayout) findViewById(R.id.linear10);
		balanceLayout = (LinearLayout) findViewById(R.id.linear12);
		dateText = (TextView) findViewById(R.id.textview_time);
		phoneText = (TextView) findViewById(R.id.textview_phone);
		totalText = (TextView) findViewById(R.id.textview_total);
		listView = (ListView) findViewById(R.id.listview1);
		firebaseAuth = FirebaseAuth.getInstance();
		// The OK node feeds ReferListChildListener and the Users node feeds
		// RefferUsernameListener. Each is built with this activity, whose listView, listItems,
		// maps and balance fields are package-private.
		okChildListener = new ReferListChildListener(this);
		okRef.addChildEventListener(okChildListener);
		usersChildListener = new RefferUsernameListener(this);
		usersRef.addChildEventListener(usersChildListener);
		// Every listener field gets its own instance: RefferTaskCompleteListener for Void results
		// and RefferAuthCompleteListener for AuthResult ones.
		cardListener = new RefferTaskCompleteListener(this);
		rewardListener = new RefferTaskCompleteListener(this);
		historyListener = new RefferTaskCompleteListener(this);
		withdrawListener = new RefferTaskCompleteListener(this);
		profileListener = new RefferAuthCompleteListener(this);
		resetListener = new RefferTaskCompleteListener(this);
		saveListener = new RefferAuthCompleteListener(this);
		authListener = new RefferAuthCompleteListener(this);
		userAuthListener = new RefferAuthCompleteListener(this);
		promoListener = new RefferTaskCompleteListener(this);
	}
	
	private void setupStyles() {
		// The arguments 6, 6, 0, 0 round only the top-left and top-right corners by 6 px and leave
		// the bottom corners square. Both cards get the same orange.
		styleCard(6, 6, 0, 0, "#FFA726", cardTopLayout);
		styleCard(6, 6, 0, 0, "#FFA726", cardBottomLayout);
		// The builder's result is set directly as the background: corner 6 and 0xFFFFFFFF, which
		// is opaque white because the alpha byte is FF.
		promoLayout.setBackground(new RefferPromoBackground(this).withCornerAndColor(6, 0xFFFFFFFF));
		rewardLayout.setBackground(new RefferRewardBackground(this).withCornerAndColor(6, 0xFFFFFFFF));
		setTitle("My Referrals");
	}
	
	/**
	 * Builds a rectangle with a separate radius per corner, in pixels. setCornerRadii takes eight
	 * values, an x and y radius for each corner clockwise from top-left, so each argument is
	 * written twice to give circular corners. For example, (6, 6, 0, 0) becomes {6,6,6,6,0,0,0,0}.
	 * colorHex must be valid for Color.parseColor, which otherwise throws
	 * IllegalArgumentException.
	 */
	public void styleCard(double topLeft, double topRight, double bottomRight, double bottomLeft, String colorHex, View view) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		float[] radii = new float[] {
			(float) topLeft, (float) topLeft,
			(float) topRight, (float) topRight,
			(float) bottomRight, (float) bottomRight,
			(float) bottomLeft, (float) bottomLeft
		};
		drawable.setCornerRadii(radii);
		drawable.setColor(Color.parseColor(colorHex));
		view.setBackground(drawable);
	}
	
	/**
	 * Wraps a rounded, bordered shape in a ripple. The single empty state set in the
	 * ColorStateList matches every state, so rippleColor always applies. strokeColor is accepted
	 * with or without a leading '#' because the '#' is stripped and re-added. Radius is in pixels,
	 * and stroke width is truncated to whole pixels.
	 */
	public void styleButton(View view, String bgColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		GradientDrawable normalDrawable = new GradientDrawable();
		normalDrawable.setColor(Color.parseColor(bgColor));
		normalDrawable.setCornerRadius((float) radius);
		normalDrawable.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor(rippleColor) }), normalDrawable, null);
		view.setBackground(rippleDrawable);
	}
}
