/*
 * Shows a styled card with one of two fixed messages, chosen by the "fee" string extra of the
 * launching intent. onCreate inflates the layout, then initViews binds the views and wires the
 * button, then initializeLogic styles the card and button and sets the message. That order matters
 * because showFeeMessage uses the views that initViews binds.
 */
package tortevia.app;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class JoinsuccessActivity extends AppCompatActivity {
	
	private LinearLayout topLayout;
	private LinearLayout contentLayout;
	private LinearLayout cardLayout;
	private LinearLayout bottomLayout;
	private Button confirmButton;
	
	Intent launchIntent = new Intent();
	
	private ImageView logoImage;
	private TextView messageText;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.joinsuccess);
		initViews(bundle);
		initializeLogic();
	}
	
	private void initViews(Bundle savedInstanceState) {
		topLayout = (LinearLayout) findViewById(R.id.l1);
		contentLayout = (LinearLayout) findViewById(R.id.l2);
		cardLayout = (LinearLayout) findViewById(R.id.l3);
		bottomLayout = (LinearLayout) findViewById(R.id.l4);
		logoImage = (ImageView) findViewById(R.id.img1);
		messageText = (TextView) findViewById(R.id.t);
		confirmButton = (Button) findViewById(R.id.bc);
		
		// Click handling is done by JoinsuccessHomeClickListener, which is built with this
		// activity as its argument.
		confirmButton.setOnClickListener(new JoinsuccessHomeClickListener(this));
	}
	
	private void initializeLogic() {
		FirebaseApp.initializeApp(this);
		showFeeMessage();
	}
	
	private void showFeeMessage() {
		// Both backgrounds get a corner value of 15 and an ARGB color int; the leading FF alpha
		// byte makes each color fully opaque.
		cardLayout.setBackground(new JoinsuccessCardBackground(this).withCornerAndColor(15, 0xFFFFFFFF));
		// setElevation takes pixels, so 10.0f gives a shadow whose apparent size changes with
		// screen density.
		confirmButton.setElevation(10.0f);
		confirmButton.setBackground(new JoinsuccessButtonBackground(this).withCornerAndColor(15, 0xFF2196F3));
		// Typeface.createFromAsset throws if fonts/logout.ttf is not in the app's assets folder.
		confirmButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.NORMAL);
		// This is an exact string match: only "0" picks the first message, and "00", " 0" or any
		// other value picks the second. The extra has to be present, because equals is called on
		// the value returned.
		if (getIntent().getStringExtra("fee").equals("0")) {
			messageText.setText("\u0986\u09aa\u09a8\u09bf \u09ae\u09cd\u09af\u09be\u099a\u099f\u09bf \u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 \u099c\u0987\u09a8 \u0995\u09b0\u09c7\u099b\u09c7\u09a8\u0964 \u098f\u0987 \u09ae\u09cd\u09af\u09be\u099a\u099f\u09bf \u09ab\u09cd\u09b0\u09c0 \u09ae\u09cd\u09af\u09be\u099a \u09b9\u0993\u09af\u09bc\u09be\u09af\u09bc \u09af\u09be\u09b0\u09be \u09b8\u09ac\u09be\u09b0 \u0986\u0997\u09c7 \u09b0\u09c1\u09ae \u098f \u0986\u09b8\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7 \u09a4\u09be\u09a6\u09c7\u09b0 \u09a8\u09bf\u09af\u09bc\u09c7 \u09ae\u09cd\u09af\u09be\u099a \u09b8\u09cd\u099f\u09be\u09b0\u09cd\u099f \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964");
		}
		else {
			messageText.setText("\u0986\u09aa\u09a8\u09bf \u09ae\u09cd\u09af\u09be\u099a\u099f\u09bf \u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 \u099c\u0987\u09a8 \u0995\u09b0\u09c7\u099b\u09c7\u09a8\u0964 \u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1 \u09b9\u0993\u09af\u09bc\u09be\u09b0 \u09ee-\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u09b0\u09c1\u09ae \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09b8 \u09aa\u09c7\u09af\u09bc\u09c7 \u09af\u09be\u09ac\u09c7\u09a8\u0964");
		}
	}
}
