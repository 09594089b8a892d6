/*
 * Shows a shop screen styled like the ongoing screen: flat dark cards with ripples, grey nav
 * icons, a blue floating button and a shimmering title in a custom font. Each clickable view is
 * wired to a helper listener built with this activity. A child listener on the AdminContact node
 * is attached in initialize and removed in onDestroy. Several fields are bound to view ids whose
 * names differ from the field names, so the id, not the field name, decides which layout view a
 * field controls.
 */
package tortevia.app;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class ShopActivity extends AppCompatActivity {
	
	private LinearLayout bannerLayout;
	private LinearLayout backLayout;
	private TextView labelTwo;
	private ImageView navIconTwo;
	private LinearLayout groupLayout;
	private TextView subtitleText;
	private LinearLayout cardOne;
	private TextView labelOne;
	private LinearLayout cardTwo;
	private ImageView navIconThree;
	private LinearLayout sectionLayout;
	private CircleImageView avatarImage;
	private TextView labelZero;
	private LinearLayout cardThree;
	private ImageView navIconFour;
	private CardView cardView;
	private ImageView cartIcon;
	private LinearLayout cardFour;
	private ImageView navIconOne;
	private ImageView backIcon;
	private ImageView shareIcon;
	private TextView headline;
	private FloatingActionButton actionButton;
	private LinearLayout headerLayout;
	private ShimmerTextView titleText;
	
	/**
	 * Resolved when the activity is constructed, before onCreate runs FirebaseApp.initializeApp;
	 * adminRef is built from it in declaration order.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Starts at 0 and is compared with 2 in onBackPressed.
	 */
	private double backPressCount = 0;
	String selectedKey = "";
	String selectedValue = "";
	
	private HashMap<String, Object> dataMap = new HashMap<>();
	private HashMap<String, Object> cacheMap = new HashMap<>();
	private String pendingKey = "";
	private String pendingValue = "";
	
	Intent openIntent = new Intent();
	
	private ChildEventListener adminListener;
	
	private DatabaseReference adminRef = database.getReference("AdminContact");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView has to come first, because every lookup in initialize searches
		// R.layout.shop. initializeLogic then styles the views bound there.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passes the same instance that was added in initialize; the database keeps calling a
		// listener until that exact object is removed.
		adminRef.removeEventListener(adminListener);
	}
	
	private void initialize(Bundle savedInstanceState) {
		actionButton = findViewById(R.id.actionButton);
		headerLayout = findViewById(R.id.headerLayout);
		bannerLayout = findViewById(R.id.bannerLayout);
		// From here on, field and id names often differ: groupLayout reads R.id.listLayout and
		// sectionLayout reads R.id.socialLayout.
		groupLayout = findViewById(R.id.listLayout);
		avatarImage = findViewById(R.id.avatarImage);
		titleText = findViewById(R.id.titleText);
		sectionLayout = findViewById(R.id.socialLayout);
		backIcon = findViewById(R.id.backIcon);
		cardView = findViewById(R.id.cardView);
		shareIcon = findViewById(R.id.shareIcon);
		cardOne = findViewById(R.id.cardOne);
		backLayout = findViewById(R.id.backLayout);
		// cardTwo is bound to R.id.cardThree and cardThree to R.id.cardSix, so the click listeners
		// and styling below follow those ids.
		cardTwo = findViewById(R.id.cardThree);
		cardThree = findViewById(R.id.cardSix);
		cardFour = findViewById(R.id.cardFour);
		cartIcon = findViewById(R.id.cartIcon);
		// labelTwo is R.id.labelOne, and the nav icons map to navIconFive through navIconEight.
		// The text fields read the signUpText, signInText and forgotText ids.
		labelTwo = findViewById(R.id.labelOne);
		navIconTwo = findViewById(R.id.navIconFive);
		subtitleText = findViewById(R.id.subtitleText);
		navIconThree = findViewById(R.id.navIconSix);
		labelOne = findViewById(R.id.signUpText);
		navIconFour = findViewById(R.id.navIconSeven);
		labelZero = findViewById(R.id.signInText);
		navIconOne = findViewById(R.id.navIconEight);
		headline = findViewById(R.id.forgotText);
		
		// Every listener receives this activity, which gives it access to the activity's fields
		// and methods.
		backIcon.setOnClickListener(new ShopOpenWalletClickListener(this));
		
		shareIcon.setOnClickListener(new OpenShopLinkClickListener(this));
		
		cardOne.setOnClickListener(new ReloadShopClickListener(this));
		
		backLayout.setOnClickListener(new OpenOngoingClickListener(this));
		
		cardTwo.setOnClickListener(new OpenHomeClickListener(this));
		
		cardThree.setOnClickListener(new OpenResultsClickListener(this));
		
		cardFour.setOnClickListener(new OpenProfileClickListener(this));
		
		actionButton.setOnClickListener(new ShopInfoDialogClickListener(this));
		
		// On attach, the listener is called once for each existing child of AdminContact and then
		// for later changes.
		adminListener = new ShopChildEventListener(this);
		adminRef.addChildEventListener(adminListener);
	}
	
	private void initializeLogic() {
		// Radius 0 and stroke width 0 give square cards with no visible border; the white stroke
		// color is parsed but draws nothing.
		styleButton(cardOne, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(backLayout, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(cardTwo, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(cardThree, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		styleButton(cardFour, "#1B1C1E", "#9E9E9E", 0, 0, "#FFFFFF");
		// setTextSize(int) widens to the float version, which uses sp.
		labelTwo.setTextSize(13);
		tintIcon(cartIcon, "#FFFFFF");
		tintIcon(navIconThree, "#616161");
		tintIcon(navIconFour, "#616161");
		tintIcon(navIconOne, "#616161");
		tintIcon(navIconTwo, "#616161");
		setFabColor("#2979FF");
		// createFromAsset throws if the font file is not in the app's assets.
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/apkname.ttf"), Typeface.NORMAL);
		// A new Shimmer sweeps across titleText over 3000 ms, running after the typeface above has
		// been applied.
		com.romainpiel.shimmer.Shimmer shimmer = new com.romainpiel.shimmer.Shimmer();
		shimmer.setDuration(3000);
		shimmer.start(titleText);
	}
	
	@Override
	public void onBackPressed() {
		// The app closes only on the second back press
		backPressCount++;
		// The first press raises the count to 1 and shows the toast. The second reaches 2 and
		// calls finishAffinity, finishing this activity and those below it in the task that share
		// its affinity.
		if (backPressCount == 2) {
			backPressCount = 2;
			finishAffinity();
		}
		else {
			ToastHelper.showToast(getApplicationContext(), "Press Again To Exit");
		}
	}
	
	/**
	 * Builds a solid rounded rectangle with an optional stroke and wraps it in a RippleDrawable
	 * that uses _pressedColor in every state. _strokeSize is truncated, and the stroke color is
	 * parsed with or without a leading "#".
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
	 * Clears any earlier filter and tints with the parsed color. parseColor throws
	 * IllegalArgumentException unless it gets "#RRGGBB" or "#AARRGGBB".
	 */
	public void tintIcon(ImageView _image, String _color) {
		_image.clearColorFilter();
		_image.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Changes only the background tint of the floating button.
	 */
	public void setFabColor(String _color) {
		   actionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(_color)));
	}
	
	
	/**
	 * _a to _d are the top-left, top-right, bottom-right and bottom-left radii, each used for both
	 * x and y. For example, 0, 0, 16, 16 rounds only the bottom. The fill is one solid color.
	 */
	public void applyGradient(final double _a, final double _b, final double _c, final double _d, final String _color, final View _view) {
		Double a = _a;
		Double b = _b;
		Double c = _c;
		Double d = _d;
		GradientDrawable gradient= new android.graphics.drawable.GradientDrawable();
		gradient.setShape(GradientDrawable.RECTANGLE);
		gradient.setCornerRadii(new float[] {a.floatValue(), a.floatValue(), b.floatValue(), b.floatValue(), c.floatValue(), c.floatValue(), d.floatValue(), d.floatValue()});
		gradient.setColor(Color.parseColor(_color));
		_view.setBackground(gradient);
	}
}
