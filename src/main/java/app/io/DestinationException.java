/*
 * FileNotFoundException subtype; renameFile uses it when the source's parent directory is missing.
 */
package app.io;

import java.io.FileNotFoundException;

public final class DestinationException extends FileNotFoundException {
    public DestinationException(String str) {
        super(str);
    }
}
