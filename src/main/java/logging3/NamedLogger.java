/*
 * Serializable base for Logger implementations; its getName returns null unless a subclass
 * overrides it.
 */
package logging3;

import java.io.Serializable;

import org.slf4j.Logger;

@SuppressWarnings("serial")
public abstract class NamedLogger implements Logger, Serializable {

    @Override
    public String getName() {
        return null;
    }

}
