/*
 * Type token that lets the database client decode an added child snapshot into a string-keyed map
 * of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotJoinedAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {


    final NotJoinedMatchListener owner;


    NotJoinedAddedTypeToken(final NotJoinedMatchListener owner) { 

        this.owner = owner;
    }
}
