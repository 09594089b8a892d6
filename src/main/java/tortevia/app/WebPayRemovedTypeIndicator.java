/*
 * GenericTypeIndicator subclass used by WebPayChildListener to decode a removed child as
 * HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WebPayRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final WebPayChildListener webPayListener;
    WebPayRemovedTypeIndicator(WebPayChildListener webPayListener) {
        super();
        this.webPayListener=webPayListener;
    }

}
