/*
 * Shows one mention-completion entity as a flexbox layout: when the base view asks for a layout,
 * layoutViewModel hands the entity and the available width to the coordinator's
 * performMentionLayout and returns the component model it builds.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

public class AtMentionView extends FlexboxView<EntityViewModel, FeedLayoutCoordinator> {

    public AtMentionView(Context context) {
        super(context);
    }

    @Nullable
    @Override
    public  LayoutComponentModel layoutViewModel(@NonNull EntityViewModel entityViewModel, @NonNull Float maxWidth) {
        return layoutCoordinator.performMentionLayout(entityViewModel, maxWidth);
    }

}
