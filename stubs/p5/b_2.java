// Stand-in for GMS basement's binder stub base (not public), shrunk p5.b_2: a Binder that is its own IInterface
// under the given descriptor.
package p5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class b_2 extends Binder implements IInterface {
    public b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
