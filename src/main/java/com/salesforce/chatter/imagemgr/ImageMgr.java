/*
 * Declares the image operations the app uses: icons for sObject types loaded into a
 * SimpleDraweeView, bitmaps fetched as observables, per-account auth headers and their removal,
 * Fresco cache clearing, icon URL normalization and Fresco setup. QUERY_PARAM_COLOR names the
 * query parameter that carries an icon's color.
 */
package com.salesforce.chatter.imagemgr;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import app.userauth.UserAccountData;
import io.reactivex.Observable;
import optional.OptionalResult;

import java.net.MalformedURLException;
import java.util.Map;

public interface ImageMgr
{
    String QUERY_PARAM_COLOR = "color";

    void setImageUriForSObjectType(@NonNull final String sObjectType, @NonNull final SimpleDraweeView sdv);

    /**
     * ImageMgrImpl's two-argument form calls this with isMediumThumbnail false.
     */
    void setImageUriForSObjectType(@NonNull final String sObjectType, @NonNull final SimpleDraweeView sdv, final boolean isMediumThumbnail);

    /**
     * Returns an observable that loads the bitmap of a network resource.
     */
    Observable<OptionalResult> getImageForNetworkResource(@NonNull Uri uri);

    /**
     * Returns an observable that loads the bitmap of a network resource for the given account.
     */
    Observable<OptionalResult> getImageForNetworkResource(@NonNull Uri uri, @NonNull UserAccountData account);

    void clearHeaders(UserAccountData account);

    void clearMemoryCaches();

    void evictImageFromStorage(Uri uri);

    Map<String, String> getHeaders();

    /**
     * A null account is accepted; ImageMgrImpl then falls back to the current community user's key
     * and client.
     */
    Map<String, String> getHeaders(@Nullable UserAccountData account);

    Uri normalizeUrl(String iconUrl) throws MalformedURLException;

    void initFresco(Context context, boolean enableStorage);
}
