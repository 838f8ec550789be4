/*
 * Binds a record search result row in one of two modes, chosen by the isGlobalSearch flag set at
 * construction. In global search the entityLabelPlural column fills the record type view and the
 * subtitle is hidden; otherwise fieldValue1 fills the subtitle and the type view is hidden.
 * bindViewRow also styles the name of external records, loads a photo with an id-based placeholder
 * when photoUrl is not null, and shows a sash matching the draftStatus column. onNewView must run
 * first, since it builds the ViewHolder that bindViewRow takes from the view's tag.
 */
package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.ui.ExternalTextStyleHelper;
import com.salesforce.ui.binders.BaseRowBinder;

import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * this class is used for the binding of record row which accounts for whether or not the search
 * is global or not, depending on the fields it displays.
 */
public class RecordInfoBinder extends BaseRowBinder implements
        RowTypeCursorAdapter.RowBinder {

    /**
     * avatar is null when the layout has no record_icon view; bindViewRow checks for that, and
     * touches externalIndicator only inside that check.
     */
    static class ViewHolder {

        SimpleDraweeView avatar;
        TextView name, recordType, subtitle;
        ImageView externalIndicator, pendingSash;
    }

    private static Logger logger = LogFactory.getLogger(RecordInfoBinder.class);
    private static final String TAG = RecordInfoBinder.class.getSimpleName();
    
    /**
     * Fixed for the binder's lifetime, so one instance binds every row in the same mode.
     */
    private final boolean isGlobalSearch;

    private String recordId;

    public RecordInfoBinder(boolean isGlobalSearch) {
        this.isGlobalSearch = isGlobalSearch;
    }

    /**
     * Caches the id column so that bindViewRow can store it on the view once binding is done.
     */
    protected void readFromCursor(Context ctx, Cursor cursor, RowType rowType) {
        if (cursor == null || cursor.getCount() < 0) return;
        recordId = getString(ctx, "id", cursor, rowType);
    }

    @Override
    protected Uri getUri(Context ctx, String fieldName, Cursor c, RowType rowType) {
        Uri uri;

        // An id of at least three characters becomes an entity icon URI, and a shorter or null id
        // gives null. Every other field uses the base class lookup.
        if (fieldName.equals("id")) {
            // We need to use the object ID to get the icon here
            String pid = getString(ctx, fieldName, c, rowType);
            uri = pid != null && pid.length() >= 3 ? Uris.entityIconUri(pid) : null;
        } else {
            uri = super.getUri(ctx, fieldName, c, rowType);
        }

        return uri;
    }

    /**
     * Sets text only and leaves visibility alone; bindViewRow sets visibility itself for the two
     * views this is used on.
     */
    private void bindText(Context ctx, TextView view, String fieldName,
                          Cursor cursor, RowType rowType) {
        String text = getString(ctx, fieldName, cursor, rowType);
        view.setText(text);
    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        if (cursor == null || cursor.getCount() < 0) return;

        ViewHolder holder = (ViewHolder) view.getTag();

        readFromCursor(ctx, cursor, rowType);
        // Reads photoUrl straight from the cursor, not through getString. Only whether that value
        // is non-null decides if the avatar is shown.
        boolean havePhotoUrl = cursor.getString(cursor.getColumnIndex("photoUrl")) != null;
        boolean isExternal = getBoolean(ctx, "isExternal", cursor, rowType);
        String recordName = getString(ctx, "name", cursor, rowType);

        // An external record's whole name, from offset 0 to its length, is styled; a null name
        // skips styling and is set as it stands.
        if (isExternal && recordName != null) {
            holder.name.setText(ExternalTextStyleHelper.styleText(recordName, 0, recordName.length()));
        } else {
            holder.name.setText(recordName);
        }

        // Each branch sets the visibility of both views, so a recycled view shows only the one
        // that this mode uses.
        if (isGlobalSearch) {
            holder.recordType.setVisibility(View.VISIBLE);
            holder.subtitle.setVisibility(View.GONE);
            bindText(ctx, holder.recordType, "entityLabelPlural", cursor, rowType);
        } else {
            bindText(ctx, holder.subtitle, "fieldValue1", cursor, rowType);
            holder.recordType.setVisibility(View.GONE);
            holder.subtitle.setVisibility(View.VISIBLE);
        }

        if (holder.avatar != null) {
            if (havePhotoUrl) {
                holder.avatar.setVisibility(View.VISIBLE);
                // Reads the same id column again, here to pick the placeholder.
                String sfdcId = getString(ctx, "id", cursor, rowType);
                // The placeholder is set for user and group ids; for other ids it is cleared so a
                // recycled view does not keep the previous row's placeholder.
                if (SfdcIdUtil.isUserId(sfdcId)) {
                    holder.avatar.getHierarchy().setPlaceholderImage(R.drawable.default_person_96);
                } else if (SfdcIdUtil.isGroupId(sfdcId)) {
                    holder.avatar.getHierarchy().setPlaceholderImage(R.drawable.default_group_96);
                } else {
                    holder.avatar.getHierarchy().setPlaceholderImage((Drawable) null);
                }

                String url = getString(ctx, "photoUrl", cursor, rowType);
                Uri uri;
                // If normalizeUrl rejects the URL, a warning is logged and the raw string is
                // parsed instead, so the image load is still attempted.
                try {
                    uri = ChatterImageMgr.getInstance().normalizeUrl(url);
                } catch (MalformedURLException e) {
                    logger.logp(Level.WARNING, TAG, "bindViewRow", "Unable to parse URI", e);
                    uri = Uri.parse(url);
                }
                holder.avatar.setImageURI(uri);
                // The external banner is shown only together with a photo; without a photo the
                // else branch below hides it.
                if (isExternal) {
                    holder.externalIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.externalIndicator.setVisibility(View.GONE);
                }
            } else {
                holder.avatar.setVisibility(View.GONE);
                holder.externalIndicator.setVisibility(View.GONE);
            }
        }

        // Any status that matches none of the three constants below, including null, falls through
        // to the last branch and hides the sash.
        DraftStatus draftStatus = DraftStatus.getDraftStatus(
                getString(ctx, "draftStatus", cursor, rowType));

        // IRRECONCILABLE shows the fail sash, ERROR the conflicting one and NEW the success one,
        // each with its own screen-reader description.
        if(DraftStatus.IRRECONCILABLE.equals(draftStatus)){
            holder.pendingSash.setImageResource(R.drawable.ic_sash_fail);
            holder.pendingSash.setContentDescription(ctx.getString(R.string.sash_has_errors));
            holder.pendingSash.setVisibility(View.VISIBLE);
        } else if(DraftStatus.ERROR.equals(draftStatus)){
            holder.pendingSash.setImageResource(R.drawable.ic_sash_conflicting);
            holder.pendingSash.setContentDescription(ctx.getString(R.string.sash_has_conflicts));
            holder.pendingSash.setVisibility(View.VISIBLE);
        } else if(DraftStatus.NEW.equals(draftStatus)){
            holder.pendingSash.setImageResource(R.drawable.ic_sash_success);
            holder.pendingSash.setContentDescription(ctx.getString(R.string.sash_no_errors));
            holder.pendingSash.setVisibility(View.VISIBLE);
        } else {
            holder.pendingSash.setVisibility(View.GONE);
        }

        // set the id on the tag of the whole view
        view.setTag(R.id.view_tag_entity_id, recordId);
    }

    @Override
    public void onNewView(Context ctx, View v, RowType rowType, Fragment fragment) {
        // Each lookup returns null when the layout lacks that id, and bindViewRow copes with a
        // null result only for avatar.
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) v.findViewById(R.id.record_name);
        holder.subtitle = (TextView) v.findViewById(R.id.record_subtitle);
        holder.recordType = (TextView) v.findViewById(R.id.record_type);
        holder.avatar = (SimpleDraweeView) v.findViewById(R.id.record_icon);
        holder.externalIndicator = (ImageView) v.findViewById(R.id.external_banner);
        holder.pendingSash = (ImageView) v.findViewById(R.id.pending_sash);
        v.setTag(holder);
    }
}
