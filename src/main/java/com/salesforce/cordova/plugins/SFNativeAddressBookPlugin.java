/*
 * Cordova plugin that lets web code pick one device contact and get it back as JSON. execute
 * handles only "getContact": it injects its dependencies, stops if the security helper blocks
 * contacts, and then either opens the system contact picker (request code 200) or asks for
 * READ_CONTACTS (request code 50). onRequestPermissionResult opens the same picker once the
 * permission is granted. onActivityResult queries the chosen contact, builds an
 * SFAddressBookContact from the cursor and answers with its JSON. execute must run first, because
 * the later callbacks read the callbackContext and activity fields it stores.
 */
package com.salesforce.cordova.plugins;

import static com.salesforce.cordova.plugins.helpers.SFPluginHelper.errorObjectWithMessage;

import app.logging.LoggerFactory;

import app.feedback.ToastFlavor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.cordova.plugins.objects.SFAddressBookContact;
import com.salesforce.util.NetworkUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class SFNativeAddressBookPlugin extends CordovaPlugin {

	public static final Logger logger = LoggerFactory.getLogger(SFNativeAddressBookPlugin.class);

	public static final String tag = SFNativeAddressBookPlugin.class.getSimpleName();
	/**
	 * Stored so the asynchronous picker and permission callbacks answer the same JavaScript call;
	 * a later getContact call overwrites it.
	 */
	public CallbackContext callbackContext;
	/**
	 * Set in execute; both result callbacks dereference it, so they rely on execute having run.
	 */
	public Activity activity;

	@Inject
	SecuritySDKHelper securitySDK;

	@Inject EventBus bus;
	
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
		// Fills securitySDK and bus on every call, before either is read below.
		BridgeRegistrar.component().inject(this);

		if ("getContact".equals(action)) {
			try {
				logger.logp(Level.INFO, tag, "execute", "Get contact called in Plugin!");
				this.callbackContext = callbackContext;
				activity = cordova.getActivity();

				// Boolean.TRUE.equals treats a null answer as not blocked. When blocked, the
				// message is posted on the bus and true is returned without sending success or
				// error to callbackContext.
				if (Boolean.TRUE.equals(securitySDK.isContactsBlocked())) {
					String message = String.format(activity.getString(R.string.block_contacts), activity.getString(R.string.app_name));
					securitySDK.postErrorMessage(bus, message);
					return true;
				}

				if (cordova.hasPermission(Manifest.permission.READ_CONTACTS)) {
					Intent intent = new Intent(Intent.ACTION_PICK);
					intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
					// Request code 200 travels back to onActivityResult, which answers based on
					// resultCode alone.
					cordova.startActivityForResult(this, intent, 200);
				} else {
					// Request code 50 is matched by the switch in onRequestPermissionResult, which
					// launches the picker if the permission is granted.
					cordova.requestPermission(this, 50, Manifest.permission.READ_CONTACTS);
				}
			} catch (Exception e) {
				logger.logp(Level.INFO, tag, "execute_getContact", e.toString());
				// Returning false makes Cordova report the action as invalid to the caller.
				return false;
			}
		} else {
			logger.logp(Level.INFO, tag, "execute", "Called by unexpected action");
			return false;
		}

		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only RESULT_OK and RESULT_CANCELED send a reply; any other result code leaves the
		// callback unanswered.
		if (resultCode == Activity.RESULT_OK) {
			//get the uri returned from the enduser selection
			Uri contactData = intent != null ? intent.getData() : null;
			// The cursor is opened before the try so that the finally block can close it; a null
			// intent or a null URI gives a null cursor.
			Cursor cursor = contactData == null ? null : activity.getContentResolver().query(contactData, null, null, null, null);
			try {
				if (contactData == null) {
					logger.logp(Level.INFO, tag, "onActivityResult", "No data contactData returned");
				}

				// A null cursor and an empty cursor are both answered with AddressBookPickerError.
				if (cursor == null || !cursor.moveToFirst()) {
					logger.logp(Level.INFO, tag, "onActivityResult", "picked person returned a null cursor");
					callbackContext.error(errorObjectWithMessage("AddressBookPickerError"));
					return;
				}

				try {
					SFAddressBookContact addressBookContact = new SFAddressBookContact(activity, cursor);
					JSONObject response = addressBookContact.toJSON();

					// If toJSON returns null, neither success nor error is sent.
					if (response != null) {
						logger.logp(Level.INFO, tag, "onActivityResult", "success getting contact");
						callbackContext.success(response.toString());
					}
				} catch (Exception e) {
					logger.logp(Level.INFO, tag, "onActivityResult", e.toString());
					callbackContext.error(errorObjectWithMessage("AddressBookPickerError"));
				}

			} catch(Exception e) {
				logger.logp(Level.INFO, tag, "onActivityResult", e.toString());
				callbackContext.error(errorObjectWithMessage("AddressBookPickerError"));
			} finally {
				// Runs on every path after the query, including the early return, so the cursor is
				// always closed.
				if (cursor != null) {
					cursor.close();
				}
			}
		} else if(resultCode == Activity.RESULT_CANCELED){
			logger.logp(Level.INFO, tag, "onActivityResult", "result canceled");
			callbackContext.error(errorObjectWithMessage("AddressBookPickerError"));
		}

	}

	@Override
	public void onRequestPermissionResult(int requestCode, String[] permissions,
			int[] grantResults) {
		switch (requestCode) {
			case 50:
				// Only the first entry is checked, because only READ_CONTACTS was requested.
				if (grantResults.length > 0 && permissions.length > 0
						&& Manifest.permission.READ_CONTACTS.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Intent intent = new Intent(Intent.ACTION_PICK);
					intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
					cordova.startActivityForResult(this, intent, 200);
				} else {
					// When Android would show no rationale, as after a permanent denial, a long
					// toast with an action is shown; the NoPermissionsGranted error is sent in
					// both cases.
					if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
						String deniedPermissionMessage = activity.getString(R.string.denied_permissions_contacts);
						NetworkUtils.showToastWithAction(activity, deniedPermissionMessage, ToastFlavor.INFO, Toast.LENGTH_LONG, false, false, new AddressBookToastAction(this));
					}
					callbackContext.error("NoPermissionsGranted");
				}
				break;
			default:
				break;
		}
	}
	
}
