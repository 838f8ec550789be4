package com.salesforce.aura.rules;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.android.common.ui.SFXToast;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.android.common.ui.SFXToaster.SFXToastAction;
import app.feedback.ToastFlavor;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

public class ShowMessageRule extends AuraCallable {

    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String KEY = "key";
    public static final String IS_STICKY = "isSticky";
    public static final String IS_CLOSABLE = "isClosable";
    public static final String DURATION = "duration";
    public static final String ACTION = "actionOnTap";

    public static final String RUN_ACTION = "javascript:window.native.fireEvent(\"force:runAction\", {\"action\":%s});";

    public ShowMessageRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        final JSONObject data = getArguments().data;

        String title = data.optString(TITLE);
        String message = data.optString(MESSAGE);
        ToastFlavor flavor = ToastFlavor.getFlavor(data.optString(KEY));
        boolean isSticky = data.optBoolean(IS_STICKY, false);
        boolean isClosable = data.optBoolean(IS_CLOSABLE, false);
        // Missing or non-numeric duration falls back to 2000; title and message fall back to empty
        // strings when absent.
        int duration = data.optInt(DURATION, 2000);
        SFXToastAction action = generateAction(data.optJSONObject(ACTION));

        Activity act = getActivity();
        if (act != null){
            // The toast is only shown while an activity is attached; without one the call does
            // nothing and still returns null.
            SFXToaster.bake(act, new SFXToast(getActivity(), title, message, flavor, duration, isSticky, isClosable, action));

            // Broadcast an intent to redisplay toasts.
            Intent i = new Intent();
            // Sent after the toast is queued so that listeners redisplaying toasts pick up the new
            // one.
            i.setAction("com.salesforce.chatter.REDISPLAY_TOASTS_EVENT");
            LocalBroadcastManager.getInstance(act).sendBroadcast(i);

        }

        return null;
    }

    /**
     * If there is an action in this payload, create an SFXToastAction
     * @param action the action payload, may be null
     * @return a new SFXToastAction, or null if there is no action
     */
    protected SFXToastAction generateAction(@Nullable final JSONObject action) {
        SFXToastAction result = null;

        // A tap handler is built only when the payload carries an actionOnTap object; a missing or
        // non-object value gives a toast with no action.
        if (action != null) {
            result = new SFXToastAction() {
                @Override
                public void onClick() {
                    onToastClick(action);
                }
            };
        }

        return result;
    }

    /**
     * This will be called when the toast containing the action is clicked.  The default asks
     * Aura to execute the action.
     * @param action the action payload
     */
    protected void onToastClick(@Nonnull final JSONObject action) {
        // The action JSON is inserted raw into the script as the value of "action", so it must
        // stay a JSON object literal. For example, {"a":1} yields fireEvent("force:runAction",
        // {"action":{"a":1}}).
        final String js = String.format(RUN_ACTION, action.toString());
        CordovaController.getInstance().loadUrl(js);
    }

}
