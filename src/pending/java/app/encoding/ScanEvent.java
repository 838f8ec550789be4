/*
 * Holds eleven final values copied one for one from a ScanEventBuilder at construction.
 * Reassigning builder fields afterwards does not change a ScanEvent that already exists.
 */
package app.encoding;

public final class ScanEvent {
    public final String deviceModel;
    public final Boolean hasFeature;
    public final Boolean isCompleted;
    public final Boolean isEnabled;
    public final EmptyImmutableList logEnvironment;
    public final String modelName;
    public final String modelVersion;
    public final String packageName;
    public final Integer pageCount;
    public final String sessionId;
    public final Integer errorCode;

    /**
     * Reads every builder field without checks, so any field left unset on the builder stays null
     * here.
     */
    public ScanEvent(ScanEventBuilder builder) {
        this.sessionId = builder.sessionId;
        this.modelName = builder.modelName;
        this.modelVersion = builder.modelVersion;
        this.deviceModel = builder.deviceModel;
        this.logEnvironment = builder.logEnvironment;
        this.packageName = builder.packageName;
        this.isEnabled = builder.isEnabled;
        this.hasFeature = builder.hasFeature;
        this.isCompleted = builder.isCompleted;
        this.pageCount = builder.pageCount;
        this.errorCode = builder.errorCode;
    }
}
