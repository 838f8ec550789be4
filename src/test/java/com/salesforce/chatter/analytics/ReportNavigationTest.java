package com.salesforce.chatter.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.launch.Launchable;
import app.report.OAReportHostFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.nitro.data.model.LexAppItem;

import org.junit.Test;

/**
 * A report opened from the navigation menu goes to the reports plug-in (on unless the org's mobile
 * settings turn enhanced reports off), which hands back its report viewer for the report's id; only
 * a file's id opens the file detail.
 */
public class ReportNavigationTest extends AppTestBase {

    @Test
    public void aReportFromTheMenuGoesToTheReportViewer() throws Exception {
        AppStart.start(true);
        LexAppItem item = AppStart.menuItem("Record");
        item.setApiName("Report");
        item.setContentUrl("00OU00000000001AAA");
        Launchable launchable = new NavMenuNavigationPlan().findNavigation(item);

        assertNull(launchable.getIntent());
        assertTrue(String.valueOf(launchable.getFragment()), launchable.getFragment() instanceof OAReportHostFragment);
        assertEquals("00OU00000000001AAA", launchable.getFragment().requireArguments().getString("reportId"));
    }
}
