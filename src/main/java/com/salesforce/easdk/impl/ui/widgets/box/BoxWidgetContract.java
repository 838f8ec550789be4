/*
 * Declares the callbacks a box widget receives for interaction, image taps, layout sizes and
 * visibility.
 */
package com.salesforce.easdk.impl.ui.widgets.box;

import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;

public interface BoxWidgetContract {

    interface UserActionsListener extends VisibilityListener {

        void interact();
        void onImageSelected();
        void onViewLayout(int mWidth, int mHeight);

    }
}
