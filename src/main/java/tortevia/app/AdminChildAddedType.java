/*
 * Type token that lets Firebase turn an added child's snapshot into a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminChildListener parent;
    AdminChildAddedType(AdminChildListener parent) {
        this.parent = parent;
    }
}
