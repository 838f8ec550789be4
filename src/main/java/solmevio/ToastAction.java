/*
 * Adapts a toast click to a bridge call: onClick hands the stored JSONObject to the handler's
 * loadUrlFromJson, passing the same payload on every click.
 */
package solmevio;

import com.salesforce.android.common.ui.SFXToaster;

import app.bridge.ToastCallable;

import org.json.JSONObject;

public final class ToastAction implements SFXToaster.SFXToastAction {
    public final ToastCallable handler;
    public final JSONObject payload;

    public ToastAction(ToastCallable handler, JSONObject payload) {
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public void onClick() {
        handler.loadUrlFromJson(payload);
    }
}
