package com.salesforce.chatterbox.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.google.common.collect.ImmutableMap;
import com.salesforce.salesforceremoteapi.util.TextUtil;
import com.salesforce.util.ActivityHelpers;

import java.util.Map;

/**
 * Utility constants and methods for MicroSoft apps integration (Word, Excel, PowerPoint)
 */
public class MSFTUtils {

	// MSFT URL scheme for linking back to files
	public static final String URLSCHEME = "%1$s:ofe|u|%2$s";

	// Excel app name
	public static final String EXCEL = "com.microsoft.office.excel";

	// Word app name
	public static final String WORD = "com.microsoft.office.word";

	// PowerPoint app name
	public static final String PPT = "com.microsoft.office.powerpoint";

	// MSFT CONTENTHUB name
	public static final String CONTENTHUB_SHAREPOINT_ONLINE = "ContentHubSharepointOffice365";

	// MSFT CONTENTHUB name
	public static final String CONTENTHUB_ONEDRIVE = "ContentHubSharepointOneDrive";

	// Map of Mimetypes to MSFT Application Identifier
	public static final Map<String,String> MIMETYPEMAP = new ImmutableMap.Builder<String, String>()
		.put("application/msword", WORD)
		.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", WORD)
		.put("application/vnd.openxmlformats-officedocument.wordprocessingml.template", WORD)
		.put("application/vnd.ms-word.document.macroEnabled.12", WORD)
		.put("application/vnd.ms-word.template.macroEnabled.12", WORD)
		.put("application/vnd.ms-excel", EXCEL)
		.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", EXCEL)
		.put("application/vnd.openxmlformats-officedocument.spreadsheetml.template", EXCEL)
		.put("application/vnd.ms-excel.sheet.macroEnabled.12", EXCEL)
		.put("application/vnd.ms-excel.template.macroEnabled.12", EXCEL)
		.put("application/vnd.ms-excel.addin.macroEnabled.12", EXCEL)
		.put("application/vnd.ms-excel.sheet.binary.macroEnabled.12", EXCEL)
		.put("application/vnd.ms-powerpoint", PPT)
		.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", PPT)
		.put("application/vnd.openxmlformats-officedocument.presentationml.template", PPT)
		.put("application/vnd.openxmlformats-officedocument.presentationml.slideshow", PPT)
		.put("application/vnd.ms-powerpoint.addin.macroEnabled.12", PPT)
		.put("application/vnd.ms-powerpoint.presentation.macroEnabled.12", PPT)
		.put("application/vnd.ms-powerpoint.slideshow.macroEnabled.12", PPT)
		.build();

	// Map of URL scheme Protocol
	public static final Map<String,String> PROTOCOLMAP = new ImmutableMap.Builder<String, String>()
		.put(WORD, "ms-word")
		.put(EXCEL, "ms-excel")
		.put(PPT, "ms-powerpoint")
		.build();

	// Map of MSFT Application Identifier to display label
	public static final Map<String,String> LABELMAP = new ImmutableMap.Builder<String, String>()
		.put(WORD, "Word")
		.put(EXCEL, "Excel")
		.put(PPT, "PowerPoint")
		.build();

	/**
	 * Get icon for MSFT application.
	 * Note: used by the built-in MSFT applications including Word, Excel, and PowerPoint
	 * @param applicationId MSFT application identifier
	 * @return drawable resource id, or 0 for an unknown application
	 */
	public static int getResourceIdForApplication(String applicationId) {
		// Unknown or null identifiers fall through every branch and return 0, which callers must
		// treat as "no icon".
		int resourceId = 0;
		if ((WORD.equals(applicationId))
			) {
			resourceId = R.drawable.cb__msft__word;
		} else if (EXCEL.equals(applicationId) ) {
			resourceId = R.drawable.cb__msft__excel;
		} else if (PPT.equals(applicationId) ) {
			resourceId = R.drawable.cb__msft__ppt;
		}
		return resourceId;
	}

	/**
	 * Get intent for MSFT application.
	 * Note: used by the built-in MSFT applications including Word, Excel, and PowerPoint
	 * @param ctx context used to look up the installed application
	 * @param applicationId MSFT application identifier
	 * @param externalUrl URL of the document on OneDrive OR Sharepoint
	 * @return Android Intent for opening MSFT application
	 */
	public static Intent getIntentForApplication(Context ctx, String applicationId, String externalUrl) {

		Intent intent = null;

		// A blank identifier or null context yields a null intent, so callers must null-check
		// before starting it.
		if (!TextUtil.isEmptyTrimmed(applicationId) && ctx != null) {
			intent = new Intent(Intent.ACTION_VIEW);
			// The intent is created before the install check so the installed branch can fill it
			// in; the other branches replace it.
			PackageManager packageManager = ctx.getPackageManager();

			try {
					// Used only as an install probe: the result is ignored and
					// NameNotFoundException is what routes to the store.
					packageManager.getPackageInfo(applicationId, PackageManager.GET_ACTIVITIES);
					// The app is installed but there is no link yet, so the user gets a toast and
					// the caller gets null instead of an intent without data.
					if (externalUrl == null) {
						ActivityHelpers.showToast(ctx, R.string.cb__share_link_not_ready, Toast.LENGTH_SHORT);
						intent = null;
					} else {
						// PROTOCOLMAP only knows Word, Excel and PowerPoint; any other installed
						// package gives null here and formats as the text "null".
						final String protocol = PROTOCOLMAP.get(applicationId);
						final String uriString = String.format(URLSCHEME, protocol, externalUrl);
						// Pinning the package keeps the view intent from going to some other
						// handler of the scheme.
						intent.setPackage(applicationId);
						intent.setData(Uri.parse(uriString));
					}
			} catch (PackageManager.NameNotFoundException e) {
				// A missing app yields a store intent even when externalUrl is null, so the user
				// can install it first.
				intent = getMarketIntentForApplication(applicationId);
			}
		}
		return intent;
	}

	/**
	 * Start an activity for this application
	 * @param context context used to start the activity
	 * @param applicationId MSFT application identifier
	 * @param documentUrl URL of the document on OneDrive OR Sharepoint
	 */
	public static void startActivityForApplication(Context context, String applicationId, String documentUrl) {
		// A null intent means either bad input or the link-not-ready toast has already been shown,
		// so nothing more is done here.
		Intent intent = MSFTUtils.getIntentForApplication(context, applicationId, documentUrl);
		if (intent != null) {
			if (context != null) {
				try {
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// Show the app download page in case of failure
					try {
						// Falls back to the store page when the installed app cannot handle the
						// link, or when the store intent itself had no handler.
						intent = MSFTUtils.getMarketIntentForApplication(applicationId);
						context.startActivity(intent);
					} catch (ActivityNotFoundException e1) {
						// Show a graceful message if all fails!
						ActivityHelpers.showToast(context, R.string.cb__no_app_available, Toast.LENGTH_LONG);
					}
				}
			}
		}
	}

	/**
	 * Get Google Play intent for MSFT application
	 * @param packageName package of the application to show in the store
	 * @return Android Intent
	 */
	private static Intent getMarketIntentForApplication(String packageName) {
		// No package is set, so any app that handles market: links may open it; with none present,
		// startActivity throws ActivityNotFoundException.
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri.parse("market://details?id=" + packageName));
		return marketIntent;
	}

}
