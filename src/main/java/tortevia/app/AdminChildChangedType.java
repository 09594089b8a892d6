/*
 * Type token that lets Firebase turn a changed child's snapshot into a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminChildListener parent;
    AdminChildChangedType(AdminChildListener parent) {
        this.parent = parent;
    }
}
