package com.salesforce.ui.binders;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.util.NotificationUtil;
import com.salesforce.util.S1IdUtil;
import com.salesforce.util.WidgetHelper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Binds a row from the Notifications list
 */
public class NotificationsRowBinder extends BaseRowBinder
        implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {

    // This keeps track of which notifications user has marked as "read" locally,
    // keyed by notification target
    private static Set<String> locallyReadNotfications = new HashSet<String>();

    /**
     * Not final, unlike TAG, though nothing here reassigns it.
     */
    private static Logger LOGGER = LogFactory.getLogger(NotificationsRowBinder.class);
    private static final String TAG = NotificationsRowBinder.class.getSimpleName();
    /**
     * A weak reference, so a row binder outliving its fragment does not keep the fragment alive;
     * onClick skips the event once it has been collected.
     */
    private WeakReference<NotificationsFragment> mNotificationsFragmentRef;

    public NotificationsRowBinder(NotificationsFragment notificationsFragment) {
        mNotificationsFragmentRef = new WeakReference<>(notificationsFragment);
    }

    @Override
    public void onNewView(Context context, View convertView, RowType rowType, Fragment fragment) {
        // The binder itself is the listener, and one instance serves every row. Per-row data
        // therefore comes from the view tags set in bindViewRow.
        convertView.setOnClickListener(this);
    }

    @SuppressFBWarnings(value="RCN_REDUNDANT_NULLCHECK_WOULD_HAVE_BEEN_A_NPE",
                        justification="No it wouldn't")
    @Override
    public void bindViewRow(Context context, View convertView, Cursor cursor, RowType rowType) {

        // Title and body are passed to styleText together with the subject-label colour.
        final String text = getString(context, "messageBody", cursor, rowType);
        final String title = getString(context, "messageTitle", cursor, rowType);
        Resources res = context.getResources();

        TextView detailTextView = (TextView) convertView.findViewById(R.id.notification_detail);
        NotificationUtil.styleText(detailTextView, title, text, res.getColor(
                com.salesforce.sds.R.color.SDS_S1_COLOR_TEXT_NOTIFICATIONS_SUBJECT_LABEL));

        SimpleDraweeView avatarView = (SimpleDraweeView) convertView.findViewById(R.id.feed_user_pic);
        final String avatarURLPath = getString(context, "image", cursor, rowType);
        // If normalization fails, avatarURL stays null and setImageURI(null) clears any image left
        // from a recycled row.
        Uri avatarURL = null;
        try {
            avatarURL = ChatterImageMgr.getInstance().normalizeUrl(avatarURLPath);
        } catch (MalformedURLException e) {
            LOGGER.logp(Level.SEVERE, TAG, "bindViewRow", "unable to normalize uri", e);
        }

        avatarView.setImageURI(avatarURL);

        final long lastModifiedTime = getLong("lastModified", cursor, rowType);
        setText(convertView, R.id.notification_timestamp,
                WidgetHelper.formatTimestamp(context, lastModifiedTime));

        final String id = getString(context, "id", cursor, rowType);
        final String target = getString(context, "target", cursor, rowType);

        boolean isRead = getBoolean(context, "read", cursor, rowType);

        // A row counts as unread only if the server says unread and it has not been clicked in
        // this process. Clicked targets stay read-coloured across rebinds until
        // resetLocallyReadNotiifcations is called.
        if (!isRead && !locallyReadNotfications.contains(target)) {
            final int unreadColor = res.getColor(
                    com.salesforce.sds.R.color.SDS_S1_COLOR_NOTIFICATIONS_ITEM_UNREAD_BACKGROUND);
            convertView.setBackgroundColor(unreadColor);
            // The rounding overlay colour has to match the row background so the avatar corners
            // blend into it.
            setRoundingOverlayColor(avatarView, unreadColor);

        } else {
            // when the cells are recycling, ensure the read ones are drawn with the read color
            final int readColor = res.getColor(
                    com.salesforce.sds.R.color.SDS_S1_COLOR_NOTIFICATIONS_ITEM_READ_BACKGROUND);
            convertView.setBackgroundColor(readColor);
            setRoundingOverlayColor(avatarView, readColor);
        }

        final String type = getString(context, "type", cursor, rowType);
        String communityId = getString(context, "communityId", cursor, rowType);
        // This throws if the communityId column is null, so the cursor is expected to always
        // supply a value. The "all" value is swapped for a concrete community id before it is
        // cached for the click.
        if (communityId.equals("all")) {
            communityId = S1IdUtil.resolveAllCommunityId();
        }

        // Cache the properties in the tag for access in onClick
        convertView.setTag(id);
        // These keyed tags must use the same resource ids that onClick reads back.
        convertView.setTag(R.id.notification_type, type);
        convertView.setTag(R.id.notification_target, target);
        convertView.setTag(R.id.notification_community_id, communityId);
    }

    @Override
    public void onClick(View v) {

        // The plain tag holds the id string from bindViewRow. Any other tag type skips navigation
        // but still recolours the holder below.
        Object tagIdObject = getTag(v, null, 3);
        // only notifications with a valid id tag get here
        if (tagIdObject instanceof String) {

            String target = (String) getTag(v, R.id.notification_target, 3);
            String communityId = (String) getTag(v, R.id.notification_community_id, 3);

            // not the "read" value from the server but a local "locally read notifications" update
            locallyReadNotfications.add(target);

            NotificationsFragment fragment = mNotificationsFragmentRef.get();
            if (fragment != null){
                String id = (String) tagIdObject;
                // The start mark is keyed by target, so the matching end mark must use the same
                // target.
                SalesforceEvent.markStart("NotificationsItemSelected", target, System.currentTimeMillis());
                NotificationsFragment.NotificationItemClick pseudoEvent =
                        new NotificationsFragment.NotificationItemClick(fragment, id, target, communityId);
                fragment.onStageItemClick(pseudoEvent);
            }
        }

        View holder = v.findViewById(R.id.notification_holder);

        // A click may arrive on the holder's own view or on an inner view, so the parent is
        // searched as a fallback.
        if(holder == null){ // not found on the clicked view itself, so look in the surrounding cell
            ViewParent parent = v.getParent();

            if(parent != null){
                holder = ((View)parent).findViewById(R.id.notification_holder);
            }
        }

        if(holder != null){
            int unreadColor = holder.getResources().getColor(
                    com.salesforce.sds.R.color.SDS_S1_COLOR_NOTIFICATIONS_ITEM_UNREAD_BACKGROUND);
            holder.setBackgroundColor(unreadColor);
            SimpleDraweeView avatarView = (SimpleDraweeView) holder.findViewById(R.id.feed_user_pic);

            if(avatarView != null){
                setRoundingOverlayColor(avatarView, unreadColor);
            }
        }
    }

    private void setRoundingOverlayColor(SimpleDraweeView view, int color) {
        // getRoundingParams returns the current settings, and setRoundingParams has to be called
        // again for the changed overlay to take effect.
        RoundingParams roundingParams = view.getHierarchy().getRoundingParams();
        roundingParams.setOverlayColor(color);
        view.getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * Clears the set of locally read notifications.
     */
	public static void resetLocallyReadNotiifcations(){
		locallyReadNotfications.clear();
	}
}
