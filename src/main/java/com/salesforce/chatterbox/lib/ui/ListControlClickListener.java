/*
 * Click handler for the list-control header, with the behaviour picked by kind. With kind 0 it
 * flips the favorite state and toggles the repository selector through the fragment's shared
 * ExpandCollapseAnimation. Any other kind snaps the selector shut and opens a sort dialog. Both
 * paths read and write state held by ListControlFragment (the favoriteButton tag, navCallbacks,
 * sortItems, controller), so navCallbacks must already have its target view and layout params
 * before a click.
 */
package com.salesforce.chatterbox.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.salesforce.chatterbox.lib.ui.list.FileListFragment;

public final class ListControlClickListener implements View.OnClickListener {

    /*
     * Members
     */
    public final int kind;

    public final ListControlFragment fragment;

    public ListControlClickListener(final ListControlFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View clickedView) {
        switch (kind) {
        case 0:
            final ListControlFragment instance = fragment;
            // A null tag counts as true: null sets false, a true tag sets false, and a false tag
            // sets true.
            instance.setFavorite(!(instance.favoriteButton.getTag() == null || (boolean) instance.favoriteButton.getTag()));

            // expand or collapse the repos selector
            final ExpandCollapseAnimation animation = instance.navCallbacks;
            // Flips the direction and resets the animation so the same Animation object can run
            // again from its start.
            animation.expanding ^= true;
            animation.reset();
            final View animatedView = animation.targetView;
            animatedView.startAnimation(animation);
            animatedView.requestLayout();
            break;
        default:
            final ListControlFragment listControl = fragment;

            // collapse the repos selector
            final ExpandCollapseAnimation collapse = listControl.navCallbacks;
            // Collapses without animating by setting the height to 0 directly; clearing expanding
            // makes the next toggle expand.
            collapse.expanding = false;
            collapse.layoutParams.height = 0;
            collapse.targetView.requestLayout();
            listControl.setFavorite(false);

            // show the sort dialog
            if (listControl.sortItems != null && listControl.controller != null) {
                final int currentSortIndex = listControl.controller.getCurrentSortIndex();

                final String[] sortItems = listControl.sortItems;
                final FileListFragment controller = listControl.controller;

                final ListControlFragment.SortDialogFragment sortDialogFragment =
                        new ListControlFragment.SortDialogFragment();
                // A newly constructed fragment may have no arguments, so a Bundle is created to
                // carry the items and the checked index.
                Bundle arguments = sortDialogFragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putStringArray("arg_items", sortItems);
                // The checked index comes from the controller, so the dialog opens on the current
                // sort; the controller is also set as the dialog's listener.
                arguments.putInt("arg_checked_item", currentSortIndex);
                sortDialogFragment.listener = controller;
                sortDialogFragment.setArguments(arguments);
                sortDialogFragment.show(listControl.getFragmentManager(), "dialog");
            }
            break;
        }
    }
}
