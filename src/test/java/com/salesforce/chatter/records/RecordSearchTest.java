package com.salesforce.chatter.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;


import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.SearchResultsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A search for a record, in an object's home: the term goes to the org server's search (SOSL
 * RETURNING the object), which answers the accounts that hold it, under the object's header; a
 * one-letter term is refused with the app's hint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class RecordSearchTest {

    @Test
    public void searchingTheAccountsFindsTheOneThatHoldsTheTerm() throws Exception {
        Activity main = ObjectHomeTest.openAccounts();
        SearchResultsFragment results = AppStart.fragment(main, SearchResultsFragment.class);

        results.performSearch("acme", null);
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(results.getView().findViewById(android.R.id.list));
        assertEquals("Accounts", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Acme Corporation"));
        assertFalse(texts.toString(), texts.contains("Global Media"));

        results.performSearch("a", null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = main.getWindow().getDecorView().findViewById(R.id.toast_message_text);
        assertEquals(main.getString(R.string.search_toast_less_than_two_chars), toast.getText().toString());
    }

}
