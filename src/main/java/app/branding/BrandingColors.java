/*
 * Supplies the app's branding override colours: each method parses a fixed six-digit hex string
 * with Color.parseColor and returns the resulting opaque ARGB int, parsing again on every call.
 */
package app.branding;

import android.graphics.Color;

import com.salesforce.branding.interfaces.AppBrandingOverride;

public final class BrandingColors implements AppBrandingOverride
{
    @Override
    public final int bottomBarBackgroundColor() {
        return Color.parseColor("#F3F3F3");
    }

    @Override
    public final int toolBarBackgroundColor() {
        return Color.parseColor("#0250D9");
    }

    /**
     * Same value as toolbarTitleColor, so the collapsed and expanded titles match.
     */
    @Override
    public final int toolbarCollapsedTitleColor() {
        return Color.parseColor("#2E2E2E");
    }

    @Override
    public final int toolbarIconColor() {
        return Color.parseColor("#747474");
    }

    @Override
    public final int toolbarTitleColor() {
        return Color.parseColor("#2E2E2E");
    }
}
