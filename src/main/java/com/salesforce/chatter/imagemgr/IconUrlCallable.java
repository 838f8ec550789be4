package com.salesforce.chatter.imagemgr;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.mocha.data.NavMenuItem;

import app.data.UriFactory;
import log.Diagnostics;
import optional.OptionalResult;
import app.provider.DescribeThemeIconContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Finds the icon Uri for an sObject type and returns it in an OptionalResult, or EMPTY. If the
 * shared static AuthHeaderProvider.navIconCache is empty, it first fills that map from the
 * navigation menu provider and then looks the type up there. On a miss it queries the theme icon
 * content provider and stores whatever it found, null included, under that type. Every URL stored
 * carries the item's color as a color query parameter. ImageMgrImpl creates one per request and
 * uses imageMgr only to reach its AuthHeaderProvider's app for a ContentResolver.
 */
public final class IconUrlCallable implements Callable<OptionalResult>
{
    public final ImageMgrImpl imageMgr;
    public final String sObjectType;

    public IconUrlCallable(ImageMgrImpl imageMgr, String sObjectType)
    {
        this.imageMgr = imageMgr;
        this.sObjectType = sObjectType;
    }

    @Override
    public final OptionalResult call()
    {
        String iconUrl;

        AuthHeaderProvider authProvider = imageMgr.headerProvider;
        HashMap<String, String> iconCache = AuthHeaderProvider.navIconCache;
        // Fill the cache from the navigation menu items on first use
        if (iconCache.isEmpty())
        {
            Uri navListUri = NavigationMenuProvider.entitiesUri;
            final ContentResolver contentResolver = authProvider.app.getContentResolver();
            Cursor cursor = contentResolver.query(navListUri, null, null, null, null);
            Diagnostics.logDebug("cursor " + cursor);
            ArrayList<NavMenuItem> navMenuItems = new ArrayList<>();
            NavigationMenuProvider.fillItems(navMenuItems, cursor);
            for (NavMenuItem navMenuItem : navMenuItems)
            {
                final String itemApiName = navMenuItem.apiName;
                iconUrl = navMenuItem.largeIconUrl;
                // Items without an api name or a large icon URL are skipped, so those types fall
                // through to the theme icon lookup below.
                if (itemApiName == null)
                {
                    continue;
                }
                else
                {
                    if (iconUrl == null)
                    {
                        continue;

                    }
                    else
                    {
                        String itemColor = navMenuItem.color;
                        iconUrl = Uri.parse(iconUrl).buildUpon().appendQueryParameter(ImageMgr.QUERY_PARAM_COLOR, itemColor).toString();
                        iconCache.put(itemApiName, iconUrl);
                    }
                }
            }
        }
        String apiName = sObjectType;

        iconUrl = iconCache.get(apiName);
        if (iconUrl == null)
        {
            // Not in the navigation menu: ask the theme icon provider, caching the result even when it is missing
            Uri.Builder builder = UriFactory.getAuthorityUri(DescribeThemeIconContract.AUTHORITY).buildUpon();
            // The query target is the DescribeThemeIconContract authority URI with icons/<apiName>
            // appended.
            builder.appendPath("icons").appendPath(apiName);
            Uri iconUri = builder.build();
            Cursor cursor = null;
            String iconUrlTemp = null;
            try
            {
                ContentResolver contentResolver = authProvider.app.getContentResolver();
                cursor = contentResolver.query(iconUri, null, null, null, null);
                // Only the first row is read; a null or empty cursor leaves iconUrlTemp null.
                if (cursor != null && cursor.moveToFirst())
                {
                    int iconUrlIndex = cursor.getColumnIndex("iconUrl");
                    String rawIconUrl = cursor.getString(iconUrlIndex);

                    int colorIndex = cursor.getColumnIndex(ImageMgr.QUERY_PARAM_COLOR);
                    String colorTemp = cursor.getString(colorIndex);

                    Uri uri1 = Uri.parse(rawIconUrl);
                    Uri.Builder builder1 = uri1.buildUpon().appendQueryParameter(ImageMgr.QUERY_PARAM_COLOR, colorTemp);
                    Uri uri2 = builder1.build();
                    iconUrlTemp = uri2.toString();
                }
            }
            finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
                // Runs even when the query or the cursor read throws. A stored null reads back
                // from get as null, so the next call for this type queries again, but the entry
                // does make the map non-empty.
                iconCache.put(apiName, iconUrlTemp);
            }
            iconUrl = iconUrlTemp;
        }


        Uri iconUri_holder;
        if (iconUrl != null)
        {
            iconUri_holder = Uri.parse(iconUrl);
        }
        else
        {
            iconUri_holder = null;
        }

        Uri uri = iconUri_holder;
        // A missing URL ends as EMPTY with a warning, not as an exception.
        if (uri == null)
        {
            Diagnostics.logWarning("icon URL was null");
            return OptionalResult.EMPTY;
        }
        else
        {
            return new OptionalResult(uri);
        }
    }
}
