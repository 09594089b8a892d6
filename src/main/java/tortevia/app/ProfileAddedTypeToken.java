/*
 * Type token that lets the database client decode an added profile snapshot into a string-keyed
 * map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {


    final ProfileDataListener owner;


    ProfileAddedTypeToken(final ProfileDataListener owner) {

        this.owner = owner;
    }
}
