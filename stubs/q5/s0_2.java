// Stand-in for GMS measurement's bundle receiver (not served), shrunk q5.s0_2: gets an answer as a Bundle.
package q5;

import android.os.Bundle;

public interface s0_2 {
    void send(Bundle answer);
}
