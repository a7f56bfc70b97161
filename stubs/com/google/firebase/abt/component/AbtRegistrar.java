// Stand-in for Firebase A/B Testing's registrar (not served): a(container) builds the ABT component, here a
// fresh registrar bound to the container.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public final j7.r_2 container;

    private AbtRegistrar(j7.r_2 container) {
        this.container = container;
    }

    public static Object a(j7.r_2 container) {
        return new AbtRegistrar(container);
    }
}
