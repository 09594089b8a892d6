package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeIndicator3 extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ResultsChildListener parent;

	
	ChangedTypeIndicator3(ResultsChildListener parent) {
		this.parent = parent;
	}
}
