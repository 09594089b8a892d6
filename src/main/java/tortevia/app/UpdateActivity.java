/*
 * Shows an update screen and downloads a new APK from Firebase Storage into the public Downloads
 * directory, then can hand a downloaded file to the system package installer. onCreate binds views
 * and builds every listener object in initialize. It then starts downloadUpdate at once if both
 * storage permissions are held, or after the permission dialog returns request code 1000.
 * downloadUpdate takes the storage URL from the "In App" intent extra and attaches the listeners
 * built in initialize, so initialize must run first. installApk resolves a path under external
 * storage, and getApkUri turns that file into a URI the installer can read.
 */
package tortevia.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.HashMap;

public class UpdateActivity extends AppCompatActivity {
	 
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseStorage storage = FirebaseStorage.getInstance();
	
	String fileSuffix = "";
	private HashMap<String, Object> updateData = new HashMap<>();
	/**
	 * Concatenated into the download file name in downloadUpdate, so it must hold its final value
	 * before that call; fileSuffix takes a copy at that moment.
	 */
	String versionCode = "";
	
	private Intent installIntent = new Intent();
	
	private LinearLayout headerLayout; 
	private LinearLayout contentLayout; 
	private LinearLayout progressLayout; 
	private LinearLayout navLayout; 
	 
	private TextView versionText; 
	private LinearLayout checkUpdateButton; 
	private ImageView iconView; 
	private LinearLayout cardLayout; 
	private LinearLayout footerLayout; 
	private LinearLayout actionLayout; 
	private LinearLayout buttonLayout; 
	 
	private TextView titleText; 
	private TextView detailText; 
	ProgressBar loadingBar; 
	private TextView percentText; 
	TextView sizeText; 
	private TextView priceText; 
	private TextView nameText; 
	private TextView amountText; 
	private TextView countText; 
	 
	private DatabaseReference updateRef = database.getReference("JORDAN_UPDATE");
	private StorageReference apkStorageRef = storage.getReference("update jordan");
	private ChildEventListener updateChildListener;
	private OnProgressListener downloadProgressListener;
	private OnProgressListener downloadProgressCallback;
	private OnCompleteListener<Uri> urlCompleteListener;
	private OnSuccessListener<FileDownloadTask.TaskSnapshot> downloadSuccessListener;
	private OnSuccessListener uploadSuccessListener;
	private OnFailureListener downloadFailureListener;
    TextView statusText; 
    TextView messageText; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		// initialize must run before the permission branch, because downloadUpdate attaches
		// downloadSuccessListener, downloadFailureListener and downloadProgressCallback, which
		// stay null until initialize creates them.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		//Requesting storage permission
		
