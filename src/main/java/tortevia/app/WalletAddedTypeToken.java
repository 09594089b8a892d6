/*
 * Type token that lets the database client decode an added wallet snapshot into a string-keyed map
 * of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {


    final WalletDataListener owner;


    WalletAddedTypeToken(final WalletDataListener owner) {

        this.owner = owner;
    }
}
