package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ResultsChildListener parent;

	
	AddedTypeIndicator2(ResultsChildListener parent) {
		this.parent = parent;
	}
}
