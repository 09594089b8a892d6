package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedMatchType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultsChildListener2 parent;

    AddedMatchType(ResultsChildListener2 parent) {
        this.parent = parent;
    }
}
