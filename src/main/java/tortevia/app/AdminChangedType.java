/*
 * Firebase type indicator for reading a changed snapshot as a String-to-Object HashMap; it keeps
 * its owning payment listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminPaymentListener owner;

    AdminChangedType(AdminPaymentListener owner){
        this.owner = owner;
    }

}
