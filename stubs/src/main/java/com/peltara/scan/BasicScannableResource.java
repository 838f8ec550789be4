// Stand-in for the vendor security SDK's BasicScannableResource, which no registry serves: a
// resource known by its URI, that may sit inside a parent resource (an APK inside an app).
package com.peltara.scan;

public class BasicScannableResource implements IScannableResource {

    private final String uri;
    private IScannableResource parent;

    public BasicScannableResource(String uri) {
        this.uri = uri;
    }

    @Override
    public String getUri() {
        return uri;
    }

    public void setParent(IScannableResource parent) {
        this.parent = parent;
    }

    /**
     * Releases what the resource holds open; a plain resource holds nothing.
     */
    public void close() {
    }
}
