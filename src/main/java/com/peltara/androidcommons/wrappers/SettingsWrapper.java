package com.peltara.androidcommons.wrappers;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;

import javax.inject.Inject;

/**
 * A class to abstract various functions used from the {@link android.provider.Settings} class.
 */
public class SettingsWrapper {
    /**
     * The no-argument constructor is annotated for injection so callers receive the wrapper
     * instead of calling the static Settings methods, which lets tests substitute it.
     */
    @Inject
    public SettingsWrapper() {}

    /**
     * Wraps {@link Settings.NameValueTable#getUriFor(Uri, String)} with the
     * Global.CONTENT_URI constant filled in.
     *
     * @param name the name passed to the method
     * @return the URI for the global setting
     */
    @TargetApi(17)
    public Uri globalGetUriFor(String name) {
        // Global.CONTENT_URI only exists from API 17 onward, which is why this method alone
        // carries the TargetApi annotation.
        return Settings.NameValueTable.getUriFor(Settings.Global.CONTENT_URI, name);
    }

    /**
     * Wraps {@link android.provider.Settings.Secure#getInt(ContentResolver, String)}.
     *
     * @param resolver the resolver being used for this check
     * @param name the secure setting name to read
     * @return the setting as an int
     */
    public int secureGetInt(ContentResolver resolver, String name)
        throws Settings.SettingNotFoundException {
        // Throws SettingNotFoundException when the setting is absent or cannot be parsed as an
        // int; callers that want a default must catch it.
        return Settings.Secure.getInt(resolver, name);
    }

    /**
     * Wraps {@link android.provider.Settings.Secure#getString(ContentResolver, String)}.
     *
     * @param resolver the resolver being used for this check
     * @param name the system setting name to check
     * @return null if there the setting doesn't exist, or the setting as a string
     */
    public String secureGetString(ContentResolver resolver, String name) {
        // Returns null when the setting is absent, so callers must handle null rather than an
        // empty string.
        return Settings.Secure.getString(resolver, name);
    }

    /**
     * Wraps {@link Settings.NameValueTable#getUriFor(Uri, String)} with the
     * Secure.CONTENT_URI constant filled in.
     *
     * @param name the name passed to the method
     * @return the URI for the secure setting
     */
    public Uri secureGetUriFor(String name) {
        // The resulting URI is the one to register a content observer on to hear about changes to
        // this secure setting.
        return Settings.NameValueTable.getUriFor(Settings.Secure.CONTENT_URI, name);
    }

    /**
     * Wraps {@link android.provider.Settings.Secure#putInt(ContentResolver, String, int)}.
     *
     * @return true if it succeeded.
     */
    public boolean securePutInt(ContentResolver resolver, String name, int value) {
        // Writing secure settings needs a system-level permission; the boolean only reports
        // whether the write went through.
        return Settings.Secure.putInt(resolver, name, value);
    }

    /**
     * Wraps {@link Settings.Secure#putString(ContentResolver, String, String)}.
     *
     * @return true if it succeeded.
     */
    public boolean securePutString(ContentResolver resolver, String name, String value) {
        return Settings.Secure.putString(resolver, name, value);
    }
}
