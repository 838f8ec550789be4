package app.model;

import android.os.Parcelable;

/**
 * One XHR of an offline priming batch, as the priming service queues and sends it; PrimingXhr is
 * the concrete record.
 */
public abstract class PrimingRequest implements Parcelable {

    public abstract String getUrl();

    public abstract String getBatchId();

    public abstract String getXhrType();

    public abstract String getHeaders();

    public abstract String getBody();

    public abstract String getContext();

    public abstract String getSid();

    public abstract String getResponse();

    public abstract long getResponseSize();

    public abstract long getDuration();

    public abstract int getStatusCode();

    public abstract String getStatusMessage();

    /**
     * Base of the builder whose fields are set one by one before it builds a PrimingXhr.
     */
    public abstract static class PrimingXhrModelBuilder {
    }
}
