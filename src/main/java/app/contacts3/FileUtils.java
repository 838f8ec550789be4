package app.contacts3;

public final class FileUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public FileUtils(int i) {
        this();
    }

    private FileUtils() {
    }
}
