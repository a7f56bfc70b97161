/*
 * Closed set of purchase outcomes: a success built from a Subscription, plus cancelled and idle
 * states that carry no data.
 */
package app.billing;

import com.cyridex.lib_billing.Subscription;

public abstract class PurchaseResult {
    public static final class PurchaseSuccess extends PurchaseResult {

        public PurchaseSuccess(Subscription subscription) {
        }
    }

    public static final class PurchaseCancelled extends PurchaseResult {
        /**
         * Single shared value with no fields and no equals override, so callers compare it by
         * identity.
         */
        public static final PurchaseCancelled instance = new PurchaseCancelled();
    }

    public static final class PurchaseIdle extends PurchaseResult {
        public static final PurchaseIdle instance = new PurchaseIdle();
    }
}
