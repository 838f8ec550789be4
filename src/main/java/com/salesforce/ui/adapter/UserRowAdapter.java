/*
 * List adapter that draws user, community and separator rows from UserRowItem entries. Dagger
 * fills the injected fields in the constructor. getView reuses a row's view only when its tag
 * holds the right holder type; otherwise it inflates a new layout and tags it. User rows show the
 * name and subtitle and may load an avatar through the user provider. Community rows show only the
 * name, plus a selected icon when chosen.
 */
package com.salesforce.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.component.AppComponentHolder;

import app.userauth.UserAccountData;

import com.bugsnag.android.x_2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.data.model.UserRowItem;
import com.salesforce.nitro.data.model.UserRowType;

import java.util.LinkedList;

import javax.inject.Inject;

public final class UserRowAdapter extends ArrayAdapter<UserRowItem> {

    @Inject
    ChatterApp chatterApp;

    @Inject
    ImageMgr imageMgr;

    @Inject
    UserProvider userProvider;

    public UserRowAdapter(Context context, LinkedList<UserRowItem> linkedList) {
        super(context, 0, linkedList);
        // Injection runs inside the constructor, so userProvider is set before the first getView
        // call reads it.
        AppComponentHolder.component().inject(this);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        UserRowItem item = getItem(position);
        switch (item.getType()) {
            case USER:
            case COMMUNITY:
                // A recycled view is reused only when its tag is a UserViewHolder. A separator
                // view or null gives null here, which forces a new inflate below.
                UserViewHolder userViewHolder = (view == null || !(view.getTag() instanceof UserViewHolder)) ? null : (UserViewHolder) view.getTag();
                if (userViewHolder == null) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_user, (ViewGroup) null);
                    userViewHolder = new UserViewHolder();
                    userViewHolder.avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
                    userViewHolder.nameView = (TextView) view.findViewById(R.id.name);
                    userViewHolder.subtitleView = (TextView) view.findViewById(R.id.subtitle);
                    userViewHolder.selectedIcon = (ImageView) view.findViewById(R.id.selected);
                    view.setTag(userViewHolder);
                }
                // The selected icon is reset on every bind, so a recycled community row that was
                // selected does not keep showing it. Only a selected community row turns it back
                // on.
                userViewHolder.selectedIcon.setVisibility(8);
                if (item.getType() == UserRowType.USER) {
                    SimpleDraweeView simpleDraweeView = userViewHolder.avatar;
                    TextView textView = userViewHolder.subtitleView;
                    TextView textView2 = userViewHolder.nameView;
                    textView2.setVisibility(0);
                    textView2.setText(item.getName());
                    textView.setVisibility(0);
                    textView.setText(item.getSubtitle());
                    simpleDraweeView.setVisibility(0);
                    // Clear the avatar first, so that without an image URL or a matching account a
                    // recycled view does not keep what it last showed.
                    simpleDraweeView.setImageURI((Uri) null);
                    if (item.getImageUrl() != null) {
                        // Loads an avatar only when the item has an image URL and the provider
                        // finds an account for its user id and org id. If either is missing, the
                        // avatar stays cleared.
                        UserAccountData userAccountById = this.userProvider.getUserAccountById(item.getUserId(), item.getOrgId());
                        if (userAccountById != null) {
                            // Hands the item, the account and the avatar view to x_2 and calls its
                            // b().
                            new x_2(item, userAccountById, simpleDraweeView).b();
                        }
                    }
                } else if (item.getType() == UserRowType.COMMUNITY) {
                    TextView textView3 = userViewHolder.nameView;
                    textView3.setVisibility(0);
                    textView3.setText(item.getName());
                    // Community rows clear the subtitle and avatar that a recycled user row may
                    // have set.
                    userViewHolder.subtitleView.setVisibility(8);
                    userViewHolder.avatar.setVisibility(8);
                    if (item.getSelected()) {
                        userViewHolder.selectedIcon.setVisibility(0);
                        break;
                    }
                }
                break;
            case SEPARATOR:
                // Same tag check as the user rows: a user row's view is not reused for a
                // separator.
                SeparatorViewHolder separatorViewHolder = (view == null || !(view.getTag() instanceof SeparatorViewHolder)) ? null : (SeparatorViewHolder) view.getTag();
                if (separatorViewHolder == null) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_separator, (ViewGroup) null);
                    separatorViewHolder = new SeparatorViewHolder();
                    separatorViewHolder.separator = (Space) view.findViewById(R.id.row_separator);
                    view.setTag(separatorViewHolder);
                }
                // Visibility is set again on each bind, since the tagged Space is reused across
                // rows.
                separatorViewHolder.separator.setVisibility(0);
                break;
        }
        // Returns either the reused view or the newly inflated one, whichever the matching branch
        // settled on.
        return view;
    }
}
