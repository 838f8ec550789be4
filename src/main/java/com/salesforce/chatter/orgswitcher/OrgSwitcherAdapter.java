/*
 * Lists the accounts in users for the org switcher. The last position is drawn as an add-account
 * row and every other position as a user row. Binding a user row fills its name and subtitle. For
 * a row with an image URL and a stored account, binding marks the active account with a check,
 * records its subtitle, and passes the row, the account and the avatar view to x_2.b().
 */
package com.salesforce.chatter.orgswitcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.userauth.UserAccountData;

import com.bugsnag.android.x_2;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.data.model.UserRowItem;

import java.util.ArrayList;

import javax.inject.Inject;

public final class OrgSwitcherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_USER = 0;
    private static final int ITEM_TYPE_ADD_USER = 1;

    @Inject
    UserProvider userProvider;

    @Inject
    ImageMgr imageMgr;

    @Inject
    ChatterApp chatterApp;

    /**
     * Must be set before the RecyclerView queries the adapter, because getItemCount and
     * getItemViewType dereference it.
     */
    public ArrayList<UserRowItem> users;

    /**
     * Set only when the active account's row is bound, and never cleared, so it keeps the last
     * matching row's subtitle.
     */
    public String currentUserSubtitle;

    public OrgSwitcherTabBarFragment fragment;

    @Override
    public int getItemViewType(int position) {
        // The entry at the last index is never bound as a user. With an empty list, size() - 1 is
        // -1, which no position matches.
        if (position == users.size() - 1) {
            return ITEM_TYPE_ADD_USER;
        }
        return ITEM_TYPE_USER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM_TYPE_ADD_USER:
                holder = new AddAccountViewHolder(this,
                        inflater.inflate(R.layout.org_switcher_add_user_row, parent, false));
                break;
            // Any view type other than ITEM_TYPE_ADD_USER gets a user row.
            default:
                holder = new UserViewHolder(this,
                        inflater.inflate(R.layout.org_switcher_user_row, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(holder.getItemViewType()) {
            case ITEM_TYPE_USER:
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                UserRowItem data = users.get(position);

                // Visibility is set on every bind because holders are reused across rows.
                userViewHolder.nameView.setVisibility(View.VISIBLE);
                userViewHolder.nameView.setText(data.getName());
                userViewHolder.subtitleView.setVisibility(View.VISIBLE);
                userViewHolder.subtitleView.setText(data.getSubtitle());
                userViewHolder.avatarView.setVisibility(View.VISIBLE);

                // A row with no image URL, or with no matching stored account, hides the check
                // mark and leaves the avatar load untouched. The check mark is hidden first so a
                // recycled holder does not keep the previous row's check mark.
                userViewHolder.checkView.setVisibility(View.GONE);
                String imageUrl = data.getImageUrl();
                if (imageUrl != null) {
                    UserAccountData accountData = userProvider.getUserAccountById(data.getUserId(), data.getOrgId());
                    if (accountData != null) {
                        UserAccountData activeAccount = userProvider.getCurrentUserAccount();
                        // The active account is matched on both user id and org id, ignoring case,
                        // so a user signed into two orgs gets only one check.
                        if (activeAccount != null &&
                                data.getUserId().equalsIgnoreCase(activeAccount.getUserId()) &&
                                data.getOrgId().equalsIgnoreCase(activeAccount.getOrgId())) {
                            userViewHolder.checkView.setVisibility(View.VISIBLE);
                            currentUserSubtitle = data.getSubtitle();

                        } else {
                            userViewHolder.checkView.setVisibility(View.GONE);
                        }

                        new x_2(data, accountData, userViewHolder.avatarView).b();
                    }
                }
                break;

            case ITEM_TYPE_ADD_USER:
                // The add-account row has no data to bind.
                break;
        }
    }

}
