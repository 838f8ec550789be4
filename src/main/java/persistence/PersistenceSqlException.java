package persistence;

/**
 * Wraps a cause in the requery table modification exception, adding no message of its own.
 */
public final class PersistenceSqlException extends io.requery.sql.TableModificationException {
    public PersistenceSqlException(Throwable th) {
        super(th);
    }
}
