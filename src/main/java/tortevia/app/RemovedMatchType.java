package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedMatchType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultsChildListener2 parent;

    RemovedMatchType(ResultsChildListener2 parent) {
        this.parent = parent;
    }
}
