/*
 * An ObjectInputStream subclass with no source stream, built through the protected no-argument
 * superclass constructor.
 */
package instantiation;

import java.io.IOException;
import java.io.ObjectInputStream;

public class BypassObjectInputStream extends ObjectInputStream {
    public BypassObjectInputStream() throws IOException {
    }
}
