/*
 * Gson type token for a String-to-Object HashMap that also keeps the add-money activity that
 * created it.
 */
package tortevia.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AddmoneyTypeToken extends TypeToken<HashMap<String, Object>> {

    final AddmoneyActivity activity;

    AddmoneyTypeToken(AddmoneyActivity activity){
        this.activity = activity;
    }

}
