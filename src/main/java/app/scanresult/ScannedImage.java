/*
 * Carries one page's image Uri across a Parcel. writeToParcel writes the Uri as its only field,
 * and CREATOR reads it back with Uri's class loader.
 */
package app.scanresult;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One scanned page: the image file the scan result handler copied it to.
 */
public final class ScannedImage implements Parcelable {

    public static final Parcelable.Creator<ScannedImage> CREATOR = new Parcelable.Creator<ScannedImage>() {
        @Override
        public ScannedImage createFromParcel(Parcel in) {
            // readParcelable returns null when null was written, so a page written with a null Uri
            // comes back with a null Uri.
            return new ScannedImage((Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public ScannedImage[] newArray(int size) {
            return new ScannedImage[size];
        }
    };

    private final Uri uri;

    public ScannedImage(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }
}
