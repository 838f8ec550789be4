/*
 * A list of rendition thumbnails loaded as futures, with fast-scroll sections that map one-to-one
 * to positions. Each section label is the position number followed by the same suffix built from
 * the total count. The method a shows a finished thumbnail. When loading failed, it removes that
 * entry and reports the failure to the fragment; when loading is still in progress, it blanks the
 * image.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import androidx.fragment.app.FragmentActivity;

import app.log.AppLogger;
import util.StringUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.androidsdk.caching.adapters.BitmapListAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class RenditionsListAdapter extends BitmapListAdapter implements SectionIndexer {
    /** Told of a rendition whose fetch failed; the adapter has already dropped it. */
    public interface FetchExceptionHandler {
        void onFetchException(ListenableFuture future, ExecutionException exception);
    }

    public final String[] sectionLabels;
    public final FileRenditionsFragment exceptionHandler;

    public RenditionsListAdapter(FragmentActivity context, List renditions, FileRenditionsFragment exceptionHandler) {
        super(context, 0, renditions);
        // The suffix is computed once from the total. With 3 renditions the labels are "1", "2"
        // and "3", each followed by that same suffix.
        String pageCount = StringUtils.formatSuffix(renditions.size(), "/");
        sectionLabels = new String[renditions.size()];
        for (int i = 1; i <= sectionLabels.length; i++) {
            sectionLabels[i - 1] = i + pageCount;
        }
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public final void a(ImageView imageView, ListenableFuture result) {
        if (result.isDone()) {
            try {
                Bitmap receivedBmp = (Bitmap) result.get();

                // A missing or recycled bitmap leaves the image view as it was instead of drawing
                // an unusable bitmap.
                if (receivedBmp == null || receivedBmp.isRecycled()) {
                    return;
                }

                imageView.setImageBitmap(receivedBmp);

            } catch (InterruptedException ie) {
                // The interrupt flag is restored so callers further up the stack can still see the
                // interruption.
                Thread.currentThread().interrupt();
            } catch (ExecutionException ee) {
                AppLogger.logWarningWithCause("failure loading rendition", ee);
                imageView.setImageBitmap(null);
                // The failed future is removed from the adapter before the handler is told,
                // matching the contract described on FetchExceptionHandler.
                remove(result);
                if (exceptionHandler != null) {
                    exceptionHandler.onFetchException(result, ee);
                }
            }
        } else {
            imageView.setImageBitmap(null);
        }
    }

    @Override
    public final int getPositionForSection(int section) {
        // Sections and positions are the same index, for example section 4 is position 4.
        return section;
    }

    @Override
    public final int getSectionForPosition(int position) {
        return position;
    }

    @Override
    public final Object[] getSections() {
        // A copy is returned so callers cannot change the stored labels.
        return Arrays.copyOf(sectionLabels, sectionLabels.length);
    }
}
