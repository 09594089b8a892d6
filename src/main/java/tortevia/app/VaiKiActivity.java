/*
 * Shows a notice screen whose content card is styled on start and whose single button is handled
 * by VaiKiLinkClickListener. initialize binds the views and attaches VaiKiChildListener to the
 * UPDATE_OFF database node. onDestroy removes that same listener instance, so each attach is
 * paired with one detach. Pressing back exits the whole task.
 */
package tortevia.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class VaiKiActivity extends AppCompatActivity {
	 
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	Intent launchIntent = new Intent();
	
	private LinearLayout headerLayout; 
	private LinearLayout contentLayout; 
	private LinearLayout firstLayout; 
	private LinearLayout secondLayout; 
	private LinearLayout footerLayout; 
	 
	TextView titleText; 
	private ImageView iconView; 
	private TextView messageText; 
	TextView bodyText; 
	private Button okButton; 
	TextView hintText; 
	 
	private DatabaseReference offRef = database.getReference("UPDATE_OFF");
	private ChildEventListener offChildListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vai_ki);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		showOffMessage();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching the exact instance stored in offChildListener stops child events from reaching
		// a destroyed activity.
		offRef.removeEventListener(offChildListener);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		headerLayout = findViewById(R.id.headerLayout);
		contentLayout = findViewById(R.id.idWwTeamLinear);
		firstLayout = findViewById(R.id.firstLayout);
		secondLayout = findViewById(R.id.secondLayout);
		footerLayout = findViewById(R.id.footerLayout);
		titleText = findViewById(R.id.noticeTitleText);
		iconView = findViewById(R.id.gameImage);
		messageText = findViewById(R.id.messageText);
		bodyText = findViewById(R.id.bodyText);
		okButton = findViewById(R.id.bottomSheetButton);
		hintText = findViewById(R.id.hintText);
		
		okButton.setOnClickListener(new VaiKiLinkClickListener(this));
		
		offChildListener = new VaiKiChildListener(this);
		offRef.addChildEventListener(offChildListener);
		
	}
	
	private void showOffMessage() {
		//Function to show update OFF status
		hintText.setVisibility(View.INVISIBLE);
		// Gives contentLayout a white rounded background with corner radius 25 and elevation 10.
		styleCard(contentLayout, 25, 10, "#FFFFFF");
	}
	@Override
	public void onBackPressed() {
        finishAffinity();
    }
	/**
	 * A fresh GradientDrawable is built on every call, so styled views never share one background
	 * object. Color.parseColor throws IllegalArgumentException if _color cannot be parsed.
	 */
	public void styleCard (final View _view ,final double _radius ,final double _elevation ,final String _color) {
		android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(_color));
		gradientDrawable.setCornerRadius((float)_radius);
		_view.setElevation((float) _elevation);
		_view.setBackground(gradientDrawable);
	}
				
}
