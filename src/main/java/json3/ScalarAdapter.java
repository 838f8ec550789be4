package json3;

/**
 * Base of the adapters for single JSON values (numbers, strings); each one is a stateless
 * singleton.
 */
public abstract class ScalarAdapter {
}
