/*
 * Type token that lets Firebase turn a removed child's snapshot into a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminChildListener parent;
    AdminChildRemovedType(AdminChildListener parent) {
        this.parent = parent;
    }
}
