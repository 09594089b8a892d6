/*
 * Type token UsernamesLoadListener uses to read each user child as a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UsersTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final UsernamesLoadListener parent;
    UsersTypeIndicator(UsernamesLoadListener parent) {
        this.parent = parent;
    }
}
