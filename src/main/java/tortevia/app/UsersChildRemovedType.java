/*
 * Lets Firebase decode a snapshot to HashMap<String, Object> through this subclass, which stores
 * its UsersChildListener parent.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UsersChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UsersChildListener parent;
    UsersChildRemovedType(UsersChildListener parent) {
        this.parent = parent;
    }
}
