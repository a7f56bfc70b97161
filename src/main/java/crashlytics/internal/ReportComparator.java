package crashlytics.internal;

import java.util.Comparator;

/** Orders entries by comparing the values returned by {@code a()}. */
public final class ReportComparator implements Comparator<q7.a0_2.c> {
    @Override
    public final int compare(q7.a0_2.c o1, q7.a0_2.c o2) {
        // Sorts by the natural order of a(). A null a() on o1 throws NullPointerException.
        return o1.a().compareTo(o2.a());
    }
}
