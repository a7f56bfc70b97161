package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Internal utilities for font loading
 */
public final class FontFileUtils {
    /**
     * Copies the contents of the stream to the given file.
     */
    public static boolean writeStreamToFile(File output, InputStream in) {
        // Disk writes are allowed on this thread for the copy; the finally block restores the
        // caller's policy even when the copy fails.
        StrictMode.ThreadPolicy originalMode = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            // Passing false truncates any existing file, so old contents are never kept ahead of
            // the new data.
            outputStream = new FileOutputStream(output, false);
            byte[] buffer = new byte[1024];
            int readLen;
            // Only -1 ends the loop; a read of zero bytes just repeats.
            while ((readLen = in.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // Only the output is closed here; the input stream stays open and the caller must
            // close it.
            closeQuietly(outputStream);
            StrictMode.setThreadPolicy(originalMode);
        }
    }

    /**
     * Closes the given closeable quietly, no exceptions will be thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Creates a new temp file in the application's cache directory.
     *
     * @param context the context to access the cache directory
     * @return A file in the cache directory
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        // Returns null when no cache directory is available; callers must handle null.
        if (cacheDir == null) {
            return null;
        }

        // Putting the process and thread ids in the prefix keeps concurrent callers on separate
        // names.
        String prefix = new StringBuilder(".font").append(android.os.Process.myPid()).append("-")
                .append(android.os.Process.myTid()).append("-").toString();
        // Check for a usable temp file name 100 times.
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is atomic and returns false when the name is taken, so the loop
                // moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // failed to create file, try next.
            }
        }
        // Null after 100 taken or failing names.
        return null;
    }

    /**
     * Maps the whole content behind the uri read-only. Returns null when the resolver gives no
     * descriptor or any IOException occurs, including FileNotFoundException.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (
                ParcelFileDescriptor fd = DescriptorOpener.openFileDescriptor(resolver, uri, "r", null)
        ) {
            if (fd == null) {
                return null;
            }
            try (
                    FileInputStream fis = new FileInputStream(fd.getFileDescriptor())
            ) {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                // The mapping stays valid after try-with-resources closes the channel and
                // descriptor.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException ignored) {
            return null;
        }
    }

    /**
     * Copies the data of a raw resource to the given file.
     *
     * @param tmpFile    the file to copy to
     * @param resources  the resources to read the raw resource from
     * @param resourceId the id of the raw resource
     * @return true if the data was copied, otherwise false
     */
    public static boolean copyResourceToFile(File tmpFile, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            // An unknown id throws an unchecked Resources.NotFoundException, which is not caught
            // here.
            inputStream = resources.openRawResource(resourceId);
            return writeStreamToFile(tmpFile, inputStream);
        } finally {
            // Needed because writeStreamToFile leaves its input open.
            closeQuietly(inputStream);
        }
    }

    public static final class DescriptorOpener {
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver,
                                                              Uri uri, String mode,
                                                              CancellationSignal signal)
                throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, mode, signal);
        }
    }
}
