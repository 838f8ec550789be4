/*
 * Holds a raw set of algorithms, which starts as the shared immutable empty set.
 */
package app.receiver;

import java.util.Collections;
import java.util.Set;

public class AlgorithmHolder {

    public Set algorithms = Collections.EMPTY_SET;
}
