/*
 * Abstract base that joins b_2 and GmsServiceInterface, built with a null super argument.
 */
package app.gmsclient;

import p5.b_2;

public abstract class AbstractGmsService extends b_2 implements GmsServiceInterface {
    public static final int NONE = 0;

    protected AbstractGmsService() {
        super(null);
    }
}
