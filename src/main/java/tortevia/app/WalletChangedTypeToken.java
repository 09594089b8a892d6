/*
 * Type token that lets the database client decode a changed wallet snapshot into a string-keyed
 * map of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    
    
    final WalletDataListener owner;
    
    
    WalletChangedTypeToken(final WalletDataListener owner) {
    
        this.owner = owner;
    }
}
