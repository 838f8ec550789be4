package com.salesforce.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ActionBarClickListener;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.screen.PostStatus;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.AuraFeedToggleUtil;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.greenrobot.eventbus.EventBus;

public class ActionBarHelper {
	
	private static final String TAG = ActionBarHelper.class.getSimpleName();
	private static final Logger LOGGER = LogFactory.getLogger(ActionBarHelper.class);

	static ObjectMapper mapper;
	static final String FILE_ACTION = "FeedItem.ContentPost";
	static final String POST_ACTION = "FeedItem.TextPost";

	static {
		mapper = new ObjectMapper();
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
	}

	@Inject
	UserProvider userProvider;

	@Inject
	PluginCenter pluginCenter;

	@Inject
	EventBus eventBus;

	@Inject
	BridgeProvider bridgeProvider;

	@Inject
	FeedFacade feedFacade;

	@Inject
	BrandingProvider brandingProvider;

	@Inject
	FeatureManager featureManager;

	/** The app's component injects the fields above (its inject(ActionBarHelper)). */
	public ActionBarHelper() {
		app.component.AppComponentHolder.component().inject(this);
	}


	/**
	 * Handles the clicked action, then notifies the ActionBarClickListener
	 */
	public static void handleActionClick(Activity activity, @NonNull List<ActionBarItem> actionBarItems, int position, ActionBarClickListener actionBarClickListener) {
		// A null list or an out-of-range position only logs; the listener below is still notified.
		// A negative position is not guarded and would throw from get.
		if (actionBarItems != null && position < actionBarItems.size()) {
			ActionBarItem actionBarItem = actionBarItems.get(position);
			String actionName = actionBarItem.apiName;

				boolean shouldShowAuraFeed = AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(ChatterApp.APP,
						SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(),
						SalesforceSDKManager.getInstance().getAdminSettingsManager());
				// Native handling happens only when the Aura feed is off and the action is a file
				// or text post; everything else goes to Aura.
				if (!shouldShowAuraFeed && handleActionAsNative(actionName, activity)) {
					handleNativeAction(actionName, activity, null, null);
				} else {

					// present as unknown action to Aura
					Intent intent = Intents.getAuraExternalShowQuickActionIntent(activity, actionBarItem);
					activity.startActivity(Intents.addLaunchedFromNativeExtra(intent));
				}
		} else {
			LOGGER.logp(Level.SEVERE, TAG, "handleActionClick", "Couldn't find the actionbar item for the clicked on view");
		}

		// Called on every path so the caller can always reset its action bar state.
		actionBarClickListener.onActionBarClick();
	}

	/**
	 * Handles the given action as a native action
	 * @param actionName name of the action
	 * @param activity activity that is handling this action
	 */
	public static void handleNativeAction(String actionName, Activity activity, @Nullable String targetId, @Nullable String targetName) {
		// Only the two native action names are handled; any other name does nothing. A null
		// actionName throws here.
		if (actionName.equalsIgnoreCase(FILE_ACTION)) {
			// Post a file
			Intent intent = new Intent(activity, FileListActivity.class);
			intent.putExtra("ACTION_FILES", true);
			if (targetId != null) {
				intent.putExtra("TargetId", targetId);
			}
			if (targetName != null) {
				intent.putExtra("TargetName", targetName);
			}
			if (ChatterApp.APP.brandingMgr != null) {
				ChatterApp.APP.brandingMgr.populateBrandingDataForIntent(intent);
			}
			// Request code 50 is matched in onActivityResult, so the two must change together.
			activity.startActivityForResult(intent, 50);
		} else if (actionName.equalsIgnoreCase(POST_ACTION)) {
			//Post status
			Intent intent = new Intent(activity, PostStatus.class);
			if (targetId != null) {
				intent.putExtra("TargetId", targetId);
			}
			if (targetName != null) {
				intent.putExtra("TargetName", targetName);
			}
			if (ChatterApp.APP.brandingMgr != null) {
				ChatterApp.APP.brandingMgr.populateBrandingDataForIntent(intent);
			}
			activity.startActivity(intent);
		}
	}

	/**
	 * Handles known actionName as native
	 *
	 * @param actionName the action being called
	 * @param ctx context
	 * @return true if action is known as native, false otherwise
	 */
	public static boolean handleActionAsNative(String actionName, Context ctx) {
		// The match ignores case; ctx is unused.
		return  actionName != null && (actionName.equalsIgnoreCase(FILE_ACTION) || actionName.equalsIgnoreCase(POST_ACTION));
	}



	/**
	 * Prefix hashtag to fix the color rendering and
	 * excluding attributes which have TAG "null" or a value that is no color.
	 */
	public static String getColor(String color) {
		String result = null;

		if (color != null) {
			// A color that the remote client reports as null maps to null instead of a "#" string.
			if (SalesforceRemoteClient.isNull(color)) {
				result = null;
			} else {
				result = color;
				// Values that already start with # are kept, so "ff0000" and "#ff0000" both give
				// "#ff0000".
				if (!result.startsWith("#")) {
					result = "#" + result;
				}
				// A malformed color maps to null too, so callers fall back to their default.
				try {
					Color.parseColor(result);
				} catch (IllegalArgumentException e) {
					result = null;
				}
			}
		}

		return result;
	}

