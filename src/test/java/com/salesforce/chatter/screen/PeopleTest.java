package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The people of the org (PeopleScreen's Everyone tab), a search among them, and opening one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class PeopleTest {

    @Test
    public void thePeopleListShowsSearchesAndOpensTheOrgsPeople() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        PeopleScreen screen = (PeopleScreen) AppStart.follow(new Intent(ChatterApp.APP, PeopleScreen.class), stack, true);
        Activity people = AppStart.openTab(screen, screen.getTabForSearch(), stack);

        ListView list = ((ChatterListScreen) people).getListView();
        assertEquals("[Ann Lee, Team lead, Casey Colleague, , user, ]", AppStart.texts(list).toString());

        // A search in the list's own field leaves the people whose name holds the term; a blank
        // one is no search, and lists everyone again
        EditText search = people.findViewById(R.id.people_search_text);
        search.setText("cas");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.runMainLooper();
        assertEquals("[Casey Colleague, ]", AppStart.texts(list).toString());
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.runMainLooper();
        assertEquals("[Ann Lee, Team lead, Casey Colleague, , user, ]", AppStart.texts(list).toString());

        // A person opens on the person's record home (Ann Lee, org-data.json)
        list.getChildAt(0).performClick();
        Intent started = shadowOf(people).getNextStartedActivity();
        assertEquals(AuraBaseScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("0050000000000S1AAA", started.getStringExtra("entityId"));
    }
}
