/*
 * A viewer choice that opens the current file in an Office app. The key serves as the package
 * name, and it also selects the icon and the label.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.OfficeAppLauncher;

public final class FileOptionItem extends ViewerTarget {
    public String key;
    public FileInfoFragment fragment;
    public FragmentActivity activity;

    @Override
    public Intent createIntent() {
        // Launches the Office app directly as a side effect and always returns null, so callers
        // cannot rely on an Intent from this item.
        if (activity != null) {
            String theUrl = fragment.getRepositoryFileUrl();
            OfficeAppLauncher.openInOfficeApp(
              activity,
              key,
              theUrl);
        }

        return null;
    }

    @Override
    public String getTargetPackage() {
        return key;
    }

    @Override
    public int getType() {
        // The constant 2 sets this item apart from other ViewerTarget types.
        return 2;
    }

    @Override
    public Drawable getIcon() {
        int resid = OfficeAppLauncher.getOfficeIconRes(
          key);

        // A resource id of 0 means there is no icon for this key, so null is returned.
        if (resid != 0) {
            return this.activity.getResources().getDrawable(resid);
		}
		
        return null;
    }
    
    @Override
    public CharSequence getTitle() {
        return (CharSequence) OfficeAppLauncher.officePackageToLabel.get(key);
    }
}
