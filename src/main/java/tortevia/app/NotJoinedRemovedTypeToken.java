/*
 * Type token that lets the database client decode a removed child snapshot into a string-keyed map
 * of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotJoinedRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {


    final NotJoinedMatchListener owner;


    NotJoinedRemovedTypeToken(final NotJoinedMatchListener owner) { 

        this.owner = owner;
    }
}
