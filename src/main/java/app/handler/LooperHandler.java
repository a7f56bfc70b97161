/*
 * Handler subclass that only passes a Looper, and optionally a callback, through to the Handler
 * constructors.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import b5.h_2;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, h_2 callback) {
        super(looper, callback);
    }
}
