/*
 * Maps layout resource ids and layout tag strings for the offline briefcase screens to
 * data-binding objects. A static SparseIntArray turns each of ten R.layout ids into a local number
 * from 1 to 10. getDataBinder switches on that number, checks that the view's tag is the matching
 * "layout/<name>_0" string, and then builds the binding class for that layout. LayoutNameToId
 * gives the reverse path, from such a tag string to the R.layout id, and ResourceKeys turns
 * binding variable ids 0 to 4 into names. Layouts not in the table yield null from getDataBinder
 * and 0 from getLayoutId.
 */
package com.salesforce.offline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;

import com.facebook.drawee.view.SimpleDraweeView;

import offline.briefcase.databinding.BriefcaseCardBindingImpl;
import offline.briefcase.databinding.BriefcaseFragmentBinding;
import offline.briefcase.databinding.BriefcaseInitialSyncBindingImpl;
import offline.briefcase.databinding.BriefcaseSyncBinding;
import offline.briefcase.databinding.BriefcaseSyncBindingImpl;
import offline.briefcase.databinding.BriefcaseSyncLabelBinding;
import offline.briefcase.databinding.BriefcaseSyncLabelBindingImpl;
import offline.briefcase.databinding.BriefcaseSyncProgressBinding;
import offline.briefcase.databinding.BriefcaseSyncProgressBindingImpl;
import offline.briefcase.databinding.BriefcaseSyncTextBinding;
import offline.briefcase.databinding.BriefcaseSyncTextBindingImpl;
import offline.briefcase.databinding.OfflineBriefcaseBindingImpl;
import offline.briefcase.databinding.OfflineBriefcaseContentBinding;
import offline.briefcase.databinding.OfflineBriefcaseLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local numbers drive the switch in getDataBinder. The static block below writes the
     * literals 1 to 10 rather than these constants, so both places must keep the same values.
     */
    private static final int LAYOUT_BRIEFCASEDOWNLOADINGCARD = 1;

    private static final int LAYOUT_BRIEFCASEINCOMPLETECARD = 2;

    private static final int LAYOUT_BRIEFCASEINITIALDOWNLOADCARD = 3;

    private static final int LAYOUT_BRIEFCASEINITIALDOWNLOADINGCARD = 4;

    private static final int LAYOUT_BRIEFCASEINITIALFAILURECARD = 5;

    private static final int LAYOUT_BRIEFCASEINITIALSUCCESSCARD = 6;

    private static final int LAYOUT_BRIEFCASESYNCEDCARD = 7;

    private static final int LAYOUT_FRAGMENTBRIEFCASEINITIALSYNC = 8;

    private static final int LAYOUT_OFFLINEBRIEFCASELAYOUT = 9;

    private static final int LAYOUT_OFFLINEBRIEFCASERECORD = 10;

    /**
     * Keyed by R.layout id and valued by the local number. SparseIntArray.get returns 0 for an
     * absent key, so the local numbers start at 1 and getDataBinder treats any value not above 0
     * as an unmapped layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 10 matches the ten entries put below. The field is assigned first, and
        // every later put goes through the field itself.
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.briefcase_downloading_card, 1);
        layoutIds.put(R.layout.briefcase_incomplete_card, 2);
        layoutIds.put(R.layout.briefcase_initial_download_card, 3);
        layoutIds.put(R.layout.briefcase_initial_downloading_card, 4);
        layoutIds.put(R.layout.briefcase_initial_failure_card, 5);
        layoutIds.put(R.layout.briefcase_initial_success_card, 6);
        // Example: R.layout.briefcase_synced_card is stored with 7, which selects the
        // LAYOUT_BRIEFCASESYNCEDCARD case in getDataBinder.
        layoutIds.put(R.layout.briefcase_synced_card, 7);
        layoutIds.put(R.layout.fragment_briefcase_initial_sync, 8);
        layoutIds.put(R.layout.offline_briefcase_layout, 9);
        layoutIds.put(R.layout.offline_briefcase_record, 10);
    }

    /**
     * Returns the mappers this one depends on, the base adapters mapper and then the uicommon
     * module's mapper, as new instances on each call.
     */
    @Override
    public final List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutNameToId {
        public static final HashMap nameToId;

        static {
            HashMap<String, Integer> tempLayoutNameToId = new HashMap<String, Integer>(10);
            tempLayoutNameToId.put("layout/briefcase_downloading_card_0", R.layout.briefcase_downloading_card);
            tempLayoutNameToId.put("layout/briefcase_incomplete_card_0", R.layout.briefcase_incomplete_card);
            tempLayoutNameToId.put("layout/briefcase_initial_download_card_0", R.layout.briefcase_initial_download_card);
            tempLayoutNameToId.put("layout/briefcase_initial_downloading_card_0", R.layout.briefcase_initial_downloading_card);
            tempLayoutNameToId.put("layout/briefcase_initial_failure_card_0", R.layout.briefcase_initial_failure_card);
            tempLayoutNameToId.put("layout/briefcase_initial_success_card_0", R.layout.briefcase_initial_success_card);
            tempLayoutNameToId.put("layout/briefcase_synced_card_0", R.layout.briefcase_synced_card);
            tempLayoutNameToId.put("layout/fragment_briefcase_initial_sync_0", R.layout.fragment_briefcase_initial_sync);
            tempLayoutNameToId.put("layout/offline_briefcase_layout_0", R.layout.offline_briefcase_layout);
            tempLayoutNameToId.put("layout/offline_briefcase_record_0", R.layout.offline_briefcase_record);
            nameToId = tempLayoutNameToId;
        }

        private LayoutNameToId() {
        }
    }

    /**
     * Names for binding variable ids, read by convertBrIdToString: index 0 is "_all", and 1 to 4
     * hold four further names in alphabetical order.
     */
    public static class ResourceKeys {
        public static final SparseArray idToName;

        static {
            SparseArray<String> tempKeys = new SparseArray<String>(5);
            idToName = tempKeys;
            tempKeys.put(0, "_all");
            tempKeys.put(1, "initialSyncViewModel");
            tempKeys.put(2, "offlineRecord");
            tempKeys.put(3, "showSyncButton");
            tempKeys.put(4, "viewModel");
        }

        private ResourceKeys() {
        }
    }

    /**
     * Builds the binding for one inflated layout. layoutId is looked up in layoutIds; unknown ids
     * return null without touching the view, and known ids require a tag on view that equals the
     * layout's "layout/<name>_0" string.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A value of 0 means layoutId is not one of the ten mapped layouts.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // This check runs before the switch, so a missing tag fails with RuntimeException for
            // any mapped layout. A tag that is present but wrong fails inside its case with
            // IllegalArgumentException naming the layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // briefcase_downloading_card is built as OfflineBriefcaseContentBinding, not as a
                // class named after the layout. The switch alone decides which class each layout
                // gets.
                case LAYOUT_BRIEFCASEDOWNLOADINGCARD: {
                    if ("layout/briefcase_downloading_card_0".equals(tag)) {
                        // The indices read below run from 0 to 5, one less than the 6 passed in.
                        // Index 0 is cast to ConstraintLayout, and only the layout at index 4
                        // reaches the constructor.
                        Object[] bindings = v_2.k(bindingComponent, view, 6, null, OfflineBriefcaseContentBinding.sViewsWithIds);
                        TextView messageView = (TextView) bindings[2];
                        View dividerView = (View) bindings[5];
                        ConstraintLayout cardLayout = (ConstraintLayout) bindings[4];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
                        TextView titleView = (TextView) bindings[1];
                        OfflineBriefcaseContentBinding binding = new OfflineBriefcaseContentBinding(bindingComponent, view, cardLayout);
                        // -1L sets all 64 bits of the flag field before the calls that follow.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Every case that builds its binding inline ends in the same order: clear
                        // the root tag on the line above, call q with view, call i, then return.
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for briefcase_downloading_card is invalid. Received: " + tag);
                }
                case LAYOUT_BRIEFCASEINCOMPLETECARD: {
                    if ("layout/briefcase_incomplete_card_0".equals(tag)) {
                        // Cases 2, 3, 5, 7 and 9 check only the tag, then hand bindingComponent
                        // and view straight to the constructor.
                        return new OfflineBriefcaseLabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for briefcase_incomplete_card is invalid. Received: " + tag);
                }
                case LAYOUT_BRIEFCASEINITIALDOWNLOADCARD: {
                    if ("layout/briefcase_initial_download_card_0".equals(tag)) {
                        return new BriefcaseSyncLabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for briefcase_initial_download_card is invalid. Received: " + tag);
                }
                case LAYOUT_BRIEFCASEINITIALDOWNLOADINGCARD: {
                    if ("layout/briefcase_initial_downloading_card_0".equals(tag)) {
                        // The count of 5 covers the root at 0 and indices 1 to 4. Only the
                        // ProgressBar at index 4 is passed to the constructor.
                        Object[] bindings = v_2.k(bindingComponent, view, 5, null, BriefcaseSyncProgressBindingImpl.sViewsWithIds);
                        TextView messageView = (TextView) bindings[3];
                        ImageView iconView = (ImageView) bindings[1];
                        TextView titleView = (TextView) bindings[2];
                        ProgressBar progressBar = (ProgressBar) bindings[4];
                        BriefcaseSyncProgressBindingImpl binding = new BriefcaseSyncProgressBindingImpl(bindingComponent, view, progressBar);
                        // This class names its flag field dirtyFlags rather than mDirtyFlags, but
                        // it gets the same all-bits-set value.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for briefcase_initial_downloading_card is invalid. Received: " + tag);
                }
                case LAYOUT_BRIEFCASEINITIALFAILURECARD: {
                    if ("layout/briefcase_initial_failure_card_0".equals(tag)) {
                        return new BriefcaseSyncTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for briefcase_initial_failure_card is invalid. Received: " + tag);
                }
                case LAYOUT_BRIEFCASEINITIALSUCCESSCARD: {
                    if ("layout/briefcase_initial_success_card_0".equals(tag)) {
                        // The count of 4 covers the root at 0 and indices 1 to 3 read below.
                        Object[] bindings = v_2.k(bindingComponent, view, 4, null, BriefcaseSyncBindingImpl.sViewsWithIds);
                        TextView messageView = (TextView) bindings[3];
                        ImageView iconView = (ImageView) bindings[1];
                        TextView titleView = (TextView) bindings[2];
                        // This constructor takes the view first, then 0, then bindingComponent, an
                        // argument order unlike the other constructors in this method.
                        BriefcaseSyncBindingImpl binding = new BriefcaseSyncBindingImpl(view, 0, bindingComponent);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for briefcase_initial_success_card is invalid. Received: " + tag);
                }
                case LAYOUT_BRIEFCASESYNCEDCARD: {
                    if ("layout/briefcase_synced_card_0".equals(tag)) {
                        return new OfflineBriefcaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for briefcase_synced_card is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBRIEFCASEINITIALSYNC: {
                    if ("layout/fragment_briefcase_initial_sync_0".equals(tag)) {
                        // Unlike the other cases, this one passes sIncludes and a null view-id
                        // table. Indices 1 to 4 of the result hold the bindings of four included
                        // cards, cast to their card binding types.
                        Object[] bindings = v_2.k(bindingComponent, view, 5, BriefcaseInitialSyncBindingImpl.sIncludes, null);
                        BriefcaseSyncLabelBinding downloadCardBinding = (BriefcaseSyncLabelBinding) bindings[1];
                        BriefcaseSyncProgressBinding downloadingCardBinding = (BriefcaseSyncProgressBinding) bindings[2];
                        BriefcaseSyncTextBinding failureCardBinding = (BriefcaseSyncTextBinding) bindings[4];
                        BriefcaseSyncBinding successCardBinding = (BriefcaseSyncBinding) bindings[3];
                        // The constructor takes download, downloading, failure and success in that
                        // order, which differs from the index order 1, 2, 4, 3 read above.
                        BriefcaseInitialSyncBindingImpl binding = new BriefcaseInitialSyncBindingImpl(bindingComponent, view, downloadCardBinding, downloadingCardBinding, failureCardBinding, successCardBinding);
                        binding.dirtyFlags = -1L;
                        // Link each included card binding back to the fragment binding that contains it
                        ViewDataBinding downloadCard = binding.syncLabel;
                        // Null fields are skipped, so setContainedBinding is called only with an
                        // actual binding.
                        if (downloadCard != null) {
                            binding.setContainedBinding(downloadCard);
                        }
                        ViewDataBinding downloadingCard = binding.syncProgress;
                        if (downloadingCard != null) {
                            binding.setContainedBinding(downloadingCard);
                        }
                        ViewDataBinding failureCard = binding.syncText;
                        if (failureCard != null) {
                            binding.setContainedBinding(failureCard);
                        }
                        ViewDataBinding successCard = binding.syncBinding;
                        if (successCard != null) {
                            binding.setContainedBinding(successCard);
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // All four included card bindings are registered before q and i run for
                        // the fragment binding.
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_briefcase_initial_sync is invalid. Received: " + tag);
                }
                case LAYOUT_OFFLINEBRIEFCASELAYOUT: {
                    if ("layout/offline_briefcase_layout_0".equals(tag)) {
                        return new BriefcaseFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_briefcase_layout is invalid. Received: " + tag);
                }
                case LAYOUT_OFFLINEBRIEFCASERECORD: {
                    if ("layout/offline_briefcase_record_0".equals(tag)) {
                        // The count of 6 covers indices 0 to 5. The constructor receives the views
                        // at 1, 4, 3 and 2, in that order.
                        Object[] bindings = v_2.k(bindingComponent, view, 6, null, BriefcaseCardBindingImpl.sViewsWithIds);
                        View dividerView = (View) bindings[5];
                        SimpleDraweeView draweeView = (SimpleDraweeView) bindings[1];
                        TextView primaryTextView = (TextView) bindings[4];
                        TextView secondaryTextView = (TextView) bindings[3];
                        ImageView imageView = (ImageView) bindings[2];
                        BriefcaseCardBindingImpl binding = new BriefcaseCardBindingImpl(bindingComponent, view, draweeView, primaryTextView, secondaryTextView, imageView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Besides the root, the four child views kept as fields also have their
                        // tags cleared, after the constructor has stored them.
                        binding.thumbnail.setTag(null);
                        binding.subtitleView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.badge.setTag(null);
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for offline_briefcase_record is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unmapped layout ids, and also for a local number with no case, which the ten
        // cases above rule out.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of layoutIds through tag strings. For example, "layout/offline_briefcase_record_0"
     * gives R.layout.offline_briefcase_record, and a null or unmatched string gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutNameToId.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for any id outside 0 to 4, since SparseArray.get yields null for an absent key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return (String) ResourceKeys.idToName.get(localId);
    }
}
