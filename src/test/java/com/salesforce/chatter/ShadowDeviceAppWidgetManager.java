/*
 * The host's part of a device's widget host (AppWidgetManager): on a device, an update by a
 * provider's component name updates every widget of that provider (the home-screen widget
 * updates its own so). Robolectric's manager keeps only updates by widget id; this shadow hands
 * an update by component on to the provider's widgets, as the device does.
 */
package com.salesforce.chatter;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class ShadowDeviceAppWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
