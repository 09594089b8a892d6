/*
 * GenericTypeIndicator subclass used by WebPayChildListener to decode a changed user child as
 * HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WebPayChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final WebPayChildListener webPayListener;
    WebPayChangedTypeIndicator(WebPayChildListener webPayListener) {
        super();
        this.webPayListener=webPayListener;
    }

}
