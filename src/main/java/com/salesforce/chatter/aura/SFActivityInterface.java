/*
 * Gives JavaScript in a WebView a way to build an Android Intent, launch it for a result and read
 * back what the launched Activity returned. registerActivityAndIntentOn creates one
 * SFActivityInterface and one bound IntentInterface, stores both statically and exposes them to
 * page script as "SFActivity" and "SFIntent". Script calls the IntentInterface setters to fill the
 * outer instance's single Intent, then calls startActivityForResult on the activity object. The
 * host later passes the returned code and Intent to setResultCodeAndData, so script can read them
 * through getResultCode and the IntentInterface getters.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Allows Aura/Javascript to start Activity for Result, setting flags, extras and the like. Closely mimics the apis of Intents.
 */
public class SFActivityInterface {

    private static final String SF_ACTIVITY = "SFActivity";
    private static final String SF_INTENT = "SFIntent";
    public static final String STR_INTENT_IS_NULL_MAKE_SURE_YOU_SET_ACTION_FIRST = "Intent is null. Make sure you setAction first";


    /**
     * Static and mutable, so setRequestCode changes it for every instance; startActivityForResult
     * takes its request code as a parameter and does not read this field.
     */
    public static int REQUEST_CODE = 5505;
    private static Logger logger = LogFactory.getLogger(SFActivityInterface.class);

    private Context mContext;
    /**
     * The one Intent that every IntentInterface setter writes into and that startActivityForResult
     * launches. It is created once in the constructor and no method here replaces or clears it, so
     * actions, packages and extras carry over between launches.
     */
    private Intent mIntent;

    /**
     * Written only through setResultCodeAndData, so it reads 0 until a result has been delivered.
     */
    private int resultCode;

    protected static final String TAG = SFActivityInterface.class.getSimpleName();

    /**
     * Each call to registerActivityAndIntentOn replaces this pair, so setResultCodeAndData always
     * writes to the most recently registered instances.
     */
    private static SFActivityInterface activityInterface;
    private static IntentInterface intentInterface;

