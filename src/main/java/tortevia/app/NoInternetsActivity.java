/*
 * Shows the offline screen. onCreate inflates the no_internets layout and binds its views. It
 * gives retry clicks to NoInternetRetryClickListener and creates httpCallback, then rounds the
 * button and card. A successful reply to a request made with httpCallback opens MainActivity and
 * closes this screen; a failed one leaves the screen as it is. Nothing in this class sends the
 * request itself. httpClient and httpCallback are package-private, so other classes in
 * tortevia.app can use them.
 */
package tortevia.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class NoInternetsActivity extends AppCompatActivity{
	
	private TextView offlineLabelN;
	private LinearLayout offlineRow;
	private LinearLayout offlineRowP;
	private TextView offlineLabelO;
	private ImageView offlineIcon;
	private LinearLayout offlineRowR;
	private TextView offlineLabelG;
	private LottieAnimationView offlineAnimation;
	private LinearLayout offlineCard;
	private ShimmerTextView offlineTitle;
	private Button retryButton;
	private CircleImageView offlineAvatar;
	
	Intent emptyIntent = new Intent();
	RequestParams httpClient;
	ResponseCallback httpCallback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.no_internets);
		initViews(_savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		applyStyles();
	}
	
	private void initViews(Bundle _savedInstanceState) {
		offlineRowR = (LinearLayout) findViewById(R.id.offlineRowR);
		offlineRowP = (LinearLayout) findViewById(R.id.offlineRowP);
		offlineCard = (LinearLayout) findViewById(R.id.headerLayout);
		offlineAvatar = (CircleImageView) findViewById(R.id.offlineAvatar);
		offlineTitle = (ShimmerTextView) findViewById(R.id.idWwTotalTxt);
		offlineRow = (LinearLayout) findViewById(R.id.idWwDateTotalLinear);
		offlineIcon = (ImageView) findViewById(R.id.gameImage);
		offlineAnimation = (LottieAnimationView) findViewById(R.id.offlineAnimation);
		offlineLabelN = (TextView) findViewById(R.id.idWwTimeTxt);
		offlineLabelO = (TextView) findViewById(R.id.txt2);
		offlineLabelG = (TextView) findViewById(R.id.messageText);
		retryButton = (Button) findViewById(R.id.bottomSheetButton);
		httpClient = new RequestParams(this);
		
		retryButton.setOnClickListener(new NoInternetRetryClickListener(this));
		
		httpCallback = new ResponseCallback(){
			@Override
			public void onSuccess(String tag, String response, HashMap<String, Object> headers){
				emptyIntent.setClass(getApplicationContext(), MainActivity.class);
				startActivity(emptyIntent);
				// finish() removes this screen, so back from MainActivity does not return to the
				// offline page.
				finish();
			}
			
			@Override
			public void onFailure(String tag, String message){
				
			}
		};
	}
	
	private void applyStyles() {
		// The button gets radius 10 and opaque black (0xFF000000 in ARGB). The card gets radius 15
		// and white.
		retryButton.setBackground(new NoInternetRoundedBackground(this).withCornerRadiusAndColor(10, 0xFF000000));
		offlineCard.setBackground(new NoInternetFilledBackground(this).withCornerRadiusAndColor(15, Color.WHITE));
		
		// Style 1 is Typeface.BOLD. A missing font asset makes createFromAsset throw.
		retryButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/default_font.ttf"), 1);
	}
}
