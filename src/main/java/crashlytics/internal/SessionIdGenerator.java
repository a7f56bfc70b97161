package crashlytics.internal;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * This class generates and stores session ids.
 */
public final class SessionIdGenerator {

    /**
     * The sequence is shared by all instances, and each instance keeps its own sessionId.
     */
    public static final AtomicLong sequence = new AtomicLong(0);

    public final String sessionId;

    public SessionIdGenerator(InstallIdProvider idProvider) {
        final byte[] sessionIdBytes = new byte[10];
        final long time = new Date().getTime();

        // 32 bits 'seconds' from (milliseconds / 1000)
        // 16 bits 'fractional seconds' from (milliseconds % 1000)
        // 16 bits 'sequence' as an incrementing counter to distinguish repeats
        // 16 bits 'pid' because more than one process running
        final long seconds = time / 1000;
        // For example, time 12345 gives seconds 12 and millis 345. Millis is always 0 to 999,
        // which fits in 16 bits.
        final long millis = time % 1000;

        // seconds (32-bits to byte array)
        final byte[] secondsBytes =
                ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt((int) seconds).array();

        // The (int) cast keeps only the low 32 bits of seconds.
        sessionIdBytes[0] = secondsBytes[0];
        sessionIdBytes[1] = secondsBytes[1];
        sessionIdBytes[2] = secondsBytes[2];
        sessionIdBytes[3] = secondsBytes[3];

        // fractional seconds (16-bits to byte array)
        final byte[] millisBytes = toShortBytes(millis);
        sessionIdBytes[4] = millisBytes[0];
        sessionIdBytes[5] = millisBytes[1];

        // sequence (16-bits to byte array, roll over if the # of events overflow 16 bits)
        final byte[] sequenceBytes = toShortBytes(sequence.incrementAndGet());
        sessionIdBytes[6] = sequenceBytes[0];
        sessionIdBytes[7] = sequenceBytes[1];

        // pid (16-bits to byte array)
        final byte[] pidBytes = toShortBytes((short) android.os.Process.myPid());
        sessionIdBytes[8] = pidBytes[0];
        sessionIdBytes[9] = pidBytes[1];

        String installationIdString = CommonUtils.k(idProvider.getInstallId());
        String uuidString = CommonUtils.h(sessionIdBytes);

        // The three uuid parts join to its first 20 characters, then 12 from the install id: 32 in
        // all. Shorter strings throw StringIndexOutOfBoundsException. Locale.US keeps the case
        // mapping the same on every device.
        sessionId =
                String.format(
                        Locale.US,
                        "%s%s%s%s",
                        uuidString.substring(0, 12),
                        uuidString.substring(12, 16),
                        uuidString.subSequence(16, 20),
                        installationIdString.substring(0, 12))
                        .toUpperCase(Locale.US);
    }

    @Override
    public final String toString() {
        return sessionId;
    }

    /**
     * Writes big-endian, high byte first, so 0x1234 becomes {0x12, 0x34}. Setting the order after
     * putShort does not change the bytes already written.
     */
    public static byte[] toShortBytes(long value) {
        final ByteBuffer buffer = ByteBuffer.allocate(Short.SIZE / Byte.SIZE).putShort((short) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(0);
        return buffer.array();
    }
}
