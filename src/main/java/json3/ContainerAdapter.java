package json3;

/**
 * Base of the adapters for JSON containers (lists, maps); each one is a stateless singleton.
 */
public abstract class ContainerAdapter {
}
