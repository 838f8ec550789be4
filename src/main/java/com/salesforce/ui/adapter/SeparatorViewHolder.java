/*
 * Caches a separator row's Space view, so the row can be rebound without calling findViewById
 * again.
 */
package com.salesforce.ui.adapter;

import android.widget.Space;

public final class SeparatorViewHolder {
    public Space separator;
}
