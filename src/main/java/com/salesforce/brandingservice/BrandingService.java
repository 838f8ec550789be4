package com.salesforce.brandingservice;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The org's branding colors as a service for plug-in screens. The colors are null when the org
 * has no custom branding.
 */
public interface BrandingService {

    /** @return the branded bar color, or null */
    @Nullable
    Integer getPrimaryColor();

    /** @return the color of titles on the branded bar, or null */
    @Nullable
    Integer getTextColor();

    /** @return the drawable tinted to suit the branded bar (or the drawable itself) */
    @NonNull
    Drawable applyDrawableTint(@NonNull Activity activity, @NonNull Drawable drawable);

    /** Colors the activity's status bar with the branding. */
    void setStatusBarColor(@NonNull Activity activity);
}
