/*
 * Firebase type indicator for reading a match snapshot as a String-to-Object HashMap; it keeps its
 * owning listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchListType extends GenericTypeIndicator<HashMap<String, Object>> {
    final OngoingMatchCountListener owner;

    MatchListType(OngoingMatchCountListener owner){
        this.owner = owner;
    }

}
