// Stand-in for DataTransport's PriorityMapping (not served), under its shrunk name w4.a_2: maps a
// stored priority number to its Priority.
package w4;

import com.google.android.datatransport.Priority;

public final class a_2 {
    public static Priority b(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
