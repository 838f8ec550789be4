package exceptions;

/**
 * Thrown when parsed input holds a field the reader does not know; unchecked, as it extends
 * IllegalArgumentException.
 */
public class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(String message) {
        super(message);
    }
}
