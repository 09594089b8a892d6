/*
 * Firebase type indicator for reading a changed link snapshot as a String-to-Object HashMap; it
 * keeps its owning links listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final OngoingLinksListener owner;

    LinksChangedType(OngoingLinksListener owner){
        this.owner = owner;
    }

}
