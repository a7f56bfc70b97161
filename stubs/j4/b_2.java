// Stand-in for DataTransport's Encoding (not served), under its shrunk name j4.b_2: a named payload
// encoding.
package j4;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
