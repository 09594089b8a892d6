/*
 * Subclass fixing HashMap<String, Object> as the Firebase getValue target; the parent field holds
 * its UsersChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UsersChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UsersChildListener parent;
    UsersChildChangedType(UsersChildListener parent) {
        this.parent = parent;
    }
}
