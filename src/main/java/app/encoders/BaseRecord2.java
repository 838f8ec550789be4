/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package app.encoders;

public abstract class BaseRecord2 {

    public BaseRecord2() {

    }
}
