/*
 * Empty abstract base type; it declares no fields or abstract methods.
 */
package app.encoders;

public abstract class BaseMetadata {
    public BaseMetadata() {

    }
}
