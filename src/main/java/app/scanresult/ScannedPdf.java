package app.scanresult;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The PDF of a scan: the file it was copied to and the number of pages it holds.
 */
public final class ScannedPdf implements Parcelable {

    public static final Parcelable.Creator<ScannedPdf> CREATOR = new Parcelable.Creator<ScannedPdf>() {
        @Override
        public ScannedPdf createFromParcel(Parcel in) {
            Uri uri = in.readParcelable(Uri.class.getClassLoader());
            return new ScannedPdf(uri, in.readInt());
        }

        @Override
        public ScannedPdf[] newArray(int size) {
            return new ScannedPdf[size];
        }
    };

    private final Uri uri;
    private final int pageCount;

    public ScannedPdf(Uri uri, int pageCount) {
        this.uri = uri;
        this.pageCount = pageCount;
    }

    /**
     * The number of pages in the PDF.
     */
    public int count() {
        return pageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeInt(pageCount);
    }
}
