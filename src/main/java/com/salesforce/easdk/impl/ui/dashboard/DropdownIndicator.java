/*
 * Keeps the expanded flag and the arrow image in step. Clicks flip both and notify an optional
 * listener, while collapse() resets both without notifying anyone.
 */
package com.salesforce.easdk.impl.ui.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import com.salesforce.easdk.R;

/**
 * Arrow image that toggles between collapsed and expanded on click and reports each change to its listener.
 */
@UiThread
public class DropdownIndicator extends AppCompatImageView implements View.OnClickListener {

    /**
     * Public and writable, so setting it directly leaves the arrow image unchanged until the next
     * click or collapse().
     */
    public boolean expanded;
    @Nullable
    public DropdownIndicatorStateChangeListener stateChangeListener;

    public DropdownIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The view handles its own clicks, so installing another click listener elsewhere stops
        // the toggling.
        setOnClickListener(this);
    }

    public final void collapse() {
        expanded = false;
        setImageResource(R.drawable.ic_dropdown_arrow_down_24dp);
    }

    @Override
    public final void onClick(View v) {
        if (expanded) {
            // Reuses collapse() for the flag and image, then notifies; calling collapse() from
            // outside skips this callback.
            collapse();

            if (stateChangeListener != null) {
                stateChangeListener.onDropdownViewCollapsed();
            }
        } else {
            expanded = true;
            setImageResource(R.drawable.ic_dropdown_arrow_up_24dp);

            if (stateChangeListener != null) {
                stateChangeListener.onDropdownViewExpanded();
            }
        }
    }

    public void setDropdownIndicatorStateChangeListener(@NonNull final DropdownIndicatorStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public interface DropdownIndicatorStateChangeListener {
        void onDropdownViewCollapsed();

        void onDropdownViewExpanded();
    }
}
