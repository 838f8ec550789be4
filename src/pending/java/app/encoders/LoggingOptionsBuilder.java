/*
 * Collects logging options in public fields and checks them in build before creating an
 * MLKitLoggingOptions.
 */
package app.encoders;

public final class LoggingOptionsBuilder extends BuilderBase {

    // Bit 1: enableFirelog set, bit 2: firelogEventType set.
    public byte setFlags;
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;

    public final MLKitLoggingOptions build() {
        String str;
        // setFlags must equal exactly 3 and libraryName must be non-null. For example, flags 1
        // with no name throws "Missing required properties: libraryName firelogEventType".
        if (setFlags == 3 && (str = libraryName) != null) {
            return new MLKitLoggingOptions(this.firelogEventType, str, this.enableFirelog);
        }
        StringBuilder sb = new StringBuilder();
        if (libraryName == null) {
            sb.append(" libraryName");
        }
        if ((setFlags & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
}
