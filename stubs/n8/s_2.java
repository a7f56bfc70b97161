// Stand-in for Firebase Messaging's event encoder (not served), shrunk n8.s_2: a is the shared encoder, whose
// a(event, out) writes the event as UTF-8.
package n8;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class s_2 {
    public static final s_2 a = new s_2();

    public void a(o8.a_2 event, OutputStream out) throws IOException {
        out.write(event.event.getBytes(StandardCharsets.UTF_8));
    }
}
