/*
 * Validates element indexes and ranges against a size, returning the index when it is valid; the
 * message is built only after a check fails, and badRange decides whether the start, the end or
 * their order is to blame.
 */
package app.encoders;

/**
 * Index and range checks of the app's immutable lists; each throws IndexOutOfBoundsException with
 * a message naming the bad index and the size.
 */
public final class IndexChecks {

    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        // With size 0 every index fails, since no index is both non-negative and below zero.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, "index"));
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        // For size 5, (2, 6) reports the end index as greater than size, while (3, 1) passes both
        // bound tests in badRange and gets the order message.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(badRange(start, end, size));
        }
    }

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        // A negative index is reported before a negative size is noticed.
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    private static String badElementIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }

    private static String badRange(int start, int end, int size) {
        if (start < 0 || start > size) {
            return badPositionIndex(start, size, "start index");
        }
        if (end < 0 || end > size) {
            return badPositionIndex(end, size, "end index");
        }
        return "end index (" + end + ") must not be less than start index (" + start + ")";
    }
}
