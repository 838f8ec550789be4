package com.salesforce.chatter.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.JavascriptLogger;
import com.salesforce.chatter.R;
import com.salesforce.chatter.preference.ChatterButtonPreference;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AuraFeedToggleUtil;
import com.salesforce.util.DebugHelpers;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fragment that configures the Aura Settings
 *
 */
public class AuraSettingsFragment extends PreferenceFragmentCompat implements OnSharedPreferenceChangeListener {

    protected static final String TAG = AuraSettingsFragment.class.getSimpleName();

    private static Logger LOGGER = LogFactory.getLogger(AuraSettingsFragment.class);

    /** Aura feed toggle key */
    public static final String KEY_FEED_TYPE = "feed_type";

    /** Enable Aura Logging key */
    private static final String KEY_ENABLE_AURA_LOGGING = "enable_aura_logging";

    /** Reload Bridge.app key*/
    private static final String KEY_RELOAD_BRIDGE = "reload_bridge";

    /** Show or hide aura debug badge key */
    private static final String KEY_SHOW_AURA_BADGE = "show_aura_badge";

    /** Marks that the default preference values were applied */
    private static final String KEY_PREFS_DEFAULT_SET = "aura_prefs_default_set";

    /** Key of the Aura preference screen. */
    private static final String AURA_PREFS_SCREEN = "aura_prefs_screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every preference here and in the static helpers reads and writes the file named
        // "aura_settings.xml"; all names must stay the same for values to be shared.
        this.getPreferenceManager().setSharedPreferencesName("aura_settings.xml");
        addPreferencesFromResource(R.xml.aura_preferences);

        PreferenceScreen prefScreen = (PreferenceScreen) findPreference(AURA_PREFS_SCREEN);

        // Release builds remove the badge, mode and feed-type rows from the screen; the stored
        // values stay, though shouldShowAuraIndicator still checks debuggability itself.
        if (!DebugHelpers.isDebuggable(getActivity())) {
            // Hide the aura debug settings in non-debuggable builds
            Preference debugBadge = findPreference(KEY_SHOW_AURA_BADGE);
            if (debugBadge != null) {
                prefScreen.removePreference(debugBadge);
            }
            Preference auraModePref = findPreference("aura_mode_pref");
            if (auraModePref != null) {
                prefScreen.removePreference(auraModePref);
            }
            Preference feedTypePref = findPreference("feed_type");
            if (feedTypePref != null) {
                prefScreen.removePreference(feedTypePref);
            }
        } else {
            Preference auraModePref = findPreference("aura_mode_pref");
            if (auraModePref != null) {
                auraModePref.setSummary(getAuraModeLabel(getActivity()));
            }
        }

