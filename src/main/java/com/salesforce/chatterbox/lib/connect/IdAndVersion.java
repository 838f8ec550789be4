/*
 * Holds a required file id and version, an optional MIME type, and a combined key built from the
 * first two. Instances come from JSON through the annotated constructor, from a "fileId-version"
 * string, from plain arguments, or from a Parcel. The combined key alone drives equals, hashCode
 * and toString, so the MIME type never affects equality. Only fileId and version go through a
 * Parcel, so the MIME type is dropped there.
 */
package com.salesforce.chatterbox.lib.connect;

import app.files.db.FilesUris;

import util.StringUtils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class IdAndVersion implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor below.
     */
    public static final Parcelable.Creator<IdAndVersion> CREATOR
        = new Parcelable.Creator<IdAndVersion>() {
        public IdAndVersion createFromParcel(Parcel in) {
            return new IdAndVersion(in);
        }

        public IdAndVersion[] newArray(int size) {
            return new IdAndVersion[size];
        }
    };
    private final String fileId;
    private final String version;
    private final String idAndVersion;
    private final String mimeType;

    //Construct using field name value pairs as in the JSON fileInfo
    @JsonCreator
    public IdAndVersion(  @JsonProperty("fileId") String fileId,
                          @JsonProperty("version") String version,
                          @JsonProperty("mimeType") String mimeType,
                          @JsonProperty("idAndVersion") String idAndVersion) {
        // Nulls are rejected before the key is built; the JSON idAndVersion argument is not read,
        // since the key is always rebuilt from fileId and version.
        if (fileId == null) throw new IllegalArgumentException("fileId can't be null");
        if (version == null) throw new IllegalArgumentException("version can't be null");
        this.fileId = fileId;
        this.version = version;
        this.idAndVersion = StringUtils.join(fileId, "-", version);
        this.mimeType = mimeType;
    }
    
    /**
     * An int version becomes its decimal string, so 3 is stored as "3".
     */
    public IdAndVersion(String fileId, int version) {
        this(fileId, Integer.toString(version), null);
    }
    
    public IdAndVersion(String fileId, String version) {
        this(fileId, version, null);
    }
    
    public IdAndVersion(String fileId, String version, String mimeType) {
        this(fileId, version, mimeType, null);
    }
    
    //Construct using value in the form "fileId-version"
    public IdAndVersion(String idAndVersion) {
        if (idAndVersion == null) throw new IllegalArgumentException("idAndVersion can't be null");
        // Splits on the first dash: "abc-1-2" gives fileId "abc" and version "1-2"; "abc", "-1"
        // and "abc-" are rejected because a side would be empty.
        final int i = idAndVersion.indexOf('-');
        if (i == -1 || i == 0 || i == (idAndVersion.length() - 1))
            throw new IllegalArgumentException(StringUtils.concat("idAndVersion of '", idAndVersion, "' not in a valid format"));
        this.fileId = idAndVersion.substring(0, i);
        this.version = idAndVersion.substring(i + 1);
        this.idAndVersion = idAndVersion;
        mimeType = null;
    }
    
    public IdAndVersion(Parcel source) {
        // Reads in the order writeToParcel writes, fileId then version; the MIME type comes back
        // null.
        this(source.readString(), source.readString());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        IdAndVersion other = (IdAndVersion) o;
        return idAndVersion.equals(other.idAndVersion);
    }
    
    /**
     * Appends fileId and version as path segments, adding offline=1 only when asked.
     */
    public Uri getContentProviderUri(boolean offline) {
        final Uri.Builder b = FilesUris.fileUri.buildUpon()
            .appendPath(fileId)
            .appendPath(version);
        if (offline) b.appendQueryParameter("offline", "1");
        return b.build();
    }
    
    public String getFileId() {
        return fileId;
    }
    
    public String getIdAndVersion() {
        return idAndVersion;
    }
    
    public String getMimeType() {
        return mimeType;
    }
    
    public String getVersion() {
        return version;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same key that equals compares, keeping the two consistent.
        return idAndVersion.hashCode() * 31;
    }
    
    @Override
    public String toString() {
        return idAndVersion;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeString(version);
    }
}
