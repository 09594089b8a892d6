/*
 * Firebase type token that reads a changed match snapshot as a String-to-Object HashMap, keeping
 * its owning listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedMatchType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultsMatchChildListener parent;

    ChangedMatchType(ResultsMatchChildListener parent) {
        this.parent = parent;
    }
}
