// Stand-in for Firebase Analytics' queued set-user-property call (not served): holds the property.
package measurement;

public final class SetUserPropertyCall {
    public final String key;
    public final String value;

    public SetUserPropertyCall(MeasurementProxy proxy, String origin, String key, String value, boolean fromApp) {
        this.key = key;
        this.value = value;
    }
}
