/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a child that CodeChildListener
 * sees added.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CodeAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final CodeChildListener parent;

    CodeAddedType(final CodeChildListener listener) { this.parent = listener; }
}
