/*
 * Type token that lets the database client decode a changed child snapshot into a string-keyed map
 * of values.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotJoinedChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {


    final NotJoinedMatchListener owner;


    NotJoinedChangedTypeToken(final NotJoinedMatchListener owner) { 

        this.owner = owner;
    }
}
