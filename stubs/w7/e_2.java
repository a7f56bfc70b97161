// Stand-in for Crashlytics' Settings (not served), shrunk w7.e_2: the parsed settings version and cache duration.
package w7;

public final class e_2 {
    public final int settingsVersion;
    public final int cacheDuration;

    public e_2(int settingsVersion, int cacheDuration) {
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
    }
}
