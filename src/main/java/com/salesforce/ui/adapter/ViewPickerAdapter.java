/*
 * Lays out the rows of a user picker list, one of three row kinds each. The rows are add-new
 * entries, community entries and user entries. getView reuses a ListViewHolder kept in the view's
 * tag, first hides the dividers and the checkmark, then shows only what the row's type needs. For
 * user rows it starts a background thread that looks up the row's account and asks ChatterImageMgr
 * for the avatar. The reply is applied only if the recycled row still shows the same name and
 * subtitle. The selected position from setSelected controls which community row shows a checkmark.
 */
package com.salesforce.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.io.SalesforceImageLoader;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.chatter.R;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.mocha.data.UserRowItem;
import com.salesforce.mocha.data.UserRowType;
import com.salesforce.util.AccountUtils;
import com.salesforce.util.ViewUtil;
import app.userauth.UserProviderImpl;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ViewPickerAdapter extends ArrayAdapter<UserRowItem> {

    /**
     * Inflater made once from the constructor's context and used for every new row.
     */
    private final LayoutInflater           inf;

    private static Logger logger = LogFactory.getLogger(ViewPickerAdapter.class);
    private static String TAG = ViewPickerAdapter.class.getSimpleName();
    private int layoutId;

    /**
     * A value of -1 matches no position, so no checkmark is shown until setSelected is called.
     */
    private int mCurrentlySelected = -1;

    public ViewPickerAdapter(Context context, List<UserRowItem> objects, int layoutId) {
        // getView does not use this default row layout; it inflates layoutId instead.
        super(context, R.layout.user_picker_list_row, R.id.item_name, objects);
        inf = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        final ListViewHolder h;

        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the row's layout params come from
            // the list without adding the row to it.
            v = inf.inflate(getLayout(), parent, false);
            h = new ListViewHolder(v);
            v.setTag(h);
        } else {
            v = convertView;
            h = (ListViewHolder) v.getTag();
        }

        final UserRowItem item = getItem(position);

        // hide everything we'll reshow in a sec
        h.sectionDivider.setVisibility(View.GONE);
        h.menuItemDivider.setVisibility(View.GONE);
        h.checkmark.setVisibility(View.GONE);

        // Dividers depend on position. For example, an add-new row at position 0 shows the
        // menu-item divider, and one at position 3 shows the section divider.
        if (item.type == UserRowType.ADD_NEW) {
            if (position != 0) h.sectionDivider.setVisibility(View.VISIBLE);
            else h.menuItemDivider.setVisibility(View.VISIBLE);
            h.name.setVisibility(View.VISIBLE);
            h.subtitle.setVisibility(View.GONE);
            h.name.setText(item.name);
            h.avatar.setVisibility(View.VISIBLE);

            // A recycled view may have been a user row with circular rounding, so rounding is
            // turned off for the add icon; the null check skips hierarchies with no rounding
            // params.
            if (((GenericDraweeHierarchy)h.avatar.getHierarchy()).getRoundingParams() != null) {
                ((GenericDraweeHierarchy)h.avatar.getHierarchy()).setRoundingParams(((GenericDraweeHierarchy)h.avatar.getHierarchy()).getRoundingParams().setRoundAsCircle(false));
            }
            h.avatar.setImageURI(ViewUtil.getUriForResource(R.drawable.add_new_account));
        } else if (item.type == UserRowType.COMMUNITY) {
            h.name.setVisibility(View.GONE);
            h.subtitle.setVisibility(View.VISIBLE);
            h.subtitle.setText(item.name);
            h.avatar.setVisibility(View.GONE);
            h.menuItemDivider.setVisibility(View.VISIBLE);

            // The checkmark follows mCurrentlySelected, so it changes only when the row is rebound
            // after setSelected.
            if (position == mCurrentlySelected) h.checkmark.setVisibility(View.VISIBLE);
            else h.checkmark.setVisibility(View.GONE);
        } else if (item.type == UserRowType.USER) {
            if (position != 0) h.sectionDivider.setVisibility(View.VISIBLE);
            else h.menuItemDivider.setVisibility(View.VISIBLE);

            h.name.setVisibility(View.VISIBLE);
            h.name.setText(item.name);
            h.subtitle.setVisibility(View.VISIBLE);
            h.subtitle.setText(item.subtitle);

            // Placeholder and circle rounding are reset on each bind, so the row shows the loading
            // avatar until a bitmap arrives.
            h.avatar.setVisibility(View.VISIBLE);
            ((GenericDraweeHierarchy)h.avatar.getHierarchy()).setPlaceholderImage(R.drawable.avatar_loading);
            RoundingParams roundingParams = RoundingParams.asCircle();
            ((GenericDraweeHierarchy)h.avatar.getHierarchy()).setRoundingParams(roundingParams);

            // start image load
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Captured at start so the response can tell whether the holder has since been
                    // rebound to another item.
                    final String userName = item.name;
                    final String userCommunityName = item.subtitle;

                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    // With no matching account no request is made, and the placeholder stays.
                    UserAccount userAcct = AccountUtils.getUserAccountIfExists(item.userId, item.orgId);
                    if (userAcct != null) {
                        ((ChatterImageMgr) ChatterImageMgr.getInstance()).getImageForNetworkResource(item.imageUrl, new SalesforceImageLoader.ImageListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Failures are only logged; the row keeps its placeholder.
                                ViewPickerAdapter.logger.logp(Level.SEVERE, TAG, "getHeaders", "An error occured when fetching avatar" + error.toString());
                            }

                            @Override
                            public void onResponse(SalesforceImageLoader.ImageContainer response, boolean isImmediate) {
                                // Check if the response contains an image and the name and subtitle have not changed
                                if (response != null &&
                                        response.getBitmap() != null &&
                                        h.name.getText() != null &&
                                        h.name.getText().equals(userName) &&
                                        h.subtitle.getText() != null &&
                                        h.subtitle.getText().equals(userCommunityName)) {
                                    ((GenericDraweeHierarchy)h.avatar.getHierarchy()).setImage(new BitmapDrawable(getContext().getResources(), response.getBitmap()), 100, true);
                                }
                            }
                        }, false, ((ChatterImageMgr) ChatterImageMgr.getInstance()).getHeaders(UserProviderImpl.UserInfoFactory.toUserInfo(userAcct)));
                    }
                }
            });

            thread.start();
        }

        return v;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Null observers are ignored here and never reach the superclass.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    /**
     * Only stores the position and does not notify the list, so a checkmark appears when rows are
     * next rebound.
     */
    public void setSelected(int position) {
        mCurrentlySelected = position;
    }

    public int getSelected() {
        return mCurrentlySelected;
    }

    private int getLayout() {
        return layoutId;
    }
    
    /**
     * Holds a row's subviews, found once when the row is inflated.
     */
    public static class ListViewHolder {
        private TextView name;
        private ImageView checkmark;
        private SimpleDraweeView avatar;
        private TextView subtitle;
        private View sectionDivider;
        private View menuItemDivider;

        public ListViewHolder(View v) {
            name = (TextView) v.findViewById(R.id.item_name);
            checkmark = (ImageView) v.findViewById(R.id.checkmark);
            avatar = (SimpleDraweeView) v.findViewById(R.id.item_user_avatar);
            subtitle = (TextView) v.findViewById(R.id.item_subtitle);
            sectionDivider = v.findViewById(R.id.section_divider);
            menuItemDivider = v.findViewById(R.id.menu_item_divider);
        }
    }
}
