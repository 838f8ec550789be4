/*
 * IOException subtype that ensureDirectory throws when a path cannot become a directory.
 */
package app.io;

import java.io.IOException;

public final class FileOperationException extends IOException {
    public FileOperationException(String str) {
        super(str);
    }
}
