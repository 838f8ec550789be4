/*
 * Binds rows of the notification tray from a cursor and handles taps on them. bindViewRow fills in
 * the text (one of two layouts, picked by the "feedRevamp" flag), the image, a relative time and a
 * read or unread background. It then stores the id, type, target, community and body as tags on
 * the row view. onNewView makes this binder the row's click and touch listener. onClick reads
 * those tags back, records the target as clicked in a static set that later binds check, reports
 * analytics, passes the data to the fragment held weakly, and flashes the row highlight through a
 * RowHighlightResetTask.
 */
package com.salesforce.ui.binders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import analytics2.InstrumentationLogger2;

import androidx.fragment.app.Fragment;

import app.di3.ComponentBootstrap;
import app.encoding2.ToStringHelper;
import app.log.AppLogger;
import app.text2.StringHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.util.CommunityState;
import com.salesforce.util.FormatLengthHolder;
import com.salesforce.util.JsonAttributes;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-row fields: each row's data passes from bindViewRow to onClick in the view's tags.
 */
public final class NotificationTrayRowBinder extends BaseRowBinder implements ChatterRowCursorAdapter.RowBinder, View.OnClickListener, View.OnTouchListener {

    /**
     * Weak, so the binder does not keep the fragment alive; get() returns null once the fragment
     * is collected, and onClick and onTouch then skip their fragment calls.
     */
    public final WeakReference listenerRef;
    /**
     * Static, so all binders share it. It holds the target refs of tapped rows, not their
     * notification ids. A later bind therefore shows a tapped row as read even while its stored
     * read column is not true.
     */
    public static final HashSet clickedNotificationIds = new HashSet();

    public NotificationTrayRowBinder(final NotificationsFragment listener) {
        super();
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void bindViewRow(final Context context, final View view, final Cursor cursor, final RowBindingSpec spec) {
        // The flag picks the layout: separate title and body views, or one combined text view with
        // a colored title prefix.
        boolean useUserFeedRevamp = ComponentBootstrap.component.feature().flags.value("feedRevamp");
        // getStrippedColumn returns null for a null column, so either value may be null here;
        // TextView shows a null text as empty.
        final String messageBody = BaseRowBinder.getStrippedColumn("messageBody", cursor, spec);
        final String messageTitle = BaseRowBinder.getStrippedColumn("messageTitle", cursor, spec);
        if (useUserFeedRevamp) {
            final TextView bodyView = view.findViewById(R.id.push_notification_body_text);
            final TextView titleView = view.findViewById(R.id.push_notification_header_text);
            // A layout that lacks either view is left untouched instead of failing.
            if (titleView != null && bodyView != null) {
                titleView.setText(messageTitle);
                bodyView.setText(messageBody);
            }
        } else {
            TextView textView = view.findViewById(R.id.tray_row_text);
            int boldBodyColor = context.getColor(R.color.notifications_bold);
            // This is the length of the ": " separator, 2, taken from the same pattern used below,
            // so the span can cover it.
            int TITLE_MAX_LENGTH = FormatLengthHolder.formattedLength;
            String completeText = "";
            boolean isTitleBlank = StringHelper.isBlank(messageTitle);
            boolean isBodyBlank = StringHelper.isBlank(messageBody);
            // Both non-blank gives "Title: body": title "Ann" with body " hi " gives "Ann: hi". A
            // blank body gives the title alone (or "" when it is null). A blank title with a body
            // gives the trimmed body.
            if (!isTitleBlank && !isBodyBlank) {
                String formatted = String.format("%1$s: %2$s", messageTitle, messageBody.trim());
                completeText = formatted;
            } else {
                if (isBodyBlank) {
                    if (messageTitle != null)
                        completeText = messageTitle;
                } else {
                    if (messageBody != null)
                        completeText = messageBody.trim();
                }
            }
            if (textView != null) {
                textView.setText(completeText, TextView.BufferType.SPANNABLE);
                // The span covers the title plus the separator when a body was appended. Example:
                // title "Ann" with body "hi" gives text "Ann: hi" (7 chars) and an offset of 3 + 2
                // = 5, so "Ann: " is colored. With no body the text is "Ann", the lengths match,
                // and only the 3 title chars are colored. Titles of 2 chars or fewer get no span.
                // The flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                if (messageTitle != null && messageTitle.length() > TITLE_MAX_LENGTH) {
                    int indexOffset = messageTitle.length();
                    if (messageTitle.length() != completeText.length())
                        indexOffset += TITLE_MAX_LENGTH;
                    ((Spannable) textView.getText()).setSpan(new ForegroundColorSpan(boldBodyColor), 0, indexOffset, 18);
                }
            }
        }
        final SimpleDraweeView image = view.findViewById(R.id.tray_row_image);
        String url = BaseRowBinder.getStrippedColumn("image", cursor, spec);
        Uri uri = null;
        try {
            // A malformed URL is logged and leaves uri null, so setImageURI clears whatever image
            // the view showed before.
            uri = imageMgr.normalizeUrl(url);
        } catch (MalformedURLException e) {
            AppLogger.logErrorWithCause("unable to normalize uri", e);
        }
        image.setImageURI(uri);
        // Elapsed time is floored to whole minutes and never shown as less than 1, so a future
        // timestamp or one under a minute old also reads as 1 minute.
        long lastModified = cursor.getLong(spec.fieldFilter.getColumnIndex(cursor, "lastModified"));
        long diffInMilli = System.currentTimeMillis() - lastModified;
        long minutes = diffInMilli / 1000L / 60L;
        if (minutes < 1L) {
            minutes = 1L;
        }
        int quantityStringId;
        long amount = minutes;
        // Minutes are shown below 60. Otherwise whole hours are shown below 24, and whole days
        // after that. For example, 150 minutes gives 2 hours and 3000 minutes gives 50 hours,
        // which gives 2 days.
        if (minutes < 60L) {
            quantityStringId = R.plurals.notification_minute_ago;
        } else {
            amount = minutes / 60L;
            if (amount < 24L) {
                quantityStringId = R.plurals.notification_hour_ago;
            } else {
                amount = amount / 24L;
                quantityStringId = R.plurals.notification_day_ago;
            }
        }
        // The int cast picks the plural form, and the long amount fills the format argument.
        String returnText = context.getResources().getQuantityString(quantityStringId, (int) amount, amount);
        TextView textView = view.findViewById(R.id.tray_row_time);
        if (textView != null) {
            textView.setText(returnText);
        }

        String strippedColumn = BaseRowBinder.getStrippedColumn("id", cursor, spec);
        String targetPageRef = BaseRowBinder.getStrippedColumn("targetPageRef", cursor, spec);
        // Falls back to the "target" column when targetPageRef is blank or holds the literal text
        // "null".
        if (StringHelper.isBlank(targetPageRef) || "null".equals(targetPageRef)) {
            targetPageRef = BaseRowBinder.getStrippedColumn("target", cursor, spec);
        }

        String isRead = BaseRowBinder.getStrippedColumn("read", cursor, spec);
        // A row counts as read if its stored read flag is true or its target was tapped in this
        // process.
        boolean readNotification = clickedNotificationIds.contains(targetPageRef);
        if (StringHelper.isTrue(isRead) || readNotification) {
            // Read stale notification.
            view.setBackground(context.getDrawable(useUserFeedRevamp ? R.drawable.notification_read_bg_new : R.drawable.notification_read_bg));
        } else {
            // Un-read fresh notification.
            view.setBackground(context.getDrawable(useUserFeedRevamp ? R.drawable.notification_unread_bg_new : R.drawable.notification_unread_bg));
        }
        String type = BaseRowBinder.getStrippedColumn("type", cursor, spec);
        String communityId = BaseRowBinder.getStrippedColumn("communityId", cursor, spec);
        // A null communityId is kept as is; "all" is replaced by the current
        // community.
        if ("all".equals(communityId)) {
            communityId = CommunityState.getCommunityId();
        }

        // onClick reads these tags back. The untagged slot holds the id, and onClick needs it to
        // be a String before it acts on the tap.
        view.setTag(strippedColumn);
        view.setTag(R.id.tray_row_type, type);
        view.setTag(R.id.tray_row_target, targetPageRef);
        view.setTag(R.id.tray_row_community_id, communityId);
        view.setTag(R.id.push_notification_body_text, messageBody);
    }

