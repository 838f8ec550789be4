/*
 * Immutable value holding a library name, a Firelog switch and an event type. Equality, hashing
 * and the text form are all built from those three fields.
 */
package app.encoders;

import app.encoding2.ToStringHelper;

public final class MLKitLoggingOptions extends LoggingOptions {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * Argument order differs from field order: the event type comes first.
     */
    public MLKitLoggingOptions(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    /**
     * Accepts any LoggingOptions and compares through its getters. A null libraryName here would
     * throw NullPointerException, which LoggingOptionsBuilder.build never passes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions loggingOptions = (LoggingOptions) obj;
            if (this.libraryName.equals(loggingOptions.getLibraryName()) && this.enableFirelog == loggingOptions.isEnableFirelog() && this.firelogEventType == loggingOptions.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // true maps to 1231 and false to 1237, as in Boolean.hashCode. Each field is then mixed in
        // by XOR and multiplication by 1000003, with int overflow wrapping.
        int hashCode2 = true != this.enableFirelog ? 1237 : 1231;
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        int i = this.firelogEventType;
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        // ToStringHelper receives the event type and the closing brace to finish the text.
        return ToStringHelper.appendAndBuild(i, "}", sb);
    }
}
