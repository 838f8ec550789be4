/*
 * Shows a PDF as a list of page images, one item per page of pdfRenderer. Each bind renders its
 * page into a bitmap as wide as the screen, so page images are produced on demand as rows are
 * bound. The renderer is set from outside; while it is null the list is empty.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ui.SwitchingTouchListener;

import com.ortiz.touchview.TouchImageView;
import com.salesforce.chatterbox.lib.R;

public class PdfPageAdapter extends RecyclerView.Adapter {

    public PdfRenderer pdfRenderer;

    @Override
	public final int getItemCount() {
        // Reporting zero pages while pdfRenderer is null keeps onBindViewHolder from ever being
        // called without a renderer.
        if (pdfRenderer == null) {
            return 0;
        } else {
            return pdfRenderer.getPageCount();
        }
    }

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_viewer_page, parent, false);
        TouchImageView tiv = (TouchImageView) v.findViewById(R.id.image_view);
		// The touch listener is given the parent list so touches can be shared between page
		// zooming and list scrolling.
		tiv.setOnTouchListener(new SwitchingTouchListener(parent, 5));
		return new PageViewHolder(v, tiv);
	}

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // render the page at screen width, keeping its aspect ratio
        final PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        // PdfRenderer allows only one open page at a time, so the page must be closed before the
        // next bind opens another.
        final PdfRenderer.Page page = pdfRenderer.openPage(position);

        DisplayMetrics dMetrics = pageViewHolder.itemView.getContext().getResources().getDisplayMetrics();
		final int width = dMetrics.widthPixels;
        // The height keeps the page's aspect ratio. For example, a 612x792 page on a 1080px-wide
        // screen gives 1080 / 612 * 792 ≈ 1397.6, truncated to 1397.
        final int height = (int) ((float) width / (float) page.getWidth() * (float) page.getHeight());

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent, so it is filled with white to give the page
        // an opaque background.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        pageViewHolder.imageView.setImageBitmap(bitmap);

        // Closing here releases the single open-page slot for the next bind.
        page.close();
    }
}
