/*
 * Handles a tap on one entry of an issue options list, with the branch chosen by the option value
 * fixed at construction. Options 0 and 1 hand a fixed help URL to the host fragment's
 * submitPayload. Any other value builds a feedback detail fragment from the host's "payload"
 * argument and posts a push event on the host's event bus. Every branch then tags an
 * instrumentation marker with its own context label and with attributes built from the feature
 * manager.
 */
package app.options;

import android.os.BaseBundle;
import android.view.View;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.PushFragmentBuilder;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.feedbackengine.lom.instrumentation.Marker;

import kotlin.jvm.internal.Reflection;

public final class IssueOptionClickListener implements View.OnClickListener {
    public final IssueFormFragment host;
    public final FeatureManager featureManager;
    /**
     * 0 and 1 select the two help links; every other value, negative ones included, falls through
     * to the feedback form.
     */
    public final int option;

    public IssueOptionClickListener(IssueFormFragment host, FeatureManager featureManager, int option) {
        this.option = option;
        this.host = host;
        this.featureManager = featureManager;
    }

    @Override
    public final void onClick(View view) {
        IssueFormFragment host = this.host;
        FeatureManager f = this.featureManager;
        switch (option) {
            case 0: {
                host.submitPayload("https://help.example/home");
                new Marker().tag("issue-option", "issue-item", Marker.Companion.buildContext("Acme Support"), Marker.Companion.buildAttributes(null, null, f));
                return;
            }
            case 1: {
                host.submitPayload("https://success.example");
                new Marker().tag("issue-option", "issue-item", Marker.Companion.buildContext("Trailblazer community"), Marker.Companion.buildAttributes(null, null, f));
                return;
            }
            default: {
                FeedbackDetailFragment.FeedbackDetailFactory feedbackDetailFactory = FeedbackDetailFragment.FeedbackDetailFactory;
                BaseBundle packExtra = host.getArguments();
                // If the host has no arguments, the header passed on is null rather than an error.
                java.lang.String header = packExtra != null ? packExtra.getString("payload") : null;
                feedbackDetailFactory.getClass();
                PushFragmentBuilder builder = EventTabStackPushFragment.builderFor(FeedbackDetailFragment.FeedbackDetailFactory.newInstance(202, header, null, null, null));
                builder.tag = Reflection.getOrCreateKotlinClass(FeedbackDetailFragment.class).getSimpleName();
                EventTabStackPushFragment frag = builder.build();
                // The detail fragment is not shown here directly; it is delivered as an event on
                // the host's bus.
                host.getEventBus().post(frag);
                new Marker().tag("issue-option", "issue-item", Marker.Companion.buildContext("Issue Send Feedback"), Marker.Companion.buildAttributes(null, null, f));
                return;
            }
        }
    }
}
