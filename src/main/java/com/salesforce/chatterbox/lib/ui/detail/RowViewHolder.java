package com.salesforce.chatterbox.lib.ui.detail;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the text view and image view of a row for reuse.
 */
public final class RowViewHolder {
    /**
     * Both fields are filled in by the code that creates the row.
     */
    public TextView textView;
    public ImageView imageView;
}
