/*
 * Item-click handler shared by two lists, picked by kind. With kind 0 it handles a tap in the
 * ListControlFragment repository list. Any other kind closes a DropdownButton popup and forwards
 * the tap to that button's listener. In the repository list, a tap on a row other than the current
 * one hands the new repository to the controller, records the row as navInitPosition, and
 * refreshes the controls and label. It also starts a LoadRepository timer when the repository has
 * a URL. Every tap then toggles the selector and clears the favorite. targetView is cast to the
 * type that matches kind, so the two must agree.
 */
package com.salesforce.chatterbox.lib.ui;

import android.view.View;
import android.widget.AdapterView;

import app.analytics4.PerformanceTimer;
import app.log.AppLogger;
import analytics.events.BaseAnalytics;

import com.salesforce.chatterbox.lib.ui.detail.DropdownButton;
import com.salesforce.mocha.data.Repository;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    /*
     * Members
     */
    public final int kind;

    public final Object targetView;

    public ListItemClickListener(final Object targetView, final int kind) {
        this.kind = kind;
        this.targetView = targetView;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final Object targetView = this.targetView;

        switch (kind) {
        case 0:
            final ListControlFragment fragment = (ListControlFragment)targetView;
            // Tapping the row that is already selected, or having no controller, skips the
            // navigation change, but the selector still toggles below.
            if (fragment.controller != null && position != fragment.navInitPosition) {
                Repository repo;
                if (fragment.listView != null && position != -1) {
                    repo = (Repository) fragment.listView.getItemAtPosition(position);
                } else {
                    repo = null;
                }
                // Need to check for EXTERNALDIV type so that the divider does not trigger the behavior below
                if (!"EXTERNALDIV".equals(repo.providerType)) {
                    repo = (Repository) fragment.listView.getAdapter().getItem(position);
                    fragment.controller.onNavigationChanged(position, repo);

                    // RepositoryListAdapter compares rows against navInitPosition to draw the
                    // check mark, so after this the tapped row shows as selected.
                    fragment.navInitPosition = position;
                    fragment.updateControls();

                    fragment.listView.setSelection(position);
                    fragment.showRepoLabel(repo.label);
                    // The timer starts only for repositories with a URL; if putting the id into
                    // the JSON fails, the timer still starts without it.
                    if(repo.url != null) {
                        JSONObject analyticsJson = new JSONObject();
                        try {
                            analyticsJson.put("repository", repo.id);
                        } catch (final JSONException e) {
                            AppLogger.logError("Unable to add repoId to EPT Marker " + e.toString());
                        }

                        PerformanceTimer.startTimer("LoadRepository", analyticsJson, BaseAnalytics.filesContext);
                    }
                }
            }
            final ListControlFragment listControl = fragment;
            // expand or collapse the repos selector
            final ExpandCollapseAnimation animation = listControl.navCallbacks;
            // Flips the direction and resets the shared animation so it replays from the start,
            // which opens or closes the selector.
            animation.expanding ^= true;
            animation.reset();
            final View animatedView = animation.targetView;
            animatedView.startAnimation(animation);
            animatedView.requestLayout();
            listControl.setFavorite(false);
            break;
        default:
            final int defaultIndex = DropdownButton.DEFAULT_INDEX;
            final DropdownButton dropdown = (DropdownButton)targetView;
            // Closes the popup before forwarding, so the button's own listener runs after the
            // popup is gone.
            dropdown.dismissPopup();
            // The button's listener is optional; without one the tap only closes the popup.
            final AdapterView.OnItemClickListener itemClickListener = dropdown.itemClickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapterView, view, position, id);
            }
            break;
        }
    }
}
