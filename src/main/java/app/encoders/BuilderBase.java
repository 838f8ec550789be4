/*
 * Empty abstract base that LoggingOptionsBuilder extends; it holds no state.
 */
package app.encoders;

public abstract class BuilderBase {

    public BuilderBase() {

    }
}
