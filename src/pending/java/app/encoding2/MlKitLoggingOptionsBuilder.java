/*
 * Collects the three MlKitLoggingOptions values in public fields and builds the options only when
 * every one is marked present.
 */
package app.encoding2;

public final class MlKitLoggingOptionsBuilder extends OptionsBuilderBase {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    // Bit 1: enableFirelog was set, bit 2: firelogEventType was set.
    public byte initBits;

    public MlKitLoggingOptions build() {
        // Callers must set initBits to exactly 3 themselves, because primitive fields cannot show
        // absence. For initBits 1 and a null libraryName, the error reads "Missing required
        // properties: libraryName firelogEventType".
        if (this.initBits == 3 && this.libraryName != null) {
            return new MlKitLoggingOptions(this.firelogEventType, this.libraryName, this.enableFirelog);
        } else {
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
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
    }
}
