/*
 * Wraps an app activity that the package manager resolved, as a viewer or share target. Its icon
 * is loaded once and cached, while its label is loaded on every call. createIntent builds an
 * explicit intent for that exact activity. The target is identified by its package, and getKey
 * also identifies the specific activity.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public final class ShareTargetItem extends ViewerTarget {
    public final ResolveInfo resolveInfo;
    public final PackageManager packageManager;
    public Drawable icon;

    public ShareTargetItem(ResolveInfo resolveInfo, PackageManager packageManager) {
        this.resolveInfo = resolveInfo;
        this.packageManager = packageManager;
    }

    @Override
    public final Drawable getIcon() {
        if (icon == null) {
            // Loaded lazily and kept, so repeated list binding does not reload the icon. The
            // label, in contrast, is reloaded on each getTitle call.
            icon = resolveInfo.loadIcon(packageManager);
        }
        return icon;
    }

    @Override
    public final CharSequence getTitle() {
        return resolveInfo.loadLabel(packageManager);
    }

    @Override
    public final int getType() {
        // Every target of this class reports type 0.
        return 0;
    }

    @Override
    public final Intent createIntent() {
        final ActivityInfo activity = resolveInfo.activityInfo;
        final Intent intent = new Intent();
        // An explicit component means the intent starts this one activity without showing a
        // chooser. Callers add the action and data afterwards.
        intent.setComponent(new ComponentName(activity.applicationInfo.packageName, activity.name));
        return intent;
    }

    /** The package of the target activity, which FileInfoFragment matches against Quickoffice. */
    public final String getPackageName() {
        return resolveInfo.activityInfo.packageName;
    }

    @Override
    public final String getTargetPackage() {
        return getPackageName();
    }

    public final String getKey() {
        // Combines package and activity name, for example "pkg:pkg.ViewActivity", so two
        // activities from the same app get different keys.
        return resolveInfo.activityInfo.packageName + ":" + resolveInfo.activityInfo.name;
    }
}
