/*
 * A dropdown item wrapping a PackageManager ResolveInfo. Its label and icon are loaded through the
 * package manager, its starting intent names the resolved activity explicitly, and its menu type
 * is the value given to the constructor.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * An implementation of a {@link FileDropdownMenuItem} that is added as an additional
 * choice in a Panel Menu.
 */
class ResolveInfoAppInfo extends ExternalAppInfo {
    private final ResolveInfo ri;
    private final PackageManager pm;
    private Drawable icon;
    int menuType = -1; 
    public ResolveInfoAppInfo(ResolveInfo ri, PackageManager pm, int menuType) {
        this.ri = ri;
        this.pm = pm;
        this.menuType = menuType;
    }

    @Override
    public CharSequence getLabel() {
        return ri.loadLabel(pm);
    }

    @Override
    public Drawable getIcon() {
        // The icon is loaded once and cached. The label is not cached and is loaded again on each
        // getLabel call.
        if (icon == null) {
            icon = ri.loadIcon(pm);
        }
        return icon;
    }

    @Override
    public Intent createStartingIntent() {
        ActivityInfo aInfo = ri.activityInfo;
        Intent resIntent = new Intent();
        resIntent.setComponent(new ComponentName(aInfo.applicationInfo.packageName, aInfo.name));
        return resIntent;
    }

    @Override
    public String getApplicationId() {
    	// Joins package and activity name with a colon, for example
    	// "com.example.app:com.example.app.ViewActivity".
    	return ri.activityInfo.packageName + ":" + ri.activityInfo.name;
    }
    
    public int getMenuType() {
    	return menuType;
    }
}
