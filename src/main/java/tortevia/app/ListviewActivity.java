/*
 * Shows a "Results" screen with a toolbar that has a back arrow, and a list view. It keeps a
 * child-event listener on the "MatchWin" database node for as long as the activity lives. The
 * reference is built when the activity object is constructed. The listener is attached in
 * initViews and detached in onDestroy, using the same instance both times.
 */
package tortevia.app;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class ListviewActivity extends AppCompatActivity {
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout rootLayout;
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * This is package-private and starts empty, so other classes in tortevia.app can fill it or
	 * read it.
	 */
	ArrayList<HashMap<String, Object>> matchItems = new ArrayList<>();
	ListView matchList;
	
	DatabaseReference matchReference = database.getReference("MatchWin");
	
	private ChildEventListener matchListener;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.listview);
		initViews(bundle);
		initializeLogic();
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.hs);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.c);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns a bar here only because setSupportActionBar ran on the line
		// above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ListviewBackClickListener(this));
		rootLayout = (LinearLayout) findViewById(R.id.l1);
		matchList = (ListView) findViewById(R.id.lv);
		// The listener is kept in a field so onDestroy can pass this exact object to
		// removeEventListener; a new instance would not match and would detach nothing.
		matchListener = new ListviewChildEventListener(this);
		matchReference.addChildEventListener(matchListener);
	}
	
	private void initializeLogic() {
		FirebaseApp.initializeApp(this);
		setResultsTitle();
	}
	
	private void setResultsTitle() {
		setTitle("Results");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching here stops database callbacks from arriving after the activity and its views
		// are destroyed.
		matchReference.removeEventListener(matchListener);
	}
}
