// Stand-in for a library logger interface (invented): logs a debug message under a tag.
package logging;

public interface Logger {
    void debug(String tag, String message);
}
