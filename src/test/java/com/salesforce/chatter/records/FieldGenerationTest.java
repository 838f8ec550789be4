package com.salesforce.chatter.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;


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
 * the field and the generation under way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FieldGenerationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void generateFieldValueOpensTheSessionSheet() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "FieldGenAI");
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            NimbusPluginHolder generativeAI = null;
            for (Binder binder : NimbusPlugins.builderBinders) {
                if (binder instanceof NimbusPluginHolder && "GenerativeAI".equals(((NimbusPluginHolder) binder).getPluginName())) {
                    generativeAI = (NimbusPluginHolder) binder;
                }
            }
            assertNotNull(generativeAI);
            JSONObject config = new JSONObject().put("promptTemplateId", "FieldSummary").put("fieldLabel", "Description")
                    .put("fieldApiName", "Description").put("recordId", "001000000000001AAA")
                    .put("objectInfo", new JSONObject().put("apiName", "Account")).put("fieldValues", new JSONObject())
                    .put("nameFieldValues", new JSONObject().put("name", "Acme"));
            // The sheet's spinner animates without end: frames come as the looper's clock moves on
            ShadowChoreographer.setPaused(true);
            // The record page asks for the field's value through the bridge, as its script calls it
            generativeAI.invokeBoundMethod("{\"promiseId\":\"1\"}", "generateFieldValue", new JSONArray().put(config.toString()).put("cb1").toString());
            AppStart.runMainLooper();
            FieldGenerationFragment sheet = AppStart.fragment(main, FieldGenerationFragment.class);
            List<String> texts = AppStart.texts(AppStart.composeRoot((ViewGroup) sheet.getView()));
            // The record's name and field, the step under way, and the sheet's title row
            assertEquals(Arrays.asList("Acme", "Description Field",
                    String.format(main.getString(R.string.genai_fieldgen_entryview_generate_label), "Description"),
                    main.getString(R.string.einstein_session_container_title)), texts);
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

}
