package com.salesforce.chatter.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.briefcase2.BriefcasePlugin;
import app.plugin.base.PluginBase;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import navigation.PageReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The briefcase home's plug-in (BHC), which the launch plan's plug-in step registers at every
 * start: the plugin center holds it, and it claims the briefcase pages and no other page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class BriefcaseHomePluginTest {

    @Test
    public void launchRegistersTheBriefcaseHomePlugin() throws Exception {
        AppStart.start(true);
        PluginCenter center = ((ChatterApp) RuntimeEnvironment.getApplication()).pluginsManager.getPluginCenter();
        long briefcases = 0;
        for (PluginBase plugin : center.getPlugins()) {
            if (plugin instanceof BriefcasePlugin) {
                briefcases++;
            }
        }
        assertEquals(1, briefcases);
        assertTrue(center.canHandle(new PageReference("{\"type\":\"native__briefcaseHome\"}")));
        assertFalse(center.canHandle(new PageReference("{\"type\":\"native__briefcaseCalendar\"}")));
    }
}
