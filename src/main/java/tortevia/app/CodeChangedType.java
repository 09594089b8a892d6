/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a changed child for
 * CodeChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CodeChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final CodeChildListener parent;

    CodeChangedType(final CodeChildListener listener) { this.parent = listener; }
}
