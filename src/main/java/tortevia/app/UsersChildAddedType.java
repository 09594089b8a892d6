/*
 * Concrete GenericTypeIndicator for HashMap<String, Object> decoding, keeping the
 * UsersChildListener that created it as parent.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UsersChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UsersChildListener parent;
    UsersChildAddedType(UsersChildListener parent) {
        this.parent = parent;
    }
}
