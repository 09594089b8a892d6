/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a removed child for
 * CodeChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CodeRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final CodeChildListener parent;

    CodeRemovedType(final CodeChildListener listener) { this.parent = listener; }
}