        // check if default shared preference was set, if not, set it
        CheckBoxPreference auraLoggingCB = (CheckBoxPreference) findPreference(KEY_ENABLE_AURA_LOGGING);
        // Defaults are applied once: KEY_PREFS_DEFAULT_SET marks the file so later launches keep
        // the user's choice. Setting the checkbox goes through the listener-free onCreate, so no
        // change callback fires here.
        if (auraLoggingCB != null && !getSharedPreference(getActivity(), KEY_PREFS_DEFAULT_SET, false)) {
            // default aura logging is ON for non release build, otherwise OFF
            auraLoggingCB.setChecked(DebugHelpers.isNonReleaseBuild(getActivity()));

            // remember that the defaults were applied
            getActivity().getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_PREFS_DEFAULT_SET, true).commit();
        }

        ChatterButtonPreference chatterButtonPreference = (ChatterButtonPreference)findPreference(KEY_RELOAD_BRIDGE);
        // Guarded on the logging checkbox, not on the button itself; if the button is missing
        // while the checkbox exists, this throws.
        if (auraLoggingCB != null) {
            chatterButtonPreference.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReloadClicked();
                }
            });
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The preferences are added in onCreate, once their shared preferences file is named.
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are active only between onResume and onPause, so changes made while paused get
        // no toast or bridge update.
        getPreferenceScreen().getSharedPreferences()
            .unregisterOnSharedPreferenceChangeListener(this);
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(AuraFeedToggleUtil.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences()
            .registerOnSharedPreferenceChangeListener(this);
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(AuraFeedToggleUtil.getInstance());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // key is assumed non-null; a null key would throw here.
        if (key.equals(KEY_FEED_TYPE)) {
            ActivityHelpers.showToast(getActivity(),
                getActivity().getResources().getString(R.string.aura_feed_restart_message), Toast.LENGTH_LONG);
        } else if (key.equals(KEY_ENABLE_AURA_LOGGING)) {
            CordovaController con = CordovaController.getInstance();
            if (con != null) {
                JavascriptLogger jsLogger = con.getJavascriptLogger();
                if (jsLogger != null) {
                    // Pushes the new logging value to the live JavaScript logger when a controller
                    // and logger exist; otherwise the stored value applies later through
                    // isAuraLoggingEnabled.
                    jsLogger.setAuraLoggingEnabled(con, sharedPreferences.getBoolean(key, false));
                }
            }
        } else if (key.equals("aura_mode_pref")) {
            // Unlike the other branches this does not check for a null controller; it rebuilds the
            // bridge URL before the forced reload so the new mode takes effect.
            CordovaController con = CordovaController.getInstance();
            ChatterScreen.setupCordovaUrl(getActivity(), con);
            con.reloadBridge(true);
            Preference auraMode = findPreference("aura_mode_pref");
            if (auraMode != null) {
                auraMode.setSummary(getAuraModeLabel(getActivity()));
            }
        } else if (key.equals(KEY_RELOAD_BRIDGE)) {
            CordovaController.getInstance().reloadBridge();
        }
    }

    /**
     * Display a confirmation dialog overlay when a reload is requested.
     */
    private void onReloadClicked() {
        // The bridge reloads only after the user confirms; cancel just logs.
        LOGGER.logp(Level.INFO, TAG, "onReloadClick", "Force Reload option clicked");
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.aura_force_reload_confirm_title)
        .setMessage(R.string.aura_force_reload_confirm_message)
        .setPositiveButton(R.string.sf__reload, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LOGGER.logp(Level.INFO, TAG, "onReloadClick", "Reloading Bridge.app");
                CordovaController.getInstance().reloadBridge();
            }
        })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LOGGER.logp(Level.INFO, TAG, "onReloadClick", "Cancel button clicked");
            }
        })
        .setIcon(android.R.drawable.ic_dialog_alert)
        .show();
    }

    /**
     * Is the Aura feed enabled?
     * @param context used to locate the shared preference
     * @return true if aura feed is enabled, false otherwise.
     */
    public static boolean isAuraFeed(Context context) {
        // False when never set, so the Aura feed is off by default.
        return getSharedPreference(context, KEY_FEED_TYPE);
    }

    /**
     * Utility used to modify the Aura feed preference.
     * @param context used to locate the shared preference
     * @param enabled if the feed should be enabled or disabled.
     */
    public static void setAuraFeedPreference(Context context, boolean enabled) {
        SharedPreferences auraPrefs = context.getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE);
        // Uses apply, so the write is asynchronous, unlike the commit used for the defaults flag.
        auraPrefs.edit().putBoolean(KEY_FEED_TYPE, enabled).apply();
    }

    /**
     * This method will tell us if we should show the aura indicator.
     *
     * @param context
     * @return true indicate we should show aura debug
     */
    public static boolean shouldShowAuraIndicator(Context context) {
        if (DebugHelpers.isDebuggable(context)) {
            return getSharedPreference(context, KEY_SHOW_AURA_BADGE);
        }
        return false;
    }

    /**
     * This method will tell us if Javascript logging is enabled or not.
     * @param context
     * @return true indicates Javascript logging is enabled and false indicates
     *         otherwise
     */
    public static boolean isAuraLoggingEnabled(Context context) {
        // Default matches the one written on first open, so the result is the same before and
        // after the settings screen is visited.
        return getSharedPreference(context, KEY_ENABLE_AURA_LOGGING, DebugHelpers.isNonReleaseBuild(context));
    }

    public static String getAuraModeLabel(Context context) {
        String auraMode = context.getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE).getString("aura_mode_pref", "");
        // A blank or whitespace-only stored mode shows the default label.
        if (TextUtil.isEmptyTrimmed(auraMode)) {
            // fall back to the default mode label
            auraMode = context.getString(R.string.aura_mode_default);
        }
        return auraMode;
    }

    public static boolean getSharedPreference(Context context, String key) {
        return getSharedPreference(context, key, false);
    }

    /**
     * Reads a boolean from "aura_settings.xml", returning defValue when the key is absent.
     */
    public static boolean getSharedPreference(Context context, String key, boolean defValue) {
        SharedPreferences prefs = context.getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }
}
