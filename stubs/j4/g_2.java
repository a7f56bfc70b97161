// Stand-in for DataTransport's TransportScheduleCallback (not served), shrunk j4.g_2: e gets the send error.
package j4;

public interface g_2 {
    void e(Exception error);
}
