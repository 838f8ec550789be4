/*
 * Holds one row for a share and is built like the link holder. The constructor keeps the row's
 * text, avatar and icon views in a ShareInfoViewBinder. bindView turns the MetaData column into a
 * ShareInfo through the value cache and hands it, with the REST client and the thumbnail cache, to
 * the binder. createIntent opens the bound share.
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
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.ui.ShareInfoViewBinder;
import com.salesforce.msdkabstraction.interfaces.RestClient;

public final class ShareItemHolder extends ListItemHolder {
    public final ImageDbCache imageCache;
    public final ShareInfoViewBinder itemBinder;
    public ShareInfo shareInfo;

    public ShareItemHolder(final View rowView) {
        super(ListItemType.SHARE);
        Context context = rowView.getContext();
        final ChatterBoxApp app = ChatterBoxApp.getInstance(context);
        // The app instance is used without a check, so a null instance throws here.
        imageCache = app.getThumbnailCache();
        itemBinder = new ShareInfoViewBinder(
                (TextView) rowView.findViewById(android.R.id.text1),
                (TextView) rowView.findViewById(android.R.id.text2),
                new ImageSetter.ImageViewTargetImpl((ImageView) rowView.findViewById(R.id.user_avatar)),
                (ImageView) rowView.findViewById(android.R.id.icon2));

    }

    @Override
    public void bindView(final Context context, final Cursor cursor, final CursorValueCache valueCache, final DelegatingScrollListener scrollListener, final FragmentManager fragmentManager, final FileService fileService, final RestClient client) {

        // shareInfo keeps the last bound value for createIntent and stays null until bindView
        // runs.
        shareInfo = (ShareInfo) valueCache.readCachedValue(cursor, "MetaData", ShareInfo.class);
        itemBinder.bind(shareInfo, client, imageCache);
    }


    @Override
    public Intent createIntent(final FragmentActivity activity) {
        final Intent i = shareInfo.getViewIntent(activity, ChatterBoxApp.appProvider);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity and removes
        // the activities above it, instead of stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return i;
    }
}
