/*
 * Wraps the inflated laser progress bar as a layout cell, which the coordinator returns for
 * BLUE_LASER cells; the container is inflated once in the constructor, and every getView call
 * returns that same instance.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.salesforce.feedsdk.FeedResources;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.cell.ViewCell;

public class FeedBlueLaserCell<C extends LayoutCoordinator> extends ViewCell<C> {

    LinearLayout laserProgressBarContainer;

    public FeedBlueLaserCell(Context context, C coordinator) {
        super(context, coordinator);
        laserProgressBarContainer = (LinearLayout) LayoutInflater.from(context)
                .inflate(FeedResources.layout.ac__laser_progress_bar, null);

    }

    @Override
    public View getView() {
        return laserProgressBarContainer;
    }
}
