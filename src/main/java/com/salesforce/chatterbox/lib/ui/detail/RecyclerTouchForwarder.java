package com.salesforce.chatterbox.lib.ui.detail;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the recycler view's touch events on to the fragment's gesture detector
 * without intercepting them.
 */
public final class RecyclerTouchForwarder extends RecyclerView.SimpleOnItemTouchListener {

    public RecyclerTouchForwarder(FileRenditionsFragment fileRenditionsFragment) {
        this.fragment = fileRenditionsFragment;
    }

    /**
     * Every event is fed to the gesture detector. Returning false leaves scrolling and item taps
     * to the RecyclerView.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        this.fragment.detector.onTouchEvent(motionEvent);
        return false;
    }

    public final FileRenditionsFragment fragment;
}
