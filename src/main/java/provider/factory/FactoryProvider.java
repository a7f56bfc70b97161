/*
 * A singleton factory, held in a nested Holder class, whose get returns a fresh DefaultFactory on
 * every call.
 */
package provider.factory;

import p4.b_2;

public final class FactoryProvider implements b_2 {

    public static final class Holder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public final Object get() {
        return new DefaultFactory();
    }
}
