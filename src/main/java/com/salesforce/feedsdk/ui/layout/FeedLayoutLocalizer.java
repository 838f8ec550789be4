/*
 * Resolves layout text keys to the app's string and plurals resources by name and turns each
 * doubled percent sign into a single one. A missing resource, or a context that has been collected
 * since, yields an empty string.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;

import com.salesforce.layout.LayoutFactoryLocalizationDelegate;

import java.lang.ref.WeakReference;

public class FeedLayoutLocalizer extends LayoutFactoryLocalizationDelegate {

    private WeakReference<Context> layoutContext;

    public FeedLayoutLocalizer(Context context){
        layoutContext = new WeakReference<>(context);
    }

    @Override
    public String localizedText(String key) {
        if (layoutContext == null) { return ""; }
        Context context = layoutContext.get();
        if (context == null) { return ""; }
        // A lookup by name returns 0 when no resource matches, so the id is checked before
        // getString.
        int resId = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (resId != 0) {
            return context.getString(resId).replace("%%", "%");
        }
        return "";
    }

    @Override
    public String pluralLocalizedText(String key, long quantity) {
        if (layoutContext == null) { return ""; }
        Context context = layoutContext.get();
        if (context == null) { return ""; }
        int id = context.getResources().getIdentifier(key, "plurals", context.getPackageName());
        if (id != 0) {
            // quantity is cast to int to pick the plural form but passed as a long format
            // argument.
            return context.getResources().getQuantityString(id, (int) quantity, quantity).replace("%%", "%");
        }
        return "";
    }
}
