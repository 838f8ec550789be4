package app.startup;

import java.io.File;

/**
 * A file picked or shared into the app, as ContentUriResolver resolves it: its display name, the
 * file itself, its MIME type, and whether the file is an app-made copy to delete once uploaded.
 */
public final class FileWithDetails {
    public final String name;
    public final File file;
    public final String mimeType;
    public final boolean deleteWhenDone;

    public FileWithDetails(String name, File file, String mimeType, boolean deleteWhenDone) {
        this.name = name;
        this.file = file;
        this.mimeType = mimeType;
        this.deleteWhenDone = deleteWhenDone;
    }
}
