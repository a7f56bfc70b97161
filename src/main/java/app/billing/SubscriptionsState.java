/*
 * Models the result of loading subscriptions as either a loading marker or a success that holds
 * the list. The success state scans the list once, when it is built, to record whether any
 * subscription is owned. Its equality, hash and string form depend on the list alone.
 */
package app.billing;

import com.cyridex.lib_billing.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionsState {

    public static final class SubscriptionsLoading extends SubscriptionsState {

        /**
         * Single shared loading value with no fields, so identity comparison is enough.
         */
        public static final SubscriptionsLoading instance = new SubscriptionsLoading();
    }

    public static final class SubscriptionsSuccess extends SubscriptionsState {
        public final List<Subscription> subscriptions;
        public final boolean hasOwnedSubscription;

        /**
         * Stores the given list as passed and derives hasOwnedSubscription from it. An empty list
         * gives false.
         */
        public SubscriptionsSuccess(ArrayList<Subscription> subscriptions) {
            this.subscriptions = subscriptions;
            Iterator iterator = subscriptions.iterator();

            Object found;
            boolean owned;
            // Linear search for the first subscription whose state is OWNED. If the second item is
            // OWNED, the loop stops there and found holds it. If the iterator runs out, found
            // stays null.
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    owned = ((Subscription) next).state == Subscription.State.OWNED;
                    if (!owned) {
                        continue;
                    }

                    found = next;
                    break;
                }

                found = null;
                break;
            }

            if (found != null) {
                owned = true;
            } else {
                owned = false;
            }

            this.hasOwnedSubscription = owned;
        }

        /**
         * Compares only the subscription lists and leaves out hasOwnedSubscription. hashCode uses
         * the same list, so equal objects hash alike.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SubscriptionsSuccess)) {
                return false;
            } else {
                SubscriptionsSuccess success = (SubscriptionsSuccess) other;
                return Intrinsics.areEqual(this.subscriptions, success.subscriptions);
            }
        }

        public int hashCode() {
            return this.subscriptions.hashCode();
        }

        /**
         * Prints only the list, for example Success(subscriptions=[]) for an empty one.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(subscriptions=");
            builder.append(this.subscriptions);
            builder.append(')');
            return builder.toString();
        }
    }
}
