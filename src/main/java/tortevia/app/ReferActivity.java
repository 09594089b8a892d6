/*
 * Shows the refer screen. onCreate inflates R.layout.refer, and initViews looks up the views and
 * wires the click handlers and database listeners. setupStyles then applies fonts and the button
 * background. Child listeners on the Users and APK_LINK nodes are added in initViews and removed
 * in onDestroy. The options menu has three entries, and two of them start other activities through
 * one reused Intent.
 */
package tortevia.app;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class ReferActivity extends AppCompatActivity {
	
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private LinearLayout infoLayout;
	private TextView labelText;
	private LinearLayout menuLayout;
	private ImageView logoImage;
	private Button referButton;
	private Toolbar toolbar;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private CircleImageView avatarImage;
	private TextView subtitleText;
	private TextView bodyText;
	/**
	 * Package-private, like displayName, shareLink and shareMessage, so handler classes in this
	 * package that receive the activity can read or set them.
	 */
	TextView selectableText;
	
	private FirebaseAuth firebaseAuth;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> userAuthListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<AuthResult> logoutListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<Void> writeListener;
	private OnCompleteListener<Void> referListener;
	private OnCompleteListener<Void> redeemListener;
	private OnCompleteListener<Void> clearListener;
	private ChildEventListener usersChildListener;
	private ChildEventListener apkChildListener;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private HashMap<String, Object> userData = new HashMap<>();
	private String referralCode = "";
	String displayName = "";
	String shareLink = "";
	String shareMessage = "";
	/**
	 * Both references are resolved from the default database instance when the activity object is
	 * constructed, before onCreate runs.
	 */
	private DatabaseReference usersRef = database.getReference("Users");
	/**
	 * One Intent serves every menu navigation, and setClass replaces its target each time.
	 */
	private Intent navIntent = new Intent();
	private DatabaseReference apkLinkRef = database.getReference("APK_LINK");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refer);
		// initViews must run before setupStyles, because setupStyles styles the views that
		// initViews looks up.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupStyles();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the two child listeners added in initViews so database events stop reaching
		// this destroyed activity.
		usersRef.removeEventListener(usersChildListener);
		apkLinkRef.removeEventListener(apkChildListener);
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here because setSupportActionBar has just installed the
		// toolbar. Navigation-arrow clicks go to ReferBackClickListener.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ReferBackClickListener(this));
		scrollView = (ScrollView) findViewById(R.id.scroll);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		infoLayout = (LinearLayout) findViewById(R.id.linear2);
		labelText = (TextView) findViewById(R.id.textview_label);
		menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
		logoImage = (ImageView) findViewById(R.id.item_imageview);
		referButton = (Button) findViewById(R.id.refer);
		avatarImage = (CircleImageView) findViewById(R.id.refincome_image_profile);
		subtitleText = (TextView) findViewById(R.id.widget157);
		bodyText = (TextView) findViewById(R.id.minute);
		selectableText = (TextView) findViewById(R.id.textview_selectable);
		firebaseAuth = FirebaseAuth.getInstance();
		// Each click and child listener is built with this activity as its argument.
		menuLayout.setOnClickListener(new ReferEmptyClickListener(this));
		referButton.setOnClickListener(new ReferShareClickListener(this));
		selectableText.setOnClickListener(new ReferCopyClickListener(this));
		usersChildListener = new ReferUsernameListener(this);
		usersRef.addChildEventListener(usersChildListener);
		apkChildListener = new ReferApkLinkListener(this);
		apkLinkRef.addChildEventListener(apkChildListener);
		// Void-result listeners use ReferTaskCompleteListener and AuthResult ones use
		// ReferAuthCompleteListener, each field getting its own instance.
		deleteListener = new ReferTaskCompleteListener(this);
		updateListener = new ReferTaskCompleteListener(this);
		writeListener = new ReferTaskCompleteListener(this);
		referListener = new ReferTaskCompleteListener(this);
		logoutListener = new ReferAuthCompleteListener(this);
		redeemListener = new ReferTaskCompleteListener(this);
		signOutListener = new ReferAuthCompleteListener(this);
		authListener = new ReferAuthCompleteListener(this);
		userAuthListener = new ReferAuthCompleteListener(this);
		clearListener = new ReferTaskCompleteListener(this);
	}
	
	private void setupStyles() {
		styleButton(referButton, "#2196F3", "#FFFFFF", 8, 0, "#FFFFFF");
		// Elevation and corner radius here are raw pixels, not dp.
		referButton.setElevation((float) 100);
		// Each call loads a font file from assets again. The label, subtitle, selectable text and
		// button use logout.ttf, and the body text uses default_font.ttf.
		labelText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		bodyText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), Typeface.NORMAL);
		selectableText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		referButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.NORMAL);
		// A single space keeps the toolbar title visually blank.
		setTitle(" ");
		// Makes the text long-press selectable, while plain clicks still go to the
		// ReferCopyClickListener set in initViews.
		selectableText.setTextIsSelectable(true);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Items get ids 1 to 3, and onOptionsItemSelected switches on these ids, not on the
		// titles.
		menu.add(Menu.NONE, 1, Menu.NONE, "My Referrals");
		menu.add(Menu.NONE, 2, Menu.NONE, "Terms And Condition");
		menu.add(Menu.NONE, 3, Menu.NONE, "Redeem Code");
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		String title = (String) item.getTitle();
		// Id 1 opens RefferlsAlwaysDevZihadOkActivity and id 3 opens AutoaddmoneyActivity. Other
		// ids only reach the base class.
		if (itemId == 1) {
			navIntent.setClass(getApplicationContext(), RefferlsAlwaysDevZihadOkActivity.class);
			startActivity(navIntent);
		}
		if (itemId == 3) {
			navIntent.setClass(getApplicationContext(), AutoaddmoneyActivity.class);
			startActivity(navIntent);
		}
		// The result always comes from the base class, even for items handled above.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Builds a rounded, bordered background wrapped in a ripple. The ColorStateList has one empty
	 * state set, which matches every state, so rippleColor always applies. strokeColor loses and
	 * regains its '#', so "FFFFFF" and "#FFFFFF" both parse. bgColor and rippleColor must already
	 * be valid for Color.parseColor, which otherwise throws IllegalArgumentException. Radius is in
	 * pixels, and stroke width is truncated to whole pixels.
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
