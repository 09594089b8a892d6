/*
 * Firebase type indicator for reading a removed link snapshot as a String-to-Object HashMap; it
 * keeps its owning links listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final OngoingLinksListener owner;

    LinksRemovedType(OngoingLinksListener owner){
        this.owner = owner;
    }

}
