/*
 * Unchecked base for persistence errors. Each of its four constructors passes any message and
 * cause straight to RuntimeException.
 */
package persistence;

public class PersistenceException extends RuntimeException {
    public PersistenceException() {
    }

    public PersistenceException(String str) {
        super(str);
    }

    public PersistenceException(String str, Throwable th) {
        super(str, th);
    }

    public PersistenceException(Throwable th) {
        super(th);
    }
}
