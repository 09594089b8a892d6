/*
 * Firebase type token that reads a match snapshot as a String-to-Object HashMap, keeping a
 * reference to its owning listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedMatchType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultsMatchChildListener parent;

    AddedMatchType(ResultsMatchChildListener parent) {
        this.parent = parent;
    }
}