			if(ContextCompat.checkSelfPermission(UpdateActivity.this,android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(UpdateActivity.this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				
				downloadUpdate();
			}
			else {
				// Asks for both storage permissions in one dialog; the answer comes back through
				// onRequestPermissionsResult under request code 1000.
				ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
			}
	}
	
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only request code 1000, the one issued in onCreate, leads to downloadUpdate here.
		if (requestCode == 1000) {
			
				downloadUpdate();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		headerLayout = findViewById(R.id.headerLayout);
		contentLayout = findViewById(R.id.idWwTypeIconLinear);
		progressLayout = findViewById(R.id.idWwKillAmountLinear);
		navLayout = findViewById(R.id.idWwAmountLinear);
		nameText = findViewById(R.id.idWwTimeTxt);
		versionText = findViewById(R.id.versionText);
		checkUpdateButton = findViewById(R.id.check_update_button);
		iconView = findViewById(R.id.bkashIcon);
		cardLayout = findViewById(R.id.idWwTotalDateLinear);
		footerLayout = findViewById(R.id.footerLayout);
		actionLayout = findViewById(R.id.idWwTeamLinear);
		buttonLayout = findViewById(R.id.idWwDateTotalLinear);
		amountText = findViewById(R.id.txt2);
		statusText = findViewById(R.id.statusText);
		titleText = findViewById(R.id.et);
		messageText = findViewById(R.id.messageText);
		detailText = findViewById(R.id.detailText);
		loadingBar = findViewById(R.id.loadingBar);
		percentText = findViewById(R.id.idTopListEntryFeeNameTxt);
		sizeText = findViewById(R.id.size_text);
		priceText = findViewById(R.id.idTopListJoinCountTxt);
		countText = findViewById(R.id.idWwTotalTxt);
		
		checkUpdateButton.setOnClickListener(new UpdateClickListener(this));
		
		// Child events under the JORDAN_UPDATE node reach UpdateChildListener, which is built with
		// this activity.
		updateChildListener = new UpdateChildListener(this);
		updateRef.addChildEventListener(updateChildListener);
		
		downloadProgressListener = new UploadProgressListener(this);
		
		// Of the two progress listeners, this is the one downloadUpdate attaches to the file task.
		downloadProgressCallback = new DownloadProgressListener(this);
		
		urlCompleteListener = new UpdateUrlListener(this);
		
		downloadSuccessListener = new UpdateDownloadListener(this);
		
		uploadSuccessListener = new UpdateSuccessListener(this);
		
		downloadFailureListener = new UpdateFailureListener(this);
		
	}
	
	private void downloadUpdate() {
		//Downloading update function
		setTitle("Update App");
		// Status bar coloring runs only above API 19; the translucent flag is cleared and system
		// bar drawing enabled so that setStatusBarColor takes effect.
		if (Build.VERSION.SDK_INT > 19) {
				
				Window w = getWindow();
			//This is for the status bar setting
			    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			    w.setStatusBarColor(Color.parseColor("#1B1C1E"));
				
		}
		// Kept for the install, which must open the file written here even if versionCode arrives later.
		fileSuffix = versionCode;
		// The storage reference is resolved from the URL in the "In App" extra and written to the
		// Downloads directory under a name ending in versionCode plus .apk. The success, failure
		// and progress callbacks are all chained on the same FileDownloadTask.
		storage.getReferenceFromUrl(getIntent().getStringExtra("In App")).getFile(new File(StoragePathHelper.getPublicStorageDirectory(Environment.DIRECTORY_DOWNLOADS).concat(("/KhelaDhula_1.0_".concat(versionCode.concat(".apk")))))).addOnSuccessListener(downloadSuccessListener).addOnFailureListener(downloadFailureListener).addOnProgressListener(downloadProgressCallback);
	}

	@Override
	public void onBackPressed() {

        // finishAffinity closes this activity and every activity below it in the same task, so
        // back leaves the app instead of returning to an earlier screen.
        finishAffinity();

    }
	/**
	 * _path is appended directly to the external storage root, so it must begin with a slash:
	 * "/Download/a.apk" resolves to the root followed by /Download/a.apk. A missing file only
	 * shows a toast; an existing one is opened with an install intent.
	 */
	public void installApk(final String _path) {
		//Install APK function
		String path = Environment.getExternalStorageDirectory() + _path;
	
		
			File install = new File(path);
			if (install.exists()) {
			    Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(getApkUri(getApplicationContext(),install), "application/vnd.android.package-archive");
			    // Needed because startActivity is called on the application context rather than on
			    // an activity.
			    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Lets the installer read the content URI that getApkUri returns on API 24 and
				// later.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			    try {
			         getApplicationContext().startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
			         // If no app handles the APK type, the error is only logged.
			         ex.printStackTrace();
			         Log.e("TAG", "Error in opening the file!");
			     }
		 	} else {
			  	Toast.makeText(getApplicationContext(),"installing", Toast.LENGTH_LONG).show();
			}
	}
	 Uri getApkUri(Context context, File downloadedApk) {
         Uri uri = null;
         if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                 // Content URI through the app's FileProvider on API 24+
                 String authority = new StringBuilder(context.getApplicationContext().getPackageName()).append(".provider").toString();
                 // The authority must match a FileProvider declared in the manifest whose paths
                 // cover the Downloads directory; otherwise getUriForFile throws
                 // IllegalArgumentException.
                 return androidx.core.content.FileProvider.getUriForFile(context, authority, downloadedApk);
     } else {
                 uri = Uri.fromFile(downloadedApk);
         }
         return uri;
 }
	
	
}
