/*
 * Orders maps by the value under one key, either as integers or as strings, ascending or
 * descending. ToastHelper.sortByField passes it to Collections.sort.
 */
package tortevia.app;

import java.util.Comparator;
import java.util.HashMap;

class MapFieldComparator implements Comparator {
    private final String fieldName;
    private final boolean numeric;
    private final boolean ascending;
    MapFieldComparator(boolean isNumeric, String key, boolean isAscending) {
        numeric = isNumeric;
        fieldName = key;
        ascending = isAscending;}

    @Override
    public int compare(Object first, Object second) {
        HashMap<String, Object> aValue = (HashMap<String, Object>) first;
        HashMap<String, Object> bValue = (HashMap<String, Object>) second;
        return compareMaps(aValue, bValue);
    }

    public int compareMaps(HashMap<String, Object> h1, HashMap<String, Object> h2) {
        if (numeric) {
            // Numeric mode parses the value's text, so a missing key throws NullPointerException
            // and text such as 3.5 throws NumberFormatException.
            int int1 = Integer.valueOf(h1.get(fieldName).toString());
            int int2 = Integer.valueOf(h2.get(fieldName).toString());
            if (ascending) {
                // The nested ternary returns 1, 0 or -1, and descending swaps which side gets 1.
                // Comparing 5 with 3 gives 1 ascending and -1 descending.
                return (int1 >= int2 ? (int1 > int2 ? 1 : 0) : -1);
            } else {
                return (int1 <= int2 ? (int1 < int2 ? 1 : 0) : -1);
            }
        }
        // String mode uses natural compareTo, so case matters and "10" sorts before "9".
        // Descending swaps the operands.
        return (ascending ? (h1.get(fieldName).toString().compareTo(h2.get(fieldName).toString()))
                : (h2.get(fieldName).toString().compareTo(h1.get(fieldName).toString())));
        
    }
}
