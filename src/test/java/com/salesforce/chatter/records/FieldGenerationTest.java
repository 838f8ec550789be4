package com.salesforce.chatter.records;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;


import ai.feedback.FieldGenerationFragment;
import app.plugins.NimbusPluginHolder;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.nimbus.Binder;
import com.salesforce.nimbusplugins.cordova.NimbusPlugins;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import standin.OrgServer;

/**
 * A record field's AI generation, in an org whose FieldGenAI gate is on: the app registers the
 * GenerativeAI bridge plug-in, and its generateFieldValue (the call the record page's script makes
 * through the bridge) opens FieldGenerationFragment, whose sheet shows the session: the record,
 * the field, and the value that the org's prompt template generated for the record (the AI
 * service, AiServiceProvider, is registered with the plugins' services, which the bridge's platform
 * API hands on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FieldGenerationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void generateFieldValueOpensTheSessionSheet() throws Exception {
        try {
            Activity main = openSheet(folder);
            FieldGenerationFragment sheet = AppStart.fragment(main, FieldGenerationFragment.class);
            List<String> texts = AppStart.texts(AppStart.composeRoot((ViewGroup) sheet.getView()));
            // The step done and the org's generation for the record (its name and fields, from the
            // org's stored Acme Corporation); the sheet scrolls to its newest row as the answer comes
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                    String.format(main.getString(R.string.genai_response_timeline), "Description"),
                    String.format(main.getString(R.string.genai_headertext_response), "Description"),
                    "Acme Corporation\nIndustry: Manufacturing\nPhone: (555) 010-0100\nBillingCity: Springfield")));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /**
     * Starts the app and opens the generation sheet of Acme Corporation's Description, in an org
     * whose FieldGenAI gate is on, as the record page's script asks for it through the bridge.
     */
    static Activity openSheet(TemporaryFolder folder) throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "FieldGenAI");
        AppStart.useOrgData(org, folder);
        // The host's first composition holds the main thread for about a second as the sheet starts,
        // longer than the org server's answer takes: a value the sheet posts from the main thread is
        // taken at once, as a device's main thread takes it long before an answer comes
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void postToMainThread(Runnable runnable) {
                if (isMainThread()) {
                    runnable.run();
                } else {
                    super.postToMainThread(runnable);
                }
            }
        });
        Activity main = AppStart.start(true);
        NimbusPluginHolder generativeAI = null;
        for (Binder binder : NimbusPlugins.builderBinders) {
            if (binder instanceof NimbusPluginHolder && "GenerativeAI".equals(((NimbusPluginHolder) binder).getPluginName())) {
                generativeAI = (NimbusPluginHolder) binder;
            }
        }
        assertNotNull(generativeAI);
        JSONObject config = new JSONObject().put("promptTemplateId", "FieldSummary").put("fieldLabel", "Description")
                .put("fieldApiName", "Description").put("recordId", "001U00000000001AAA")
                .put("objectInfo", new JSONObject().put("apiName", "Account")).put("fieldValues", new JSONObject())
                .put("nameFieldValues", new JSONObject().put("name", "Acme Corporation"));
        // The sheet's spinner animates without end: frames come as the looper's clock moves on
        ShadowChoreographer.setPaused(true);
        // The record page asks for the field's value through the bridge, as its script calls it
        generativeAI.invokeBoundMethod("{\"promiseId\":\"1\"}", "generateFieldValue", new JSONArray().put(config.toString()).put("cb1").toString());
        AppStart.runMainLooper();
        return main;
    }

}
