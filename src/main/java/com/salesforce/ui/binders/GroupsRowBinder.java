/*
 * Binds one cursor row describing a group into a list row view, reading columns by name through
 * the base class getters. Guest-enabled groups get a visible banner and a styled name, private
 * groups get a lock icon after the name, and the member count is shown pluralized. The group id,
 * privacy flag and subscription id are stored as view tags for code that handles the row later.
 */
package com.salesforce.ui.binders;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.ui.ExternalTextStyleHelper;

public class GroupsRowBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {

	private String joinText;

	public void onNewView(Context ctx, View v, RowType rt, Fragment f) {
		if (joinText == null)
			joinText = ctx.getString(R.string.join);
	}

	private String getMemberCount(Context ctx, Cursor c, RowType rt) {
		int mc = getInt("memberCount", c, rt);
		// The count is passed twice: once to pick the plural form, once as the format argument.
		return ctx.getResources().getQuantityString(R.plurals.group_member_count, mc, mc);
	}

	@Override
	public void bindViewRow(Context ctx, View v, Cursor c, RowType rt) {
		boolean canHaveGuests = getBoolean(ctx, "canHaveChatterGuests", c, rt);
		String visibility = getString(ctx, "visibility", c, rt);
		// Comparing from the literal makes a null visibility count as not private.
		boolean isPrivate = "PrivateAccess".equals(visibility);

        ImageView externalBanner = (ImageView) v.findViewById(R.id.external_banner);
		if (externalBanner != null) {
            // INVISIBLE rather than GONE keeps the banner's space, so rows line up either way.
            externalBanner.setVisibility(canHaveGuests ? View.VISIBLE : View.INVISIBLE);
		}
		String name = getString(ctx, "name", c, rt);
		SpannableStringBuilder styledGroupName = ExternalTextStyleHelper.styleText(name, 0, name.length(),
				canHaveGuests);
        if (isPrivate) {
            // The span covers only the last character, so the lock replaces the second space and
            // the first leaves a gap after the name.
            styledGroupName.append("  ");
            ImageSpan span = new ImageSpan(ctx, R.drawable.lock, ImageSpan.ALIGN_BASELINE);
            styledGroupName.setSpan(span, styledGroupName.length() - 1, styledGroupName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
		TextView groupName = (TextView) v.findViewById(R.id.group_name);
		groupName.setText(styledGroupName);

		setText(v, R.id.group_member_count, getMemberCount(ctx, c, rt));
		String groupId = getString(ctx, "id", c, rt);
		String mySubscriptionId = getString(ctx, "mySubscription", c, rt);
		
		v.setTag(R.id.view_tag_entity_id, groupId);
		// The flag is stored as the string "true" or "false", not as a Boolean.
		v.setTag(R.id.group_tag_is_private, Boolean.toString(isPrivate));
		v.setTag(R.id.view_my_subscription_id, mySubscriptionId);
	}
}
