/*
 * Firebase type indicator for reading a snapshot as a String-to-Object HashMap; it keeps its
 * owning payment listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminPaymentListener owner;

    AdminAddedType(AdminPaymentListener owner){
        this.owner = owner;
    }

}
