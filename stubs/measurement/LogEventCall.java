// Stand-in for Firebase Analytics' queued log-event call (not served): holds the event it was given.
package measurement;

import android.os.Bundle;

public final class LogEventCall {
    public final String name;
    public final Bundle params;

    public LogEventCall(MeasurementProxy proxy, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }
}
