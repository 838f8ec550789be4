/*
 * Abstract serializable warning event whose identity is its uri alone: equals, hashCode and
 * toString use only the runtime class and uri. Two events for the same uri with different package
 * names therefore compare equal. Subclasses decide isThreat.
 */
package com.peltara.appssecurity.security.warning;

import com.peltara.appssecurity.android.scan.ScannableApplication;

import java.io.Serializable;

/**
 * Warning event data, identified by its URI.
 */
public abstract class WarningData implements Serializable {

    /**
     * Public and mutable, so callers can rewrite it; a change made while the object sits in a
     * hash-based collection leaves it under its old hash.
     */
    public String uri;

    private final String packageName;

    private final byte[] payload;

    public WarningData(String uri, String packageName) {
        this.uri = uri;
        this.payload = null;
        this.packageName = packageName;
    }

    public WarningData(ScannableApplication scannableApplication) {
        this(scannableApplication.getUri(), scannableApplication.getPackageName());
    }

    public abstract boolean isThreat();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class check, so different subclasses with the same uri are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        WarningData other = (WarningData) obj;
        if (uri == null) {
            if (other.uri != null) {
                return false;
            }
        } else if (!uri.equals(other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 31 + ((uri == null) ? 0 : uri.hashCode());
    }

    @Override
    public String toString() {
        return uri;
    }

}
