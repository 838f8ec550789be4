/*
 * Shared constants: a no-op three-argument function and five DestinationRouter markers. Each
 * marker is built from its own name with 1 and false, so each is a separate instance.
 */
package app.select;

import plugin.DestinationRouter;

public abstract class SelectConstants {
    public static final NullFunction3 NO_OP_FUNCTION = NullFunction3.INSTANCE;
    public static final DestinationRouter STATE_REG = new DestinationRouter("STATE_REG", 1, false);
    public static final DestinationRouter STATE_COMPLETED = new DestinationRouter("STATE_COMPLETED", 1, false);
    public static final DestinationRouter STATE_CANCELLED = new DestinationRouter("STATE_CANCELLED", 1, false);
    public static final DestinationRouter NO_RESULT = new DestinationRouter("NO_RESULT", 1, false);
    public static final DestinationRouter PARAM_CLAUSE_0 = new DestinationRouter("PARAM_CLAUSE_0", 1, false);
}
