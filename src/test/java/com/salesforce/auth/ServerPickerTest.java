/*
 * Starts the app signed in, opens the login server picker on top, shows its custom server dialog
 * and checks which drawable the dialog's done button background was made from.
 */
package com.salesforce.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The login server picker (ChatterServerPickerActivity) opens the app's own server editor,
 * ThemedServerUrlEditor, whose done button wears the app's blue.
 */
public class ServerPickerTest extends AppTestBase {

    @Test
    public void theCustomServerEditorsDoneButtonIsBlue() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        ChatterServerPickerActivity picker = (ChatterServerPickerActivity) AppStart.follow(
                AppStart.screenIntent(ChatterServerPickerActivity.class.getName()), stack, true);
        picker.showCustomUrlDialog(null);
        // Lets posted work, such as showing the dialog, run before its view is read.
        AppStart.runMainLooper();
        Button done = picker.customUrlDialog.requireView().findViewById(R.id.sf__config_done);
        // Compares the resource the background was loaded from, not its drawn colour.
        assertEquals(R.drawable.salesforce_blue, shadowOf(done.getBackground()).getCreatedFromResId());
    }
}