	/**
	 * Handle the results from onActivityResult
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
		// A successful file pick is forwarded to PostStatus with the picker's extras, flagged as a
		// file post.
		if (requestCode == 50 && data != null && resultCode == Activity.RESULT_OK) {
			// If files were attached, launch post status screen
			data.putExtra("ACTION_FILES", true);
			data.setClass(activity, PostStatus.class);

			activity.startActivity(data);
		} else {
			if(resultCode == Activity.RESULT_CANCELED) {
				// Only a cancel is tagged; other non-OK results just pass the code back.
				ActionBarHelper.tagActionBarUsed(data, "Dismissed");
			}
			activity.setResult(resultCode);
		}
	}

	/**
	 * Tag the action name with the result value
	 */
	public static void tagActionBarUsed(Intent data, String value) {
		String actionName = null;

		if (data != null) {
			// Any intent without the files flag is tagged as a text post.
			if (data.getBooleanExtra("ACTION_FILES", false)) {
				actionName = "ACTION_FILES";
			} else {
				actionName = "FeedItem.TextPost";
			}
		}

		if (actionName != null) {
			AnalyticsHelper.tagActionBarUsed(actionName, value);
		}
	}

	/**
	 * Send analytics and instrumentation for posting feed items and file
	 * @param data intent data
	 */
	public static void tagAnalyticsAndInstrumentationEvents(Intent data) {
		// Metrics for Post File
		SalesforcePerfEvent.end("FeedItem.ContentPost", ChatterPerfEvents.FROM_START_UNKNOWN);

		// Metrics for Post Feed
		SalesforcePerfEvent.end("FeedItem.TextPost", ChatterPerfEvents.FROM_START_UNKNOWN);

		tagAnalyticsEvents(data);

		sendInstrumentationEvents(data);
	}

	/**
	 * Tag analytics events for posting feed and file
	 * @param data intent data
	 */
	private static void tagAnalyticsEvents(Intent data) {
		// A file source marks a file post; without one, no file analytics are sent. A non-null
		// source implies non-null extras, so getExtras below is safe to call.
		String attachedFileSource = data.getStringExtra("uploadFileSource");
		if (attachedFileSource != null) {

			final String fileType = data.getExtras().getString("FileType");
			final String source;
			final String fileMethod;

			if ("mdpFile".equals(fileType)) {
				source = "Salesforce File";
				fileMethod = "MDP File";
			} else if ("mdpPostAttachment".equals(fileType)) {
				source = "Salesforce File";
				fileMethod = "MDP Post";
			} else {
				// For file types other than the two MDP ones, the raw FileType, possibly null,
				// becomes the source.
				source = fileType;
				if (attachedFileSource.equalsIgnoreCase("Take a Photo") ||
						attachedFileSource.equalsIgnoreCase("Camera Roll")) {
					// set the "MDP Photo"
					fileMethod = "MDP Photo";
				} else {
					// set the "MDP Post"
					fileMethod = "MDP Post";
				}
			}

			ChatterBoxAnalytics.tagFileAdded(
					ChatterApp.APP,
					"MDP",
					attachedFileSource,
					source,
					fileMethod);
		}
	}

	/**
	 * Send instrumentation events for posting feed and file
	 * @param data intent data
	 */
	private static void sendInstrumentationEvents(Intent data) {
		String targetObject = data.getStringExtra("TargetId");
		String attachedFileSource = data.getStringExtra("uploadFileSource");

		if (attachedFileSource != null) {
			// Source names are matched exactly here but case-insensitively in tagAnalyticsEvents;
			// an unlisted source emits nothing.
			if ("Camera Roll".equals(attachedFileSource)) {
				SalesforceEvent.emit("CameraRollUpload", "FeedItem.ContentPost", targetObject);

			} else if ("Salesforce File".equals(attachedFileSource)) {
				SalesforceEvent.emit("SalesforceFileUpload", "FeedItem.ContentPost", targetObject);

			} else if ("Take a Photo".equals(attachedFileSource)) {
				SalesforceEvent.emit("TakePhotoUpload", "FeedItem.ContentPost", targetObject);

			} else if ("Choose File".equals(attachedFileSource)) {
				SalesforceEvent.emit("ChooseFileUpload", "FeedItem.ContentPost", targetObject);
			}

		} else {
			// Posting regular status
			SalesforceEvent.emit("MDPFeedItemCreate", "FeedItem.TextPost", targetObject);
		}
	}

	/**
	 * The quick actions the app runs natively (posting a file or a status); the page that sends
	 * any other gets it back to run.
	 */
	public static boolean isLegacyAction(String actionName) {
		return handleActionAsNative(actionName, null);
	}

	/**
	 * Opens a quick action through a plugin that takes its page reference (a standard quick
	 * action on the record, of the given type), pushed on the tab stack; false when none does.
	 */
	public boolean tryHandleQuickAction(String actionName, @Nullable String recordId, @Nullable String objectApiName) {
		try {
			org.json.JSONObject pageReference = new org.json.JSONObject()
					.put("type", "standard__quickAction")
					.put("attributes", new org.json.JSONObject().put("actionName", actionName))
					.put("state", new org.json.JSONObject().put("recordId", recordId).put("objectApiName", objectApiName));
			navigation.PageReference destination = new navigation.PageReference(pageReference.toString());
			if (pluginCenter.canHandle(destination)) {
				app.nav.presentation.ScreenConfig screen = pluginCenter.destinationFragment(destination);
				if (screen != null) {
					eventBus.post(com.salesforce.android.tabstack.EventTabStackPushFragment.builderFor(screen.getFragment()).build());
					return true;
				}
			}
		} catch (org.json.JSONException e) {
			LOGGER.logp(Level.WARNING, TAG, "tryHandleQuickAction", "Unable to build the quick action page reference", e);
		}
		return false;
	}

	/**
	 * Shows a native quick action's message (its visibility options' default message, or the
	 * app's) in a dialog over the activity, on its main thread.
	 */
	public void showQuickActionMessage(String actionName, final Activity activity, @Nullable String contextId, final String message, @Nullable String contextualMessages) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new android.app.AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
}
