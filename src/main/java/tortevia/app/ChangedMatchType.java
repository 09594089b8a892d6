package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedMatchType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultsChildListener2 parent;

    ChangedMatchType(ResultsChildListener2 parent) {
        this.parent = parent;
    }
}
