/*
 * Static helpers shared across screens: sorting a list of maps by one field, checking network
 * state, reading a stream into a string, showing a short toast and picking a random integer. The
 * methods keep no state between calls.
 */
package tortevia.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class ToastHelper {

    public static int sortModeFirst = 1;
    public static int sortModeSecond = 2;
    public static int sortModeThird = 3;
    
    /**
     * Map data sorter
     *
     * @param mapList     input map list
     * @param key         the key which map to get that need to Collections.Sort
     * @param isNum       if the key map value is num type
     * @param isAscending sort
     */
    
    public static void sortByField(final ArrayList<HashMap<String, Object>> mapList,
            final String key, final boolean isNum, final boolean isAscending) {
        // Sorts the list in place. Collections.sort is stable, so maps with equal values keep
        // their relative order.
        Collections.sort(mapList, new MapFieldComparator(isNum, key, isAscending));
    }
    
    /**
     * Check net
     *
     * @param context app context
     * @return boolean net connect state
     */
    
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network at all, and the null check
        // treats that as disconnected.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public static String readStream(InputStream is) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int i;
        try {
            // Reads in 1 KB chunks until read returns -1. On IOException the method returns
            // whatever bytes were read before the error.
            while ((i = is.read(buffer)) != -1) {
                bo.write(buffer, 0, i);
            }
            bo.close();
            is.close();
        } catch (IOException e) {
            // Ignored.
        }
        // The bytes are decoded with the platform default charset.
        return bo.toString();
    }

    public static void showToast(Context _context, String _message) {
        Toast.makeText(_context, _message, Toast.LENGTH_SHORT).show();
    }

    public static int randomInRange(int min, int max) {
        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();
        // Both bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, a value from 1 to 6. If
        // max is below min, the bound is zero or negative and nextInt throws
        // IllegalArgumentException.
        return rand.nextInt((max - min) + 1) + min;
    }
}
