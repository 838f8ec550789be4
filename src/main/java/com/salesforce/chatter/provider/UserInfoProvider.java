/*
 * Read-only provider that returns one user's profile as a one-row cursor. query checks the URI and
 * fetches the user named by its single path segment through the Mocha client. It then passes the
 * row through IsSelfMixIn and IsExternalMixIn while makeCursor builds the cursor. Any exception,
 * including an unmatched URI, goes to ExceptionHelper for an error broadcast, and the method
 * returns null.
 */
package com.salesforce.chatter.provider;

import app.component.AppComponentHolder;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class UserInfoProvider extends ChatterProvider {
    protected static final String TAG = "UserInfoProvider";
    
    private static final int USER_DETAIL = 1;

    private static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        matcher.addURI("com.salesforce.chatter.provider.UserInfo", "*", USER_DETAIL);
    }


    /**
     * The flag comes from the org settings, not from the row. So when the current user is
     * external, the returned profile has its address, phone numbers and about text set to null.
     */
    private static class IsExternalMixIn implements ContentValuesMixIn {
        private final boolean isExternalUser;

        IsExternalMixIn(boolean isExternalUser) {
            this.isExternalUser = isExternalUser;
        }

        @Override
        public ContentValues mixinContentValues(ContentValues src) {
            if (isExternalUser) {
                src.put("address", (String) null);
                src.put("phoneNumbers", (String) null);
                src.put("aboutMe", (String) null);
            }
            return src;
        }
    }

    /**
     * Marks the row isSelf when its id equals the client's user id. A row without an id gets
     * false.
     */
    private static class IsSelfMixIn implements ContentValuesMixIn {
        private final String userId;
        IsSelfMixIn(String userId) {
            assert userId != null;
            this.userId = userId;
        }

        @Override
        public ContentValues mixinContentValues(ContentValues src) {
            final String srcUserId = src.getAsString("id");
            src.put("isSelf", userId.equals(srcUserId));
            return src;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        Cursor retVal = null;
        try {
        	//Ensure they are asking for something meaningful
        	if (matcher.match(uri) == UriMatcher.NO_MATCH) {
        		// Thrown rather than returned, so an unknown URI follows the same path as a failed
        		// fetch: a default error broadcast and a null cursor.
        		throw new Exception(new StringBuilder("Unknown request [").append(uri.toString()).append("]").toString()); 
        	}
            final String entityKey = uri.getLastPathSegment();

            final MochaClient mochaClient = ClientManager.peekMochaClient(getContext());
            // The single user goes into a list because makeCursor builds its rows from a list, as
            // in the group provider.
            final ArrayList<UserInfo> uiList = new ArrayList<UserInfo>(1);
            uiList.add(mochaClient.getUserInfo(entityKey));

            final ContentValuesMixIn isSelf = new IsSelfMixIn(mochaClient.getUserId());
            final ContentValuesMixIn isExternal = new IsExternalMixIn(AppComponentHolder.component().orgSettingsProvider().isExternalUser());
            retVal = makeCursor(projection, uiList, Arrays.asList(isSelf, isExternal), getContext(), null);
        }
        catch (Exception e) {
            ExceptionHelper.handle(getContext(), TAG, e);
        }
        return retVal;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        return 0;
    }
}
