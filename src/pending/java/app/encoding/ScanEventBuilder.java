/*
 * Mutable counterpart of ScanEvent: callers assign these public fields directly, then pass the
 * builder to ScanEvent's constructor.
 */
package app.encoding;

public final class ScanEventBuilder {
    public String sessionId;
    public String modelName;
    public String modelVersion;
    public String deviceModel;
    public EmptyImmutableList logEnvironment;
    public String packageName;
    public Boolean isEnabled;
    public Boolean hasFeature;
    public Boolean isCompleted;
    public Integer pageCount;
    public Integer errorCode;
}
