/*
 * Bottom sheet dialog fragment that shows a caller-supplied RecyclerView adapter in a vertical
 * list. The sheet opens fully expanded and dismisses the fragment once the user drags it to
 * hidden. setAdapter must be called before the dialog is created, since onCreateDialog attaches
 * whatever adapter is held at that moment. The instance is retained across host recreation. show
 * logs and drops the IllegalStateException that showing can raise.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.util.MiscUtils;

public class FeedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = FeedBottomSheetDialogFragment.class.getSimpleName();

    protected RecyclerView.Adapter adapter;
    protected FeedManager feedMgr;

    /**
     * Dismissing on STATE_HIDDEN removes the fragment when the sheet is swiped away, instead of
     * leaving an invisible dialog open.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setRetainInstance(true);    // this ensures the Fragment survives container/host activity recreation
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Create a RecyclerView.
        View layout = View.inflate(getContext(), FeedResources.layout.feedsdk_bottom_sheet, null);
        dialog.setContentView(layout);

        RecyclerView recyclerView = (RecyclerView) layout.findViewById(FeedResources.Ids.feedsdk_bottom_sheet_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // A null adapter here leaves the list empty; a later setAdapter call does not reach this
        // view.
        recyclerView.setAdapter(adapter);

        // After setContentView the layout sits inside the dialog's sheet container, whose
        // CoordinatorLayout params carry the bottom sheet behavior.
        View parent = (View) layout.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetBehaviorCallback);
            // Expanding on show opens the list at full height rather than at the peek height.
            dialog.setOnShowListener(dialog1 -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
        }

        // Hides any soft keyboard left open by the screen beneath the sheet.
        MiscUtils.dismissKeyboard(layout, getContext());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // clear the dismiss message so the retained dialog is not dismissed along with the view
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            // Showing commits a fragment transaction, which throws IllegalStateException after the
            // host has saved its state; the sheet is then not shown.
            super.show(fm, tag);
        } catch (IllegalStateException ise) {
            FeedPlatform.LOGGER.log(TAG, (short) 4, "Unable to show bottom sheet dialog");
        }
    }
}
