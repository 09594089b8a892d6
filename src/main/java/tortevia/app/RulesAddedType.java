/*
 * This type token fixes HashMap<String, Object> as the generic type, so the rules added handler
 * can read a child into a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RulesAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final NotJoinedRulesChildListener listener;

    RulesAddedType(final NotJoinedRulesChildListener listener) {
        this.listener = listener;
    }

}