    @Override
    public final void onClick(View v) {
        // With a level count of 3, the lookup checks v and then up to three ancestors, so a tap on
        // a child view still finds the row's tags.
        final Object notificationId = BaseRowBinder.findTagInAncestors(v, null, 3);
        if (notificationId instanceof String) {
            final String targetRef = (String) BaseRowBinder.findTagInAncestors(v, R.id.tray_row_target, 3);
            final String communityId = (String) BaseRowBinder.findTagInAncestors(v, R.id.tray_row_community_id, 3);
            final String type = (String) BaseRowBinder.findTagInAncestors(v, R.id.tray_row_type, 3);
            final String body = (String) BaseRowBinder.findTagInAncestors(v, R.id.push_notification_body_text, 3);

            // Keyed by target ref, to match the lookup in bindViewRow; a null target is also
            // added.
            clickedNotificationIds.add(targetRef);

            final NotificationsFragment listener = (NotificationsFragment) this.listenerRef.get();
            if (listener != null) {
                InstrumentationLogger2.startTimer(System.currentTimeMillis(), "NotificationsItemSelected", targetRef, null);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                // A JSON failure is only logged, and the fragment below is still told of the
                // click.
                try {
                    JSONObject context = new JSONObject();
                    context.put("devNameOrId", "notification-clicked-in-tray");
                    context.put("recordId", targetRef);
                    context.put("context", type);
                    final String clickActionString = "click";
                    tracker.trackInteraction("user", JsonAttributes.eventTarget("notification-item", "notification-tray", context), null, JsonAttributes.tabBarJson(), clickActionString);
                } catch (JSONException e) {
                    AppLogger.logErrorWithCause("Unable to package event: tagClickedNotificationInTray", e);
                }
                listener.handleNotificationClick((String) notificationId, targetRef, communityId, type, body);
            }
        }

        // The read indicator may be a child of the tapped view or a view found from its parent.
        View view = v.findViewById(R.id.tray_row_read);
        if (view == null) {
            View parent = (View) v.getParent();
            if (parent != null) {
                view = parent.findViewById(R.id.tray_row_read);
            }
        }

        if (view != null) {
            // Shows the unread background briefly; the task posted for 50 ms later sets the read
            // background.
            view.setBackground(chatterApp.getDrawable(R.drawable.notification_unread_bg));
            view.getHandler().postDelayed(new RowHighlightResetTask(this, view), 50L);
        }
    }

    @Override
    public final void onNewView(Context context, View view, RowBindingSpec spec, Fragment fragment) {
        // This binder is both the touch and the click listener of each row view passed here.
        view.setOnTouchListener(this);
        view.setOnClickListener(this);
    }

    @Override
    public final boolean onTouch(final View v, MotionEvent event) {
        final NotificationsFragment listener = (NotificationsFragment) this.listenerRef.get();
        if (listener != null) {
            listener.sendViewEvent(v);
        }
        // Returning false leaves the touch unconsumed, so the click listener still fires.
        return false;
    }
}
