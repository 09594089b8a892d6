package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeIndicator3 extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ResultsChildListener parent;

	
	RemovedTypeIndicator3(ResultsChildListener parent) {
		this.parent = parent;
	}
}
