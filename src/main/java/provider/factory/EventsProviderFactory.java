/*
 * A singleton factory, held in a nested Holder class that is loaded on first use, whose get
 * returns a new EventsProvider on every call.
 */
package provider.factory;

import p4.b_2;

public final class EventsProviderFactory implements b_2 {

    public static final class Holder {
        public static final EventsProviderFactory INSTANCE = new EventsProviderFactory();
    }

    @Override
    public final Object get() {
        return new EventsProvider();
    }
}
