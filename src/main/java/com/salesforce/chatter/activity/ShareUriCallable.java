/*
 * Resolves a shared content URI on a background thread: it takes the intent's data URI or, if that
 * is null, the first clip item's URI, and passes it with the intent's MIME type to
 * ContentUriResolver.
 */
package com.salesforce.chatter.activity;

import android.content.Intent;
import android.net.Uri;

import app.startup.ContentUriResolver;

import java.util.concurrent.Callable;

public final class ShareUriCallable implements Callable {
    public final ShareIntentRoute route;
    public final Intent intent;

    public ShareUriCallable(ShareIntentRoute shareIntentRoute, Intent intent) {
        this.route = shareIntentRoute;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        ShareIntentRoute shareIntentRoute = this.route;
        Uri uri = this.intent.getData();
        // With no data URI and no clip data, null is passed to the resolver.
        if (uri == null && this.intent.getClipData() != null) {
            uri = this.intent.getClipData().getItemAt(0).getUri();
        }
        S1MainFragmentActivity it = shareIntentRoute.activity;
        return ContentUriResolver.resolveUri(it, uri, this.intent.getType());
    }
}
