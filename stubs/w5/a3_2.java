// Stand-in for GMS measurement's service interface (not served), shrunk w5.a3_2.
package w5;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzp;

public interface a3_2 {
    void setDefaultEventParameters(Bundle params, zzp app);
}
