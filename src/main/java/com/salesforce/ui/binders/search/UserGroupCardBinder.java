/*
 * Binds one search-result cursor row (name, a subtitle field, photo URL, external flag and record
 * id) onto a card view. onNewView must run first on each inflated view: it stores a ViewHolder as
 * the view's plain tag, and bindViewRow later casts that tag back and fills its views. bindViewRow
 * reads the record id into the recordId field, sets the texts and avatar, styles the title for
 * external rows, and finally stores the id on the view under a keyed tag. getUri overrides the
 * base hook so the "id" column yields an entity icon URI.
 */
package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.contentproviders.Uris;
import com.salesforce.ui.ExternalTextStyleHelper;
import com.salesforce.ui.binders.BaseRowBinder;

import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserGroupCardBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {

    private static Logger logger = LogFactory.getLogger(
            UserGroupCardBinder.class);

    /**
     * Helper to avoid looking up a row again and again
     */
    static class ViewHolder {
        TextView title;
        TextView subtitle;
        ImageView externalBanner;
        SimpleDraweeView avatar;
    }

    private static final String TAG = UserGroupCardBinder.class.getSimpleName();

    /**
     * Refreshed by readFromCursor on every bind and copied onto the view at the end of
     * bindViewRow, so it holds the id of the row this binder bound most recently.
     */
    private String recordId;

    protected void readFromCursor(Context context, Cursor cursor, RowType rowType) {
        recordId = getString(context, "id", cursor, rowType);
    }

    @Override
    protected Uri getUri(Context context, String column, Cursor cursor,
            RowType rowType) {
        Uri uri = null;
        if (column.equals("id")) {
            String entityId = getString(context, column, cursor, rowType);
            // Ids shorter than three characters give a null URI; for example "ab" yields null,
            // while "005xx" goes on to Uris.entityIconUri.
            if (entityId != null && entityId.length() >= 3) { // needs at least an id prefix
                uri = Uris.entityIconUri(entityId);
            }
        } else {
            // Every column other than "id" keeps the base class behavior.
            uri = super.getUri(context, column, cursor, rowType);
        }
        return uri;
    }

    protected void bindText(Context context, TextView view, String column, Cursor cursor,
            RowType rowType) {
        String entityIconUri = getString(context, column, cursor, rowType);
        // A null or empty value changes neither the text nor the visibility, so the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(entityIconUri)) {
            view.setText(entityIconUri);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Precondition: parent's plain tag must be the ViewHolder set by onNewView, because the cast
     * and field reads below depend on it.
     */
    @Override
    public void bindViewRow(Context context, View parent, Cursor cursor, RowType row) {

        // Get a handle on the views defined by the layout
        if (cursor == null || cursor.getCount() <= 0 ) {
            // A null or empty cursor leaves every view untouched, including the entity id tag.
            return;
        }

        /* Always refresh views in a cursor binder */
        ViewHolder views = (ViewHolder) parent.getTag();
        // Must run before the id tag is written at the end, since it is what refreshes recordId
        // for this row.
        readFromCursor(context, cursor, row);
        Uri hasPhotoUri = null;

        // Populate them
        String name = getString(context, "name", cursor, row);
        // The subtitle shows the fieldValue1 column, not the record id.
        String entityId = getString(context, "fieldValue1", cursor, row);
        views.title.setText(name);
        views.subtitle.setText(entityId);

        boolean isExternal = getBoolean(context, "isExternal", cursor, row);

        // Bind the image for entities here.
        views.avatar.setVisibility(View.VISIBLE);
        String photoUrl = getString(context, "photoUrl", cursor, row);

        try {
            // If normalizeUrl throws for a malformed URL, the catch logs it and falls back to
            // parsing the raw string so the avatar still receives a URI.
            hasPhotoUri = ChatterImageMgr.getInstance().normalizeUrl(photoUrl);
        } catch (MalformedURLException ex) {
            logger.logp(Level.WARNING, TAG, "bindViewRow", "Unable to parse URI", ex);
            hasPhotoUri = Uri.parse(photoUrl);
        }
        views.avatar.setImageURI(hasPhotoUri);

        if (isExternal) {
            views.externalBanner.setVisibility(View.VISIBLE);

            // show simple span styling for external stuff
            if (name != null) {
                // Replaces the plain title set above with a span styled from 0 to name.length(),
                // covering the whole name; a null name keeps the earlier text.
                views.title.setText(ExternalTextStyleHelper.styleText(name, 0, name.length()));
            }
        } else {
            // Hidden explicitly so a view reused from an external row does not keep showing the
            // banner.
            views.externalBanner.setVisibility(View.GONE);
        }

        // Attach id to view
        parent.setTag(R.id.view_tag_entity_id, recordId);
    }

    public void onClick(View v) {

    }

    @Override
    public void onNewView(Context context, View parent, RowType rowType, Fragment fragment) {
        final ViewHolder views = new ViewHolder();
        views.title = (TextView) parent.findViewById(R.id.entity_name);
        views.subtitle = (TextView) parent.findViewById(R.id.entity_subtitle);
        // The layout's avatar must be a Fresco SimpleDraweeView, as this cast requires.
        views.avatar = (SimpleDraweeView) parent.findViewById(R.id.avatar);
        views.externalBanner = (ImageView) parent.findViewById(R.id.external_banner);

        // Give the view a holder to avoid future findViewByIds
        parent.setTag(views);
    }

}
