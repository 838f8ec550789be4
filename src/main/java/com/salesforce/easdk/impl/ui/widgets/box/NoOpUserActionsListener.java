/*
 * Implements the box widget user actions and onVisible with empty bodies, for places that must
 * accept these events but ignore them.
 */
package com.salesforce.easdk.impl.ui.widgets.box;

/**
 * A no-op {@link BoxWidgetContract.UserActionsListener}.
 */
public class NoOpUserActionsListener implements BoxWidgetContract.UserActionsListener {

    @Override
    public final void onVisible() {}

    @Override
    public final void onViewLayout(int width, int height) {}

    @Override
    public final void interact() {}

    @Override
    public final void onImageSelected() {}

}
