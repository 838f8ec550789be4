/*
 * Holds one row for a shared link. The constructor looks up the row's two text views, avatar and
 * icon once and wraps them in a ShareInfoViewBinder. bindView decodes the cursor's MetaData column
 * into a LinkShareInfo and passes it, with the REST client and the thumbnail cache, to that
 * binder. createIntent builds the view intent from whichever link was bound last.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.androidsdk.caching.ImageDbCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.LinkShareInfo;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.ui.ShareInfoViewBinder;
import com.salesforce.msdkabstraction.interfaces.RestClient;

public final class LinkShareItemHolder extends ListItemHolder {


    public final ImageDbCache imageCache;
    public final ShareInfoViewBinder itemBinder;

    public LinkShareInfo linkShareInfo;

    public LinkShareItemHolder(final View rowView) {
        super(ListItemType.SHARE_URL);
        Context context = rowView.getContext();
        final ChatterBoxApp app = ChatterBoxApp.getInstance(context);
        // getThumbnailCache is called without a null check, so construction needs
        // ChatterBoxApp.getInstance to return an instance.
        imageCache = app.getThumbnailCache();
        itemBinder = new ShareInfoViewBinder(
                (TextView) rowView.findViewById(android.R.id.text1),
                (TextView) rowView.findViewById(android.R.id.text2),
                new ImageSetter.ImageViewTargetImpl((ImageView) rowView.findViewById(R.id.user_avatar)),
                (ImageView) rowView.findViewById(android.R.id.icon2));
    }

    @Override
    public void bindView(final Context context, final Cursor cursor, final CursorValueCache valueCache, final DelegatingScrollListener scrollListener, final FragmentManager fragmentManager, final FileService fileService, final RestClient client) {
        // Only the cursor, the value cache and the client are used; the other parameters belong to
        // the shared bindView signature.
        this.linkShareInfo = (LinkShareInfo) valueCache.readCachedValue(cursor, "MetaData", LinkShareInfo.class);
        itemBinder.bind(linkShareInfo, client, imageCache);
    }

    @Override
    public Intent createIntent(final FragmentActivity activity) {
        // linkShareInfo is null until bindView has run, so this works only for a row that has been
        // bound.
        return linkShareInfo.getViewIntent(activity, ChatterBoxApp.appProvider);
    }
}
