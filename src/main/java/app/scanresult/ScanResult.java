package app.scanresult;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The result of a document scan: the scanned pages, in scan order, and the PDF, which is null when
 * the scan made none. It travels in the "extra_scanning_result" extra of the scanner's result.
 */
public final class ScanResult implements Parcelable {

    public static final Parcelable.Creator<ScanResult> CREATOR = new Parcelable.Creator<ScanResult>() {
        @Override
        public ScanResult createFromParcel(Parcel in) {
            List<ScannedImage> pages = in.createTypedArrayList(ScannedImage.CREATOR);
            ScannedPdf pdf = in.readParcelable(ScannedPdf.class.getClassLoader());
            return new ScanResult(pages, pdf);
        }

        @Override
        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };

    private final List<ScannedImage> pages;
    private final ScannedPdf pdf;

    public ScanResult(List<ScannedImage> pages, ScannedPdf pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    public List<ScannedImage> getPages() {
        return pages;
    }

    /**
     * The pages, in the form the scanner delegate reads them.
     */
    public List<ScannedImage> pages() {
        return getPages();
    }

    /**
     * The PDF and its page count; null when the scan made no PDF.
     */
    public ScannedPdf pageInfo() {
        return pdf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pages);
        dest.writeParcelable(pdf, flags);
    }
}
