package com.salesforce.chatter.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import ai.feedback.FeedbackButtonHandler;
import ai.feedback.FeedbackFragment;
import ai.feedback.FeedbackReason;
import ai.feedback.FeedbackSelectionHandler;
import ai.feedback.FieldGenerationFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * The feedback screen of a field's AI generation (FieldGenerationTest opens the generation's sheet):
 * the sheet's rating buttons go to the fragment's FeedbackButtonHandler, and the feedback screen's
 * submit to its rating's FeedbackSelectionHandler, which sends the rating to the org.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FieldFeedbackTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A thumbs-down on the generation opens the feedback screen (the first tap shows the rating's
     * tooltips); its submit sends the chosen reason and text as a negative rating of that generation,
     * which the org keeps, and closes the screen. A rating without a feedback id opens nothing.
     */
    @Test
    public void aThumbsDownOpensTheFeedbackScreenWhoseSubmitTheOrgKeeps() throws Exception {
        try {
            Activity main = FieldGenerationTest.openSheet(folder);
            FieldGenerationFragment sheet = AppStart.fragment(main, FieldGenerationFragment.class);
            String generation = OrgServer.start().records("EinsteinGeneration").get(0).getString("Id");
            click(AppStart.composeRoot((ViewGroup) sheet.getView()), "feedback_negative");
            click(AppStart.composeRoot((ViewGroup) sheet.getView()), "feedback_negative");
            FeedbackFragment feedback = AppStart.fragment(main, FeedbackFragment.class);
            assertNotNull(feedback);
            assertEquals(generation, feedback.getFeedbackId());
            String other = main.getString(FeedbackReason.OTHER.resId);
            click(AppStart.composeRoot((ViewGroup) feedback.getView()), "checkbox" + other);
            SemanticsConfigurationKt.getOrNull(AppStart.node(AppStart.composeRoot((ViewGroup) feedback.getView()),
                    SemanticsActions.INSTANCE.getSetText(), null).getConfig(), SemanticsActions.INSTANCE.getSetText())
                    .getAction().invoke(new AnnotatedString("Too long", Collections.emptyList(), Collections.emptyList()));
            AppStart.runMainLooper();
            click(AppStart.composeRoot((ViewGroup) feedback.getView()), "feedback_submit");
            List<JSONObject> kept = OrgServer.start().records("EinsteinFeedback");
            assertEquals(1, kept.size());
            assertEquals(generation, kept.get(0).getString("GenerationId"));
            assertEquals("BAD", kept.get(0).getString("Feedback"));
            assertEquals("Too long", kept.get(0).getString("FeedbackText"));
            JSONObject detail = kept.get(0).getJSONObject("AppFeedback").getJSONObject("valueMap")
                    .getJSONObject("feedback_detail").getJSONObject("value");
            assertEquals("thumbs-down", detail.getString("action"));
            assertEquals(other, detail.getJSONArray("tags").getString(0));
            assertNull(AppStart.fragment(main, FeedbackFragment.class));
            // A rating that names no feedback id has no generation to attach the screen to
            new FeedbackButtonHandler(sheet, sheet.getFieldGenConfig(), sheet.getPlatformApi(),
                    new FeedbackSelectionHandler(sheet), (response, request) -> Unit.INSTANCE)
                    .buttonPressed("NEGATIVE", Collections.emptyMap());
            AppStart.runMainLooper();
            assertNull(AppStart.fragment(main, FeedbackFragment.class));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /** Taps the Compose node of the test tag under the node, as a finger does. */
    private static void click(SemanticsNode root, String tag) throws InterruptedException {
        SemanticsNode node = AppStart.node(root, SemanticsProperties.INSTANCE.getTestTag(), tag);
        assertNotNull(tag, node);
        SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.runMainLooper();
    }

}
