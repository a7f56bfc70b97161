// Stand-in for Firebase's ComponentContainer (not served), under its shrunk name j7.r_2: hands out
// registered components by type.
package j7;

public interface r_2 {
    Object get(Class<?> type);
}
