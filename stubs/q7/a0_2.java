// Stand-in for Crashlytics' CrashlyticsReport (not served), shrunk a0_2; c is its CustomAttribute, a() the key.
package q7;

public abstract class a0_2 {
    public abstract static class c {
        public abstract String a();
    }
}
