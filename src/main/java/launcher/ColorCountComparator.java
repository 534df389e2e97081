/*
 * Orders integer map entries by value, descending: values 3 and 1 put the 3 entry first.
 */
package launcher;

import java.util.Comparator;
import java.util.Map;

public class ColorCountComparator implements Comparator<Map.Entry<Integer, Integer>> {

    @Override
    public int compare(Map.Entry<Integer, Integer> a, Map.Entry<Integer, Integer> b) {
        return Integer.compare(b.getValue(), a.getValue());
    }
}
