// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (not served), shrunk q7.f_2: a named file's bytes.
package q7;

public final class f_2 {
    public final String filename;
    public final byte[] contents;

    public f_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
