package persistence;

/**
 * Adds no members, so its only constructor is the default one: it has no message and no cause.
 */
public class EntityException extends PersistenceException {
}
