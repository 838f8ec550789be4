/*
 * A dropdown item for an app named by an application id. Its label and icon come from MSFTUtils
 * lookups keyed by that id. Choosing it has MSFTUtils start the app on the repository file URL
 * from the callback. createStartingIntent starts the activity itself and always returns null.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.salesforce.chatterbox.lib.MSFTUtils;

/**
 * An implementation of a {@link FileDropdownMenuItem} based on MSFT App
 */
class MSFTResolveInfoAppInfo extends ExternalAppInfo {
    private Context ctx;
    private String applicationId;
    private RepositoryFileCallback callback;
    
    public MSFTResolveInfoAppInfo(Context ctx, String applicationId, RepositoryFileCallback callback) {
        this.ctx = ctx;
        this.applicationId = applicationId;
        this.callback = callback;
    }

    @Override
    public CharSequence getLabel() {
        return MSFTUtils.LABELMAP.get(applicationId);
    }

    @Override
    public Drawable getIcon() {
        int ret = MSFTUtils.getResourceIdForApplication(applicationId);
        // A resource id of 0 means MSFTUtils has no icon for this id, so the item has no icon.
        Drawable d = ret != 0 ? ctx.getResources().getDrawable(ret) : null;
        return d;
    }

    @Override
    public Intent createStartingIntent() {
        Intent resIntent = null;
        // The app is launched only when ctx is an Activity; either way the method returns null.
        if (ctx instanceof Activity) {
            MSFTUtils.startActivityForApplication(ctx, applicationId, callback.getRepositoryFileUrl());
        }
        return resIntent;
    }
    @Override
    public String getApplicationId() {
    	return applicationId;
    }
    
    public int getMenuType() {
    	return 2;
    }
}
