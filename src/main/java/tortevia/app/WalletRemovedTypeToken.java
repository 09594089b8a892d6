/*
 * Type token that lets the database client decode a removed wallet snapshot into a string-keyed
 * map of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    
    
    final WalletDataListener owner;
    
    
    WalletRemovedTypeToken(final WalletDataListener owner) {
    
        this.owner = owner;
    }
}
