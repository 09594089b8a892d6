/*
 * Type token that lets the database client decode a removed profile snapshot into a string-keyed
 * map of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    
    
    final ProfileDataListener owner;
    
    
    ProfileRemovedTypeToken(final ProfileDataListener owner) {
    
        this.owner = owner;
    }
}
