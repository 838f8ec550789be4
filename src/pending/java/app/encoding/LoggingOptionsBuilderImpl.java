/*
 * Gathers the three logging options in public fields and turns them into a LoggingOptionsImpl, or
 * fails with a message naming each option still missing.
 */
package app.encoding;

public final class LoggingOptionsBuilderImpl extends LoggingOptionsBuilder {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    // Bit 0: enableFirelog was set; bit 1: firelogEventType was set.
    public byte initBits;

    public final LoggingOptionsImpl build() {
        // Needs both bits set and a non-null libraryName; the arguments follow the constructor's
        // order of type, name, flag.
        if (this.initBits == 3) {
            String str = this.libraryName;
            if (str != null) {
                return new LoggingOptionsImpl(this.firelogEventType, str, this.enableFirelog);
            }
        }
        // Example: initBits 1 with libraryName null gives "Missing required properties:
        // libraryName firelogEventType".
        StringBuilder sb = new StringBuilder();
        if (this.libraryName == null) {
            sb.append(" libraryName");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" firelogEventType");
        }
        String message = "Missing required properties:".concat(sb.toString());
        throw new IllegalStateException(message);
    }
}
