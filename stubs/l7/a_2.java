// Stand-in for Crashlytics' native component (not served), under its shrunk name l7.a_2.
package l7;

public interface a_2 {
}
