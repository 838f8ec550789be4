package com.salesforce.ui.binders;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import androidx.fragment.app.Fragment;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.mocha.data.Call;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Binder for drawing a cursor row in a call history list.
 */
public class CallHistoryRowBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {

    /**
     * Both the logger and the tag are passed to logp when an unknown call type is reported.
     */
    private static final Logger LOGGER = LogFactory.getLogger(CallHistoryRowBinder.class);
    private static final String TAG = CallHistoryRowBinder.class.getSimpleName();

    /**
     * The view holder for easy access
     */
    static class ViewHolder {
        TextView title;
        TextView subtitle;
        TextView date;
        ImageView type;
    }

    @Override
    public void onNewView(Context context, View convertView, RowType rowType, Fragment fragment) {
        // Runs once per inflated row. The holder is stored as the view's plain tag so bindViewRow
        // can read it back without repeating the findViewById lookups.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.title = (TextView) convertView.findViewById(R.id.call_history__title);
        viewHolder.subtitle = (TextView) convertView.findViewById(R.id.call_history__subtitle);
        viewHolder.date = (TextView) convertView.findViewById(R.id.call_history__date);
        viewHolder.type = (ImageView) convertView.findViewById(R.id.call_history__type);

        convertView.setTag(viewHolder);
    }

    @Override
    public void bindViewRow(Context context, View convertView, Cursor cursor,
            RowType rowType) {
        // This relies on onNewView having run for this convertView first; otherwise the cast
        // yields null and the field access below throws.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        // Make the call object.
        Call call = new Call();
        // Column names are resolved through the row type, so each of these keys must exist in the
        // row type's column mapping.
        call.name = getString(context, "name", cursor, rowType);
        call.number = getString(context, "number", cursor, rowType);
        call.date = getLong("date", cursor, rowType);
        call.type = getInt("type", cursor, rowType);
        call.relatedId = getString(context, "relatedId", cursor, rowType);
        call.accountName = getString(context, "accountName", cursor, rowType);
        call.matchType = getInt("matchType", cursor, rowType);

        // Keep the call on the view so it can be read back later
        convertView.setTag(R.id.call_history_tag_call, call);

        // The title falls back from name, to formatted number, to the "unknown" string, so it is
        // never empty.
        viewHolder.title.setText(getTitle(context, call));
        viewHolder.subtitle.setText(getSubtitle(context, call));
        // Times under a minute old show at minute resolution. Within a week the output is
        // relative, such as "2 hours ago"; older calls show an absolute date.
        viewHolder.date.setText(DateUtils.getRelativeDateTimeString(context, call.date,
                DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0));

        // getCallTypeImageResourceId never returns -1 as written, so an image is always set. That
        // matters because recycled rows would otherwise keep the previous row's icon.
        int id = getCallTypeImageResourceId(call.type);
        if (id != -1) {
            viewHolder.type.setImageResource(id);
        }
    }

    /**
     * Returns the title.  If the name is not filled out just returns the phone number.
     *
     * @return Title
     */
    String getTitle(Context context, Call call) {
        String title = call.name;

        if (TextUtils.isEmpty(title)) {
            title = getFormattedNumber(call.number);
        }

        // formatNumber can return null or empty for input it cannot format, so this check runs
        // even after the number fallback.
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.call_history_list_unknown);
        }

        return title;
    }

    /**
     * @return Subtitle
     */
    String getSubtitle(Context context, Call call) {
        String subtitle = call.accountName;
        // If the match type is none of the listed values, the subtitle stays as the empty or null
        // account name.
        if (TextUtils.isEmpty(subtitle)) {
            // Didn't get an account name, so we need to look at the match type and do
            // appropriate work.
            if (call.matchType == 5
                    || call.matchType == 4) {
                subtitle = context.getString(R.string.call_history_list_multiple);
            }
            else if (call.matchType == 1) {
                subtitle = context.getString(R.string.call_history_list_no_match);
            }
            else if (call.matchType == 3
                    || call.matchType == 2) {
                subtitle = context.getString(R.string.call_history_list_match_success);
            }
        }

        return subtitle;
    }

    /**
     * Returns the resource id for the image to associate with the call type.
     *
     * @param type Integer type of the call stored in the database.
     * @return Resource id; the missed-call image for unknown types.
     */
    int getCallTypeImageResourceId(int type) {
        switch (type) {
            case CallLog.Calls.INCOMING_TYPE:
                return R.drawable.call_incoming;
            case CallLog.Calls.OUTGOING_TYPE:
                return R.drawable.call_outgoing;
            case CallLog.Calls.MISSED_TYPE:
                return R.drawable.call_missed;
            default:
                // Unknown types are logged and then drawn with the missed-call image rather than
                // left blank.
                LOGGER.logp(Level.WARNING, TAG, "getCallTypeImageResourceId",
                        "Unknown call type [" + type + "]");
                return R.drawable.call_missed;
        }
    }

    /**
     * Returns formatted phone number
     *
     * @param number Phone number
     * @return Formatted phone number
     */
    String getFormattedNumber(String number) {
        // The null check keeps a missing number as null, so getTitle falls through to the
        // "unknown" string.
        return number == null ? null : PhoneNumberUtils.formatNumber(number);
    }
}
