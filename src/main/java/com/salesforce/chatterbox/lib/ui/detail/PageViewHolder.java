/*
 * Row holder for a PDF page that keeps the zoomable image view found when the row was inflated.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final TouchImageView imageView;

    public PageViewHolder(View itemView, TouchImageView imageView) {
        super(itemView);
        this.imageView = imageView;
    }
}
