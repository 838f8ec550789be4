/*
 * Full-screen variant of the Aura screen. It overlays and hides the action bar, wraps the context
 * for Calligraphy fonts, slides in on open and out on close, and turns a released Back key into
 * onBackPressed.
 */
package com.salesforce.chatter.screen;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.salesforce.chatter.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AuraFullScreen extends AuraBaseScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate sets up the content; the overlay
        // lets content use the space the hidden bar would take.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        ActionBar actionbar = getActionBar();
        // hiding the top bar
        actionbar.hide();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreateAnimation(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.quick_action_slide_in, R.anim.hold);
    }
    
    public void onCloseAnimation() {
        overridePendingTransition(R.anim.hold, R.anim.quick_action_slide_out);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is consumed on key-up and reported as handled; any other key goes to the
        // superclass.
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }
}
