/*
 * Inflates the debug layout and fills errorText from the launching intent. If the extra is absent,
 * getStringExtra returns null and the TextView shows empty text.
 */
package tortevia.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Crash screen started by CrashReportHandler; shows the stack trace given in the "error" extra.
 */
public class DebugActivity extends AppCompatActivity {
	
	private TextView errorText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.debug);
		errorText = findViewById(R.id.errorText);
		errorText.setText(getIntent().getStringExtra("error"));
	}
}
