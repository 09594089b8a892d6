/*
 * Type token that lets the database client decode a changed profile snapshot into a string-keyed
 * map of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    
    
    final ProfileDataListener owner;
    
    
    ProfileChangedTypeToken(final ProfileDataListener owner) {
    
        this.owner = owner;
    }
}
