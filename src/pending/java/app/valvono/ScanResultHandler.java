/*
 * Completes a TaskCompletionSource from an activity result code and Intent, and runs as a
 * Runnable. run accepts only result code -1 (Activity.RESULT_OK) with a non-null Intent. In that
 * case buildResult copies each returned image and the PDF through ScanSession.copyToFile, and the
 * task gets either the ScanResult or an IllegalStateException. Afterwards the session named by the
 * Intent's session id extra is released through the same ScanSession.
 */
package app.valvono;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.scanresult.ScanResult;
import app.scanresult.ScannedImage;
import app.scanresult.ScannedPdf;

public final class ScanResultHandler implements Runnable {
    public final Intent data;
    public final int resultCode;
    public final ScanSession session;
    public final com.google.android.gms.tasks.TaskCompletionSource task;

    public ScanResultHandler(ScanSession session, int resultCode, Intent data, com.google.android.gms.tasks.TaskCompletionSource task) {
        this.session = session;
        this.resultCode = resultCode;
        this.data = data;
        this.task = task;
    }

    @Override
    public final void run() {
        ScanSession session = this.session;
        int resultCode = this.resultCode;
        Intent data = this.data;
        try {
            ScanResult result = null;
            // Any other code, such as 0 for RESULT_CANCELED, or a null Intent skips copying and
            // leaves result null, so the task fails below.
            if (resultCode == -1 && data != null) {
                result = buildResult(session, data);
            }
            com.google.android.gms.tasks.TaskCompletionSource task = this.task;
            if (result == null) {
                task.setException(new IllegalStateException("Failed to handle result"));
            } else {
                task.setResult(result);
            }
        } finally {
            // The session is released whether or not the result could be handled.
            if (data != null) {
                // A null Intent has no session id to read, so nothing is released; if the extra is
                // missing, null is passed to releaseSession.
                session.releaseSession(data.getStringExtra("string_extra_session_id"));
            }
        }
    }

    // Copies the scanned files and returns null as soon as one of them cannot be copied.
    private static ScanResult buildResult(ScanSession session, Intent data) {
        List<Uri> imageUris = data.getParcelableArrayListExtra("uri_array_extra_result_image_uris");
        Uri pdfUri = (Uri) data.getParcelableExtra("uri_extra_result_pdf_uri");
        // A missing page-count extra gives 0, which is stored in the ScannedPdf as is.
        int pageCount = data.getIntExtra("int_extra_result_page_count", 0);
        ArrayList<Uri> copiedImages = new ArrayList<>();
        if (imageUris != null && !imageUris.isEmpty()) {
            int size = imageUris.size();
            for (int i = 0; i < size; i++) {
                // Images are copied in list order with a .jpg suffix; if the third of five copies
                // returns null, the method returns before the fourth is tried.
                Uri copied = session.copyToFile(imageUris.get(i), ".jpg");
                if (copied == null) {
                    return null;
                }
                copiedImages.add(copied);
            }
        }
        Uri copiedPdf;
        if (pdfUri != null) {
            copiedPdf = session.copyToFile(pdfUri, ".pdf");
            if (copiedPdf == null) {
                return null;
            }
        } else {
            copiedPdf = null;
        }
        // ScannedImage objects are created only after every copy, including the PDF, has
        // succeeded.
        ArrayList<ScannedImage> pages = new ArrayList<>();
        for (Uri uri : copiedImages) {
            pages.add(new ScannedImage(uri));
        }
        ScannedPdf pdf = null;
        if (copiedPdf != null) {
            pdf = new ScannedPdf(copiedPdf, pageCount);
        }
        // With no image URIs and no PDF URI the result is still non-null, holding an empty page
        // list and a null pdf, so the task succeeds.
        return new ScanResult(pages, pdf);
    }
}
