// Stand-in for the Play review library's internal ReviewManager implementation (not public): hands
// on to the manager ReviewManagerFactory makes for the service's context.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import review.ReviewService;

public final class b_2 implements ReviewManager {
    private final ReviewManager delegate;

    public b_2(ReviewService service) {
        this.delegate = ReviewManagerFactory.create(service.context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return delegate.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return delegate.launchReviewFlow(activity, reviewInfo);
    }
}
