package com.salesforce.util;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import app.bridge.AppInitializer;

import app.encoding2.ToStringHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * Stores and manages build-time information.
 *
 */
public class BuildInfo {

    /** Global build properties, loaded on-demand by loadBuildProperties(Context) */
    public static Properties buildProperties;

    /**
     * Static initializer; app initialization runs when BuildInfo first loads.
     */
    public static String cachedBuildNumber;

    /** The app's package id, set once by the application class before any provider reads it. */
    public static String applicationId;

    static {
        AppInitializer.ensureInitialized();
    }

    /**
     * Get the required build info from the properties file.
     */
    public static String getBuildInfo(Context context) {
        Properties properties = loadBuildProperties(context);
        StringBuilder builder = new StringBuilder();
        // A missing key is appended as the text "null".
        builder.append("Build Number: ").append(properties.getProperty("BUILD_NUMBER")).append('\n');
        builder.append("Build Id: ").append(properties.getProperty("BUILD_ID")).append('\n');
        builder.append("Build Tag: ").append(properties.getProperty("BUILD_TAG")).append('\n');
        builder.append("Change Id: ").append(properties.getProperty("CHANGE_ID")).append('\n');
        return builder.toString();
    }

    /**
     * Get the build number label from the properties file.
     */
    public static String getBuildNumberLabel(Context context) {
    	String buildNumLabel = context.getResources().getString(R.string.Commons_BuildInfo_build_number_label);
        StringBuilder stringBuilder = ToStringHelper.builder(buildNumLabel, " ");
        Properties properties = loadBuildProperties(context);
        stringBuilder.append(properties.getProperty("BUILD_NUMBER"));
        return stringBuilder.toString();
    }

    /**
     * Get the build type from the properties file.
     */
    public static String getBuildType(Context context) {
        Properties properties = loadBuildProperties(context);
        return properties.getProperty("BUILD_TYPE");
    }

    /**
     * Get the app version label for about page
     */
    public static String getVersionLabel(Context context) {
        String version_label = context.getResources().getString(R.string.s1_version_label);
        StringBuilder stringBuilder = ToStringHelper.builder(version_label, " ");
        stringBuilder.append(getVersionName(context));
        return stringBuilder.toString();
    }

    /**
     * Get the app build version code(Androidmanifest version code)
     */
    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package always exists, so this case is treated as impossible.
            throw new IllegalStateException("Package name should exist");
        }
    }

    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Package name should exist");
        }
    }

    /**
     * Get the app's display name.
     */
    public static String getAppName(Context context) {
        String appName = null;
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null when the app's info cannot be found.
            applicationInfo = null;
        }

        if (applicationInfo != null) {
            appName = pm.getApplicationLabel(applicationInfo).toString();
        }

        return appName;
    }

    /**
     * Inspect whether any active device admin of this device is a Profile Owner.
     *
     * @param context Application context
     * @return True if a Profile Owner has been identified
     */
    public static boolean hasProfileOwner(Context context) {
        boolean result = false;

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // May return null when no admins are active, hence the check below.
        List<ComponentName> admins = dpm.getActiveAdmins();

        if (admins != null) {
            for (ComponentName admin : admins) {
                String adminPkg = admin.getPackageName();
                // Stops at the first active admin that is a profile owner.
                if (dpm.isProfileOwnerApp(adminPkg)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Ensures that the properties file is only read once.
     */
    public static synchronized Properties loadBuildProperties(Context context) {
        // Returns a copy so callers cannot change the cached properties.
        if (buildProperties != null) {
            Properties defClone = new Properties();
            defClone.putAll(buildProperties);
            return defClone;
        }
        
        Properties defaults;
        AssetManager assets = context.getAssets();
        try (InputStream inputStream = assets.open("build.properties")) {
            // Assigned only after load completes, so a failure partway through load leaves
            // nothing cached and the next call tries again.
            Properties loaded = new Properties();
            loaded.load(inputStream);
            buildProperties = loaded;
            defaults = new Properties();
            defaults.putAll(buildProperties);
        } catch (IOException ioe) {
            // When the file cannot be opened, the result is empty and not cached, so the next call
            // tries again.
            defaults = new Properties();
        }
        
        return defaults;
    }

}
