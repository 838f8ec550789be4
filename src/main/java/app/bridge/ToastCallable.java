package app.bridge;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.android.common.ui.SFXToastMessage;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.android.common.ui.ToastBuilder;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.feedback.ToastFlavor;
import solmevio.ToastAction;
import util.StringUtils;

public class ToastCallable extends AuraCallable {
    public ToastCallable(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    public void loadUrlFromJson(JSONObject model) {
        // Inserts the model's JSON text into a fixed script template, which is then loaded in the
        // controller.
        controller.loadUrl(StringUtils.join3(StringTable.get(251), model.toString(), StringTable.get(252)));
    }

    @Override
    public Void call() {
        ToastAction nativeAction;
        SFXToastMessage message;
        JSONObject data = this.result.data;
        String uriDataKey = StringTable.get(253);
        Activity activity = this.activity;
        if (data != null) {
            String headline = data.optString(StringTable.get(254));
            String text = data.optString(StringTable.get(255));
            String template = data.optString(StringTable.get(256));
            JSONArray templateData = data.optJSONArray(StringTable.get(257));
            // The level is read from the first key if present, then from a second key, and
            // otherwise a default is used.
            String level = StringTable.get(258);
            if (data.has(level)) {
                level = data.optString(level);
            } else {
                level = StringTable.get(259);
                level = data.has(level) ? data.optString(level) : StringTable.get(260);
            }
            ToastFlavor flavor = ToastFlavor.getFlavor(level);
            boolean dismissible = data.optBoolean(StringTable.get(261), false);
            boolean persistent = data.optBoolean(StringTable.get(262), false);
            // Duration defaults to 5000 ms when absent.
            int duration = data.optInt(StringTable.get(263), 5000);
            JSONObject actionObject = data.optJSONObject(StringTable.get(264));
            if (actionObject != null) {
                nativeAction = new ToastAction(this, actionObject);
            } else {
                nativeAction = null;
            }
            // Without an explicit action, the template data may carry one and is replaced by its URI entry.
            if (!(templateData == null || nativeAction != null)) {
                int index;
                // Every matching element is replaced in place, and the last one found becomes the
                // action. Once an action is found, the loop still continues.
                for (index = 0; index < templateData.length(); index += 1) {
                    try {
                        Object elem = templateData.get(index);
                        if (elem instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) elem;
                            if (jsonObject.has(StringTable.get(265))) {
                                if (jsonObject.has(uriDataKey)) {
                                    nativeAction = new ToastAction(this, jsonObject);
                                    // Replacing the element changes the same array that is later
                                    // handed to the builder.
                                    templateData.put(index, jsonObject.optString(uriDataKey));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A bad element is logged and skipped; the loop goes on.
                        logger.logp(Level.INFO, StringTable.get(266), StringTable.get(267), e.toString(), e);
                    }
                }
            }
            ToastBuilder builder = new ToastBuilder(activity, text);
            builder.headline = headline;
            builder.messageTemplate = template;
            builder.templateData = templateData;
            builder.level = flavor;
            builder.durationMillis = duration;
            builder.dismissible = dismissible;
            builder.persistent = persistent;
            builder.action = nativeAction;
            message = builder.build();
        } else {
            message = null;
        }
        // The toast and its broadcast happen only when there is both data and an activity.
        if (!(message == null || activity == null)) {
            SFXToaster.show(activity, message);
            Intent intent = new Intent();
            intent.setAction(StringTable.get(268));
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
        return null;
    }
}
