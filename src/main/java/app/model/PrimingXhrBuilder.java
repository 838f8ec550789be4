/*
 * Collects the fields of a PrimingXhr in public, initially null fields. build checks nine required
 * values, the six request strings plus responseSize, duration and statusCode, and lists every
 * missing one in a single IllegalStateException instead of stopping at the first; sid, response
 * and statusMessage may stay null.
 */
package app.model;

public final class PrimingXhrBuilder extends PrimingRequest.PrimingXhrModelBuilder {

    public String body;
    public String batchId;
    public String response;
    /**
     * Boxed so that null marks an unset value; a response size of 0 counts as set.
     */
    public Long responseSize;
    public Long duration;
    public Integer statusCode;
    public String statusMessage;
    public String sid;
    public String headers;
    public String url;
    public String xhrType;
    public String context;

    public final PrimingXhr build() {
        String missing = "";
        if (this.url == null) {
            missing = " url";
        }
        if (this.batchId == null) {
            missing = missing + " batchId";
        }
        if (this.xhrType == null) {
            // The message labels the xhrType field XHRType, e.g. "Missing required properties: url
            // XHRType" when both are unset.
            missing = missing + " XHRType";
        }
        if (this.headers == null) {
            missing = missing + " headers";
        }
        if (this.body == null) {
            missing = missing + " body";
        }
        if (this.context == null) {
            missing = missing + " context";
        }
        if (this.responseSize == null) {
            missing = missing + " responseSize";
        }
        if (this.duration == null) {
            missing = missing + " duration";
        }
        if (this.statusCode == null) {
            missing = missing + " statusCode";
        }
        if (missing.isEmpty()) {
            return new PrimingXhr(this.url, this.batchId, this.xhrType, this.headers, this.body, this.context, this.sid, this.response, this.responseSize.longValue(), this.duration.longValue(), this.statusCode.intValue(), this.statusMessage);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