    public static void registerActivityAndIntentOn(final WebView webView, final Context context) {
        // Both instances are created before the guard, so setResultCodeAndData has targets even
        // when no WebView or Activity is available and nothing is exposed to script.
        activityInterface = new SFActivityInterface(context);
        // An inner-class instance bound to activityInterface, so its setters and isAppInstalled
        // act on that object's mIntent and mContext.
        intentInterface = activityInterface.new IntentInterface();
        if (webView == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.addJavascriptInterface(activityInterface, SF_ACTIVITY);
                    webView.addJavascriptInterface(intentInterface, SF_INTENT);
                } catch (Exception ex) {
                    // A failure here is logged at INFO and swallowed, so registration fails
                    // without notice to the caller.
                    logger.logp(Level.INFO, TAG, "loadUrl", "error loading url", ex);
                }
            }
        });
    }

    /**
     * Constructor
     */
    public SFActivityInterface(Context context) {
        this.mContext = context;
        this.mIntent = new Intent();
    }

    /**
     * Start Activity for Result
     */
    public void startActivityForResult(int requestCode) {
        // The result comes back through the hosting Activity's onActivityResult under the given
        // requestCode; a non-Activity context only logs.
        if (this.mIntent != null && this.mContext instanceof Activity) {
            ((Activity) this.mContext).startActivityForResult(this.mIntent, requestCode);
        } else {
            logger.logp(Level.SEVERE, TAG, "startActivityForResult", "error starting the activity.");
        }
    }

    /**
     * Sets the Request Code
     */
    public void setRequestCode(int requestCode) {
        REQUEST_CODE = requestCode;
    }

    private void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Gets the result code
     */
    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Sets the Intent Result also calls the corresponding underlying IntentInterface
     */
    public static void setResultCodeAndData(int resultCode, Intent data) {
        // Dereferences the static fields, so registerActivityAndIntentOn must have run first or
        // this throws a NullPointerException.
        activityInterface.setResultCode(resultCode);
        intentInterface.setIntentData(data);
    }

    /**
     * Gets the device locale
     */
    public String getDeviceLocale() {
        if (mContext == null) {
            return Locale.ENGLISH.toString();
        } else {
            // Returns the configuration locale's toString form, for example "en_US"; the
            // null-context branch gives "en".
            return mContext.getResources().getConfiguration().locale.toString();
        }
    }

    /**
     * Some Activities require Intent information. This class will contain information to a launch a
     * new Activity.
     */
    public class IntentInterface {

        /**
         * The Intent returned by the launched Activity, set from setResultCodeAndData and read by
         * the two getters below.
         */
        private Intent mData;

        public void setAction(String action) {
            // An action that TextUtil.isEmptyTrimmed treats as empty is logged and ignored,
            // leaving any earlier action in place.
            if (!TextUtil.isEmptyTrimmed(action)) {
                mIntent.setAction(action);
            } else {
                logger.logp(Level.SEVERE, TAG, "setAction", "action is empty or null");
            }
        }

        public void putExtraString(String key, String extra) {
            if (mIntent == null) {
                logger.logp(Level.SEVERE, TAG, "putExtraString", STR_INTENT_IS_NULL_MAKE_SURE_YOU_SET_ACTION_FIRST);
                return;
            }
            // Unlike the boolean and int variants, the value must also be non-empty, so an empty
            // string extra is never stored.
            if (!TextUtil.isEmptyTrimmed(key) && !TextUtil.isEmptyTrimmed(extra)) {
                mIntent.putExtra(key, extra);
            } else {
                logger.logp(Level.SEVERE, TAG, "putExtraString", "key/extra is empty or null");
            }
        }

        public void putExtraBoolean(String key, boolean extra) {
            if (mIntent == null) {
                logger.logp(Level.SEVERE, TAG, "putExtraBoolean", STR_INTENT_IS_NULL_MAKE_SURE_YOU_SET_ACTION_FIRST);
                return;
            }
            if (!TextUtil.isEmptyTrimmed(key)) {
                mIntent.putExtra(key, extra);
            } else {
                logger.logp(Level.SEVERE, TAG, "putExtraBoolean", "key is empty or null");
            }
        }

        public void putExtraInt(String key, int extra) {
            if (mIntent == null) {
                logger.logp(Level.SEVERE, TAG, "putExtraInt", STR_INTENT_IS_NULL_MAKE_SURE_YOU_SET_ACTION_FIRST);
                return;
            }
            if (!TextUtil.isEmptyTrimmed(key)) {
                mIntent.putExtra(key, extra);
            } else {
                logger.logp(Level.SEVERE, TAG, "putExtraInt", "key is empty or null");
            }
        }

        public void setPackage(String appPackage) {
            if (mIntent == null) {
                logger.logp(Level.SEVERE, TAG, "setPackage", STR_INTENT_IS_NULL_MAKE_SURE_YOU_SET_ACTION_FIRST);
                return;
            }
            if (!TextUtil.isEmptyTrimmed(appPackage)) {
                mIntent.setPackage(appPackage);
            } else {
                logger.logp(Level.SEVERE, TAG, "setPackage", "appPackage is empty or null");
            }
        }

        public void setIntentData(Intent data) {
            mData = data;
        }

        public boolean getBooleanExtra(String key, boolean defaultValue) {
            boolean booleanExtra = defaultValue;
            // Any missing piece (no result, no extras or an empty key) falls back to defaultValue
            // instead of failing.
            if (mData == null || mData.getExtras() == null || TextUtil.isEmptyTrimmed(key)) {
                logger.logp(Level.SEVERE, TAG, "getBooleanExtra", "Key/data/extras are null");
            } else {
                booleanExtra = mData.getExtras().getBoolean(key, defaultValue);
            }
            return booleanExtra;
        }

        public String getStringExtra(String key) {
            String stringExtra = null;
            // Same checks as getBooleanExtra, but the fallback is null.
            if (mData == null || mData.getExtras() == null || TextUtil.isEmptyTrimmed(key)) {
                logger.logp(Level.SEVERE, TAG, "getStringExtra", "Key/data/extras are null");
            } else {
                stringExtra = mData.getExtras().getString(key);
            }
            return stringExtra;
        }


        /**
         * @return True if application is installed on the device
         */
        public boolean isAppInstalled() {
            if (mIntent != null && mContext != null) {
                PackageManager packageManager = mContext.getPackageManager();
                // MATCH_DEFAULT_ONLY limits the query to activities that accept the default
                // category, so this is true only when at least one activity can receive the Intent
                // as it is currently built.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
                return queryIntentActivities.size() > 0;
            }
            return false;
        }

        public void launchPlayStore() {
            if (mIntent != null && mContext != null) {
                // Relies on an earlier setPackage call; without one, only an error is logged.
                String packageName = mIntent.getPackage();
                if (TextUtil.isEmptyTrimmed(packageName)) {
                    logger.logp(Level.SEVERE, TAG, "launchPlayStore", "packageName is not set.");
                } else {
                    Intent marketIntent = new Intent(
                            Intent.ACTION_VIEW);
                    marketIntent.setData(Uri
                            .parse("market://details?id=" + packageName));
                    // Started with startActivity, so no result comes back through
                    // setResultCodeAndData.
                    mContext.startActivity(marketIntent);
                }
            } else {
                logger.logp(Level.SEVERE, TAG, "launchPlayStore", "intent or context is null");
            }
        }
    }
}
