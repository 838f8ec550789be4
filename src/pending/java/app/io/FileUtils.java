package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

public class FileUtils {

    /**
     * Ensure that a directory exists
     * at the specified path.
     *
     * @throws FileOperationException If there was an error
     */
    public static void ensureDirectory(File file) {
        // An existing non-directory at the path is deleted so that the directory can take its
        // place.
        if (file.exists()) {
            if (file.isDirectory())
                return;
            if (!file.delete()) {
                String name = file.getAbsolutePath();
                OutputException cause = new OutputException(file.getAbsolutePath());
                // A failed delete is reported as a FileOperationException with an OutputException
                // cause, both carrying the path.
                IOException error = new FileOperationException(name);
                error.initCause(cause);
                throw sneakyThrow(error);
            }
        }
        // mkdirs returns false when the directory already exists, so the isDirectory check keeps a
        // concurrent creation from counting as a failure.
        if (!file.mkdirs() && !file.isDirectory()) {
            String absolutePath = file.getAbsolutePath();
            throw sneakyThrow(new FileOperationException(absolutePath));
        }
    }

    /**
     * Renames a file.
     *
     * @throws RenameException If the rename failed; its cause, if any, is an {@link OutputException}
     *         when the target still exists, a {@link DestinationException} when the source's parent
     *         directory is missing, or a {@link FileNotFoundException} when the source is missing
     */
    public static void renameFile(File file, File to) {
        Objects.requireNonNull(file);
        // The target is deleted first because renameTo may fail when the destination exists; a
        // failed delete is ignored here.
        to.delete();
        if (file.renameTo(to)) {
            return;
        }
        IOException error = null;
        // Causes are checked in order: target still present, then parent missing, then source
        // missing; otherwise the cause stays null.
        if (!to.exists()) {
            if (file.getParentFile().exists()) {
                if (!file.exists()) {
                    error = new FileNotFoundException(file.getAbsolutePath());
                }
            } else {
                error = new DestinationException(file.getAbsolutePath());
            }
        } else {
            error = new OutputException(to.getAbsolutePath());
        }
        IOException renameError = new RenameException("Unknown error renaming " + file.getAbsolutePath() + " to " + to.getAbsolutePath());
        renameError.initCause(error);
        throw sneakyThrow(renameError);
    }

    // Throws the given checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so callers write "throw
        // sneakyThrow(...)" and need no throws clause.
        throw (T) thrown;
    }
}
