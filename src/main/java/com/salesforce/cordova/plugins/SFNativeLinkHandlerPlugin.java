/*
 * Cordova plugin that opens links requested by web code. execute handles "open" with a URL and a
 * target. It first lets UrlRouter try the URL. Only if UrlRouter declines and the target is not
 * "_self" does openExternal post a FeedbackSubmittedEvent carrying the URL on the event bus, which
 * it does for any URL whose scheme is not "file". Dependencies are injected once, in the
 * constructor.
 */
package com.salesforce.cordova.plugins;

import app.logging.LoggerFactory;

import app.nav.model.FeedbackSubmittedEvent;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import app.bridge.UrlRouter;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class SFNativeLinkHandlerPlugin extends CordovaPlugin {

	public static final Logger logger = LoggerFactory.getLogger(SFNativeLinkHandlerPlugin.class);

	public static final String tag = SFNativeLinkHandlerPlugin.class.getSimpleName();

	@Inject EventBus bus;

	@Inject CordovaController cordovaController;

	@Inject
	SecuritySDKHelper securitySDK;

	public SFNativeLinkHandlerPlugin() {
		// Injects once per plugin instance, so bus, cordovaController and securitySDK are fixed
		// for the plugin's lifetime.
		BridgeRegistrar.component().inject(this);
	}

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("open".equals(action) && args != null && args.length() > 0) {
            String url = args.optString(0);
            // optString returns "" for a missing entry rather than null, so a call with only a URL
            // has target "" and is treated as not "_self".
            String target = args.optString(1);
            if (url != null) {
			    boolean handledLink = UrlRouter.tryOpenExternal(cordova.getActivity(), cordovaController, url, securitySDK);
				if (!handledLink && target != null && !"_self".equals(target)) {
					return openExternal(url);
				}
            }
        }
        // False is also returned after a link that UrlRouter handled or a "_self" target, and
        // Cordova reports false as an invalid action.
        return false;
    }

	public boolean openExternal(String url) {
        try {
            // file urls are not opened externally
            if (!"file".equals(Uri.parse(url).getScheme())) {
                bus.post(new FeedbackSubmittedEvent(url));
                return true;
            }
        } catch (ActivityNotFoundException e) {
            logger.logp(Level.INFO, tag, "openExternal", "Error loading url "+url+":"+ e.toString());
        }
        return false;
    }
}
