// Stand-in for a GMS basement Handler.Callback (not served), shrunk b5.h_2: a subclass handles the messages.
package b5;

import android.os.Handler;

public abstract class h_2 implements Handler.Callback {
}
