// Stand-in for the Play review library's internal review service (not public): holds the context
// the review manager is made for.
package review;

import android.content.Context;

public final class ReviewService {
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
