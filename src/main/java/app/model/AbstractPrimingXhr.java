/*
 * Holds one recorded priming XHR in final fields: the request url, batch id, type, headers, body
 * and context; an optional session id, response and status message; and a numeric size, duration
 * and status code. The constructor rejects null in the six request strings, so the getters, equals
 * and hashCode can dereference them directly, while the three optional strings are null-checked
 * wherever they are used. Equality and hashing cover all twelve fields, and equals reads the other
 * object only through PrimingRequest getters, so any PrimingRequest with the same values compares
 * equal.
 */
package app.model;

public abstract class AbstractPrimingXhr extends PrimingRequest {
    public final String body;
    public final String batchId;
    public final String response;
    public final long responseSize;
    public final long duration;
    public final int statusCode;
    public final String statusMessage;
    public final String sid;
    public final String headers;
    public final String url;
    public final String xhrType;
    public final String context;

    /**
     * Null checks run in order url, batchId, xhrType, headers, body, context, and the first null
     * one names the exception: a null url and a null body give "Null url". sid, response and
     * statusMessage may be null, and the numeric values are stored as given, so a negative size or
     * duration is accepted.
     */
    public AbstractPrimingXhr(String url, String batchId, String xhrType, String headers, String body, String context, String sid, String response, long responseSize, long duration, int statusCode, String statusMessage) {
        if (url != null) {
            this.url = url;
            if (batchId != null) {
                this.batchId = batchId;
                if (xhrType != null) {
                    this.xhrType = xhrType;
                    if (headers != null) {
                        this.headers = headers;
                        if (body != null) {
                            this.body = body;
                            if (context != null) {
                                this.context = context;
                                this.sid = sid;
                                this.response = response;
                                this.responseSize = responseSize;
                                this.duration = duration;
                                this.statusCode = statusCode;
                                this.statusMessage = statusMessage;
                                // Reached only after all twelve fields are assigned; it skips the
                                // throw statements that close each nested check.
                                return;
                            }
                            throw new NullPointerException("Null context");
                        }
                        throw new NullPointerException("Null body");
                    }
                    throw new NullPointerException("Null headers");
                }
                throw new NullPointerException("Null XHRType");
            }
            throw new NullPointerException("Null batchId");
        }
        throw new NullPointerException("Null url");
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String getBatchId() {
        return this.batchId;
    }

    @Override
    public final String getXhrType() {
        return this.xhrType;
    }

    @Override
    public final String getHeaders() {
        return this.headers;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final String getContext() {
        return this.context;
    }

    @Override
    public final String getSid() {
        return this.sid;
    }

    @Override
    public final String getResponse() {
        return this.response;
    }

    @Override
    public final long getResponseSize() {
        return this.responseSize;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final String getStatusMessage() {
        return this.statusMessage;
    }

    @Override
    public final String toString() {
        // Labels the type field XHRType, the same label the builder uses in its missing-property
        // message.
        return "PrimingXHR{url=" + this.url + ", batchId=" + this.batchId + ", XHRType=" + this.xhrType + ", headers=" + this.headers + ", body=" + this.body + ", context=" + this.context + ", sid=" + this.sid + ", response=" + this.response + ", responseSize=" + this.responseSize + ", duration=" + this.duration + ", statusCode=" + this.statusCode + ", statusMessage=" + this.statusMessage + "}";
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference is equal without reading any field.
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrimingRequest)) {
            return false;
        }
        PrimingRequest that = (PrimingRequest) o;
        // The six required fields are non-null by construction, so equals is called on this side
        // without a guard; a null value from the other object just yields false.
        if (!this.url.equals(that.getUrl()) || !this.batchId.equals(that.getBatchId()) || !this.xhrType.equals(that.getXhrType()) || !this.headers.equals(that.getHeaders()) || !this.body.equals(that.getBody()) || !this.context.equals(that.getContext())) {
            return false;
        }
        // Optional fields count two nulls as equal and a null against a non-null value as
        // different.
        if (this.sid == null) {
            if (that.getSid() != null) {
                return false;
            }
        } else if (!this.sid.equals(that.getSid())) {
            return false;
        }
        if (this.response == null) {
            if (that.getResponse() != null) {
                return false;
            }
        } else if (!this.response.equals(that.getResponse())) {
            return false;
        }
        if (this.responseSize != that.getResponseSize() || this.duration != that.getDuration() || this.statusCode != that.getStatusCode()) {
            return false;
        }
        if (this.statusMessage == null) {
            if (that.getStatusMessage() != null) {
                return false;
            }
        } else if (!this.statusMessage.equals(that.getStatusMessage())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in a fixed order by XOR into the running hash and then
        // multiplication by 1000003, with int overflow wrapping silently; equal objects go through
        // identical steps, so they get equal hashes.
        int hash = (((((((((((this.url.hashCode() ^ 1000003) * 1000003) ^ this.batchId.hashCode()) * 1000003) ^ this.xhrType.hashCode()) * 1000003) ^ this.headers.hashCode()) * 1000003) ^ this.body.hashCode()) * 1000003) ^ this.context.hashCode()) * 1000003;
        hash = (hash ^ (this.sid == null ? 0 : this.sid.hashCode())) * 1000003;
        hash = (hash ^ (this.response == null ? 0 : this.response.hashCode())) * 1000003;
        // A long is reduced to an int by XOR of its high and low 32 bits: 4294967297 (high 1, low
        // 1) folds to 0, and 5 folds to 5.
        hash = (hash ^ ((int) ((this.responseSize >>> 32) ^ this.responseSize))) * 1000003;
        long duration = this.duration;
        hash = (((hash ^ ((int) ((duration >>> 32) ^ duration))) * 1000003) ^ this.statusCode) * 1000003;
        // statusMessage is folded last, with no trailing multiply, and a null contributes 0.
        return hash ^ (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
    }
}
