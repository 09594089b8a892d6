/*
 * This type token fixes HashMap<String, Object> as the generic type, so the Apk Link removed
 * handler can read a child snapshot into a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferApkLinkRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferApkLinkListener listener;

    ReferApkLinkRemovedType(final ReferApkLinkListener listener) {
        this.listener = listener;
    }

}
