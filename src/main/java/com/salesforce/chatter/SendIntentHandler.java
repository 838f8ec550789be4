/*
 * Share-target activity that creates a communities switch dialog in share mode and shows it on
 * request. It supplies the dialog's post-switch task intent by reusing its own incoming intent,
 * marked as launchedFromShare and, with the SDK facade, pointed at the Chatter activity. Closing
 * the parent simply finishes this activity.
 */
package com.salesforce.chatter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;

import app.component.AppComponentHolder;
import app.facade.FacadeType;

import com.salesforce.chatter.fus.CommunitiesSwitchDialog;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

public class SendIntentHandler extends AppCompatActivity implements CommunitiesSwitchDialog.CommunitiesDialogInterface {

    @Inject
    ChatterApp chatterApp;
    @Inject
    FeedFacade feedFacade;
    @Inject
    FeatureManager featureManager;

    public CommunitiesSwitchDialog dialog;

    @Override
    public final Intent getPostSwitchTaskIntent() {
        // The activity's own intent is changed in place, so the extra and any class change also
        // appear in later getIntent() calls.
        Intent taskIntent = getIntent();
        if (feedFacade.getFacadeType() == FacadeType.SDK) {
            // With the SDK facade the task is routed to the Chatter activity.
            taskIntent.setClassName("com.salesforce.chatter", Chatter.class.getName());
        }
        taskIntent.putExtra("launchedFromShare", true);
        return taskIntent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Fields are injected before super.onCreate, so they are set before any superclass work
        // begins.
        AppComponentHolder.component().inject(this);

        super.onCreate(savedInstanceState);

        dialog = CommunitiesSwitchDialog.newShareInstance(LoaderManager.getInstance(this), this);
    }

    @Override
    public final void showDialog() {
        // The dialog is not shown while the activity is finishing or while it is already added, so
        // repeated requests cannot show it twice.
        if (!isFinishing() && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), SendIntentHandler.class.getSimpleName());
        }
    }

    @Override
    public void closeParentActivity() {
        finish();
    }

}
