/*
 * Inflates the devprofile layout, installs its Toolbar as the action bar and sends the navigation
 * arrow to onBackPressed, so tapping it leaves like the back button.
 */
package tortevia.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Developer screen opened from the profile menu: a toolbar with a back arrow.
 */
public class DevprofileActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.devprofile);
		toolbar = findViewById(R.id.toolbar);
		// getSupportActionBar returns the toolbar-backed bar only after this call, so the two
		// calls below depend on this order.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The title is set after the toolbar becomes the action bar so that it appears there.
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
		setTitle("Developer");
	}
}
