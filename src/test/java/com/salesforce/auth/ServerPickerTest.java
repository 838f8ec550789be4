package com.salesforce.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.LoginServerManager;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The login server picker: a custom server is added and selected; an invalid address is refused. */
public class ServerPickerTest extends AppTestBase {

    @Test
    public void addsACustomServerAndRefusesAnInvalidAddress() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        ChatterServerPickerActivity picker = (ChatterServerPickerActivity) AppStart.follow(
                AppStart.screenIntent(ChatterServerPickerActivity.class.getName()), stack, true);
        picker.showCustomUrlDialog(null);
        AppStart.runMainLooper();
        View editor = picker.customUrlDialog.requireView();
        List<EditText> fields = new ArrayList<>();
        collect(editor, fields);
        Button done = editor.findViewById(R.id.sf__config_done);

        fields.get(0).setText("Sandbox");
        fields.get(1).setText("not a url");
        done.performClick();
        assertNotNull(fields.get(1).getError());
        assertFalse(picker.isFinishing());

        fields.get(1).setText("https://sandbox.example.com");
        done.performClick();
        LoginServerManager.LoginServer selected = SalesforceSDKManager.d().k().e();
        assertEquals("Sandbox", selected.a);
        assertEquals("https://sandbox.example.com", selected.b);
        assertTrue(picker.isFinishing());
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
