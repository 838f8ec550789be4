package com.salesforce.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.salesforce.android.common.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Provides access to the current application info and build number
 */
public class AppInfoAndBuildNumberUtil {

    /**
     * These constant names must match the BUILD_TYPE value in build.properties exactly, because
     * getBuildType uses valueOf.
     */
    public enum BuildType{ local,debug,internal,release };

    private static final String FILE_NAME = "build.properties";

    private static final String KEY_BUILD_NUMBER = "BUILD_NUMBER";
    private static final String KEY_BUILD_ID = "BUILD_ID";
    private static final String KEY_BUILD_TAG = "BUILD_TAG";
    private static final String KEY_CHANGE_ID = "CHANGE_ID";
    private static final String KEY_BUILD_TYPE = "BUILD_TYPE";

    /**
     * Loaded once from assets and cached for the life of the process. Access is guarded by
     * getBuildProperties being synchronized.
     */
    private static Properties props;

    /** Returns build number string */
    public static String getBuildNumberString(Context ctx) {
        Resources resources = ctx.getResources();
        String prefix = resources.getString(R.string.build_number);
        return prefix + " " + getBuildNumber(ctx);
    }

    /** Returns build number */
    public static String getBuildNumber(Context ctx) {
        Properties p = getBuildProperties(ctx);
        // Null if the key is missing from build.properties.
        String buildNumber = p.getProperty(KEY_BUILD_NUMBER);
        return buildNumber;
    }

    /**
     * Returns a multi-line build info string
     */
    public static String getBuildInfoString(Context ctx) {
        Properties props = getBuildProperties(ctx);
        StringBuffer sb = new StringBuffer(60);
        // A missing key appends the text "null".
        sb.append("Build Number: ").append(props.getProperty(KEY_BUILD_NUMBER)).append('\n');
        sb.append("Build Id: ").append(props.getProperty(KEY_BUILD_ID)).append('\n');
        sb.append("Build Tag: ").append(props.getProperty(KEY_BUILD_TAG)).append('\n');
        sb.append("Change Id: ").append(props.getProperty(KEY_CHANGE_ID)).append('\n');
        return sb.toString();
    }

    /**
     * Returns Chatter version string, which is the version name of
     * Chatter with a prefix.
     */
    public static String getBuildVersionString(Context ctx) {
        Resources resources = ctx.getResources();
        String prefix = resources.getString(R.string.chatter_version);
        return prefix + " " + getVersionName(ctx);
    }

    public static String getAppName(Context context) {

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        final String applicationName = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo).toString() : null;
        return applicationName;
    }

    /**
     * Returns Chatter's version name without a prefix.
     * @deprecated the method is a duplicate of {@link #getVersionName(Context)}
     */
    @Deprecated
    public static String getBuildVersionNumber(Context ctx) {
        return getVersionName(ctx);
    }

    /**
     * Returns Chatter's version name. Returns the user-facing versioning string, i.e. "1.2-alpha"
     */
    public static String getVersionName(Context ctx) {
        PackageManager mgr = ctx.getPackageManager();
        try {
            PackageInfo info = mgr.getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is expected to always resolve, so a failure here is treated as
            // unrecoverable.
            throw new IllegalStateException("Package name should exist");
        }
    }

    /**
     * Returns Chatter's versionCode. Returns the integer revision of the application, i.e. "9"
     */
    public static int getVersionCode(Context ctx) {
        PackageManager mgr = ctx.getPackageManager();
        try {
            PackageInfo info = mgr.getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Package name should exist");
        }
    }

    /**
     * Helper method to access the build properties which contain the
     * build info: number, id, tag and change id.
     */
    private static synchronized Properties getBuildProperties(Context ctx) {
        if (props != null) {
            return props;
        }

        AssetManager assets = ctx.getAssets();
        try {
            // A missing or unreadable file becomes an IllegalStateException. The cache stays null,
            // so a later call retries the load.
            InputStream inputStream = assets.open(FILE_NAME);
            try {
                // Assigned before loading finishes, but the synchronized access keeps other
                // callers from seeing the partly loaded object.
                props = new Properties();
                props.load(inputStream);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Corrupted build properties");
        }
        return props;
    }

    /**
     * Returns the type of this build of Chatter
     *
     * @param ctx The current {@link Context}
     * @return The type of this build of Chatter
     */
    public static BuildType getBuildType(Context ctx){
        BuildType type = BuildType.local;
        final String typeString = getBuildProperties(ctx).getProperty(KEY_BUILD_TYPE);
        // A missing key defaults to local. An unrecognized value makes valueOf throw
        // IllegalArgumentException.
        if (typeString != null){
            type = BuildType.valueOf(typeString);
        }
        return type;
    }
}
