/*
 * IOException subtype that renameFile throws, with the specific failure set as its cause.
 */
package app.io;

import java.io.IOException;

public final class RenameException extends IOException {
    public RenameException(String str) {
        super(str);
    }
}
