/*
 * Displays the backup_layout screen, which holds only a toolbar. initViews makes the toolbar the
 * action bar, enables its up arrow and sends navigation clicks to ResultsBackListener. setupStyles
 * is empty, so nothing further is styled.
 */
package tortevia.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

public class ResultspublishedZihadActivity extends AppCompatActivity {
	
	private AppBarLayout appBar;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backup_layout);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupStyles();
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBar = findViewById(R.id.appBar);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar just installed, so setSupportActionBar has to
		// run first or these calls would hit null.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ResultsBackListener(this));
	}
	
	private void setupStyles() {
	}
	
}
