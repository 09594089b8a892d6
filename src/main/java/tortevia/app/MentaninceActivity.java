/*
 * Shows a screen with a rounded button and a title taken from the "title" string extra of the
 * launching intent. onCreate binds the views and sets the button's click listener, and then
 * initializeLogic styles the button and fills in the title.
 */
package tortevia.app;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class MentaninceActivity extends AppCompatActivity {
	
	private LinearLayout rootLayout;
	private LinearLayout contentLayout;
	private LinearLayout footerLayout;
	
	private TextView titleText;
	private TextView messageText;
	private ImageView iconImage;
	
	private Button retryButton;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.mentanince);
		initViews(bundle);
		initializeLogic();
	}
	
	private void initViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.l1);
		contentLayout = (LinearLayout) findViewById(R.id.l3);
		titleText = (TextView) findViewById(R.id.t1);
		footerLayout = (LinearLayout) findViewById(R.id.l4);
		iconImage = (ImageView) findViewById(R.id.img1);
		messageText = (TextView) findViewById(R.id.t);
		retryButton = (Button) findViewById(R.id.bc);
		
		// Click handling is done by MentaninceCloseClickListener, which is built with this
		// activity as its argument.
		retryButton.setOnClickListener(new MentaninceCloseClickListener(this));
	}
	
	private void initializeLogic() {
		FirebaseApp.initializeApp(this);
		// roundCorners gets a corner value of 6 and an ARGB color int; its leading FF alpha byte
		// makes the color fully opaque.
		retryButton.setBackground(new MentaninceRoundedDrawable(this).roundCorners(6, 0xFF42A5F5));
		// If the intent has no "title" extra, getStringExtra returns null and
		// TextView.setText(null) shows empty text.
		titleText.setText(getIntent().getStringExtra("title"));
	}
}
