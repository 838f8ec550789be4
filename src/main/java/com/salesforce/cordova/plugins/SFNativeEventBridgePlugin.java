/*
 * Cordova plugin that passes every call, whatever its action, together with its JSON data, to a
 * task on Cordova's thread pool.
 */
package com.salesforce.cordova.plugins;

import app.logging.LoggerFactory;

import androidx.camera.core.impl.l0_2;

import java.util.logging.Logger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class SFNativeEventBridgePlugin extends CordovaPlugin {

	public static final Logger logger = LoggerFactory.getLogger(SFNativeEventBridgePlugin.class);

	public static final String tag = SFNativeEventBridgePlugin.class.getSimpleName();

	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
		// The callback is not handed on, so no reply is sent; true is returned before the task
		// runs.
		cordova.getThreadPool().execute(new l0_2(27, action, data));
		return true;
	}

}
