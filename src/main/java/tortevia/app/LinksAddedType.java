/*
 * Firebase type indicator for reading an added link snapshot as a String-to-Object HashMap; it
 * keeps its owning links listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final OngoingLinksListener owner;

    LinksAddedType(OngoingLinksListener owner){
        this.owner = owner;
    }

}
