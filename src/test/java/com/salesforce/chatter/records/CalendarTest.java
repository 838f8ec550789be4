package com.salesforce.chatter.records;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.nitro.data.model.LexAppItem;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * The events' home in an org whose gates turn the calendar on (EventsCalendarView, and
 * excludeEventFeedItems, which takes events out of the feed's types): the navigation menu's Events
 * item opens the record hub's monthly calendar on today; a refresh asks the org server for the
 * user's events of the month, and today's list shows today's event only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class CalendarTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theEventsItemShowsTheDaysEvents() throws Exception {
        JSONObject org = AppStart.orgData();
        ZonedDateTime noon = ZonedDateTime.now().withHour(12);
        JSONObject records = org.getJSONObject("records");
        AppStart.gates(org, "EventsCalendarView", "excludeEventFeedItems");
        records.put("Event", new JSONArray().put(event("00U000000000001AAA", "Pipeline review", noon))
                .put(event("00U000000000002AAA", "Quarterly planning", noon.plusDays(1))));
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            LexAppItem item = AppStart.menuItem("Entity");
            item.setApiName("Event");
            item.setLabel("Events");
            AppStart.openMenuItem(main, item);
            // The user pulls the calendar down to refresh it
            SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            AppStart.runMainLooper();
            ViewGroup list = main.findViewById(R.id.events_recycler);
            assertEquals(Collections.singletonList("Pipeline review"), titles(list));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    private static JSONObject event(String id, String subject, ZonedDateTime start) throws Exception {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return new JSONObject().put("Id", id).put("Subject", subject).put("OwnerId", "005U00000000001AAA")
                .put("IsDeleted", false).put("IsAllDayEvent", false).put("IsRecurrence", false)
                .put("StartDateTime", format.format(start.withZoneSameInstant(ZoneOffset.UTC)))
                .put("EndDateTime", format.format(start.plusHours(1).withZoneSameInstant(ZoneOffset.UTC)));
    }

    /** The event titles that the day's list shows. */
    private static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.event_title_text_view)).getText().toString());
        }
        return titles;
    }
}
