/*
 * Handles an application-refreshed Aura event in one of two ways, depending on the current
 * activity. An Aura screen gets the event passed into its page as a native:handleEvent script. Any
 * other non-null activity reloads its web view.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.screen.AuraBaseScreen;

public class ApplicationRefreshedRule extends AuraCallable {

    public ApplicationRefreshedRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        AuraResult result = getArguments();
        Activity act = getActivity();
        if (act instanceof AuraBaseScreen) {
            // The command fills eventName, and the JSON data is inlined as a script literal, which
            // the page stringifies and URI-encodes.
            getController().loadUrl(String.format("javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});", result.command, result.data));
        } else if (act != null) {
            // Reloading touches the WebView, so it is posted to the UI thread; with no activity,
            // nothing happens.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((android.webkit.WebView) getController().getCordovaWebView().getView()).reload();
                }
            });
        }
        return null;
    }
}
