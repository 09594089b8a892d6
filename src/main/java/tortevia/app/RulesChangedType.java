package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token so getValue returns HashMap<String, Object>, which erasure would otherwise hide.
 */
class RulesChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RulesChildListener2 listener;

    RulesChangedType(final RulesChildListener2 listener) {
        this.listener = listener;
    }

}
