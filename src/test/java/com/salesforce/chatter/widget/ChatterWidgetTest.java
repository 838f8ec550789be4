package com.salesforce.chatter.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget on a phone: the launcher adds it, it starts its phone service, which
 * reads the user's feed, and it shows the latest post.
 */
public class ChatterWidgetTest extends AppTestBase {

    @Test
    public void theWidgetShowsTheFeedsLatestPost() throws Exception {
        AppStart.start(true);
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        // The launcher adds the widget: it shows its loading screen and starts its phone service,
        // which the device then creates and hands the start
        int widget = widgets.createWidget(ChatterWidget.class, R.layout.widget_phone);
        assertEquals(app.getString(R.string.widget_waiting),
                ((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_phone_infotext)).getText().toString());
        Intent fetch = shadowOf(app).getNextStartedService();
        assertEquals(PhoneService.class.getName(), fetch.getComponent().getClassName());
        Robolectric.buildService(PhoneService.class, fetch).create().startCommand(0, 1);
        AppStart.runMainLooper();

        View shown = widgets.getViewFor(widget);
        assertEquals("Ann Lee", ((TextView) shown.findViewById(R.id.widget_poster_name)).getText().toString());
        assertEquals("Welcome to the team: post your questions here",
                ((TextView) shown.findViewById(R.id.widget_chatter_item)).getText().toString());
    }

    @Test
    public void removingTheLastWidgetStopsItsRefreshAlarm() throws Exception {
        AppStart.start(true);
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        widgets.createWidget(ChatterWidget.class, R.layout.widget_phone);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        // The system hands the disable broadcast to a new receiver instance
        new ChatterWidget().onDisabled(app);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void thePhoneServiceRestartsWithoutAnIntent() throws Exception {
        AppStart.start(true);
        // After its process was killed, the system restarts the sticky service with no intent
        PhoneService service = Robolectric.buildService(PhoneService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
    }
}
