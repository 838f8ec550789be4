/*
 * Value object for a library name, a Firelog flag and an event type. It reads them through the
 * LoggingOptions getters and bases equals, hashCode and toString on all three.
 */
package app.encoding;

import strings.StringBuilderHelper;

public final class LoggingOptionsImpl extends LoggingOptions {
    public final int firelogEventType;
    public final boolean enableFirelog;
    public final String libraryName;

    /**
     * The parameter order (type, name, flag) differs from the field order, so callers such as the
     * builder must pass the int first.
     */
    public LoggingOptionsImpl(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LoggingOptions implementation can compare equal, since the other side is read only
        // through its getters.
        if (obj instanceof LoggingOptions) {
            LoggingOptions mLKitLoggingOptions = (LoggingOptions) obj;
            // libraryName must be non-null here and in hashCode, or equals throws
            // NullPointerException.
            if (this.libraryName.equals(mLKitLoggingOptions.getLibraryName()) && this.enableFirelog == mLKitLoggingOptions.isEnableFirelog() && this.firelogEventType == mLKitLoggingOptions.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003: the name's hash is XORed and multiplied,
        // then XORed with 1231 for true or 1237 for false (the Boolean.hashCode values), then
        // multiplied again and XORed with the event type.
        return this.firelogEventType ^ ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003);
    }

    @Override
    public final String toString() {
        // The event type and the closing "}" are appended by StringBuilderHelper.appendWithSuffix
        // onto this builder.
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName)
                .append(", enableFirelog=").append(this.enableFirelog).append(", firelogEventType=");
        return StringBuilderHelper.appendWithSuffix(this.firelogEventType, "}", sb);
    }
}
