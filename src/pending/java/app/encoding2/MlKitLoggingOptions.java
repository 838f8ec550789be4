/*
 * Immutable ClientSettings value holding a library name, a Firelog flag and an event type.
 * Equality checks any ClientSettings through its getters, so it can match another implementation
 * with the same three values. hashCode mixes the same three fields, which keeps it consistent with
 * equals.
 */
package app.encoding2;

public final class MlKitLoggingOptions extends ClientSettings {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    public boolean isEnableFirelog() {
        return enableFirelog;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClientSettings)) {
            return false;
        } else {
            ClientSettings mlKitLoggingOptions = (ClientSettings) obj;
            String str = mlKitLoggingOptions.getLibraryName();
            // This needs this.libraryName to be non-null, while a null name on the other side just
            // gives false.
            return this.libraryName.equals(str) && this.enableFirelog == mlKitLoggingOptions.isEnableFirelog() && this.firelogEventType == mlKitLoggingOptions.getFirelogEventType();
        }
    }

    @Override
    public int hashCode() {
        int hash = this.libraryName.hashCode();
        boolean enableFirelogValue = this.enableFirelog;
        // Each step XORs a field into the running value and multiplies by 1000003, wrapping on int
        // overflow. The flag adds 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return (((hash ^ 1000003) * 1000003 ^ (enableFirelogValue ? 1231 : 1237)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public String toString() {
        String lib = this.libraryName;
        boolean flag = this.enableFirelog;
        int eventType = this.firelogEventType;
        // The text built here ends with "firelogEventType=", and the number and closing brace go
        // to Outlines.appendToString.
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(lib);
        sb.append(", enableFirelog=");
        sb.append(flag);
        sb.append(", firelogEventType=");
        return Outlines.appendToString(eventType, "}", sb);
    }
}
