/*
 * Firebase type token that reads a removed match snapshot as a String-to-Object HashMap, keeping
 * its owning listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedMatchType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultsMatchChildListener parent;

    RemovedMatchType(ResultsMatchChildListener parent) {
        this.parent = parent;
    }
}
