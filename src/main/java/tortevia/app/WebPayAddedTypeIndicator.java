/*
 * GenericTypeIndicator subclass used by WebPayChildListener to decode an added user child as
 * HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WebPayAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final WebPayChildListener webPayListener;
    WebPayAddedTypeIndicator(WebPayChildListener webPayListener) {
        super();
        this.webPayListener=webPayListener;
    }

}
