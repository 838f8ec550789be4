/*
 * Binds and clears the title view of a SectionHeaderViewHolder: the constructor looks up
 * R.id.section_title in the source view, requires it to be a TextView, and assigns it to mTitle,
 * while unbind nulls that reference again.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.analytics.sdk.R;

public class SectionHeaderViewHolder_ViewBinding implements Unbinder {

    public SectionHeaderViewHolder target;

    public SectionHeaderViewHolder_ViewBinding(SectionHeaderViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SectionHeaderViewHolder target = this.target;
        // Clearing target on the first call makes any later unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
    }
}
