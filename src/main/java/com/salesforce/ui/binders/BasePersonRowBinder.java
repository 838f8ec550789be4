/*
 * Binds person rows from a cursor and forwards row taps to a ListItemClickHandler. onNewView
 * attaches this binder as the click listener of each new row view. bindViewRow fills the photo,
 * external-user banner, styled name and title, and stores the user id, name and subscription id as
 * tags on the row. onClick reads those tags back to report which person was tapped.
 */
package com.salesforce.ui.binders;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.fragment.ListItemClickHandler;
import com.salesforce.ui.ExternalTextStyleHelper;

public class BasePersonRowBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {
    /**
     * Receives the tapped row's user id and name.
     */
    private ListItemClickHandler listItemClickHandler;
    /**
     * Loaded once from resources, the first time a new row view is created.
     */
    private String followText;

    public BasePersonRowBinder(ListItemClickHandler listItemClickHandler) {
        this.listItemClickHandler = listItemClickHandler;
    }

    @Override
    public void onNewView(Context ctx, View view, RowType rowType, Fragment fragmentContext) {
        view.setOnClickListener(this);
        if (followText == null) {
            followText = ctx.getString(R.string.person_follow);
        }
    }

    @Override
    public void onClick(View v) {
        String userId = (String)getTag(v, null, 3);
        // The name is the one bindViewRow stored under R.id.person_name; if that tag is null,
        // String.valueOf passes the text "null".
        listItemClickHandler.onListItemClicked(userId, String.valueOf(v.getTag(R.id.person_name)));
    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        String userId = getString(ctx, "id", cursor, rowType);

        boolean isExternalUser = getBoolean(ctx, "isExternalUser", cursor, rowType);

        bindImage(ctx, view, R.id.person_photo, "personImageUriString", cursor, rowType, userId);

        // Bind to external banner
        ImageView externalBanner = (ImageView) view.findViewById(R.id.external_banner);
        if(externalBanner != null) {
            // INVISIBLE rather than GONE keeps the banner's space, so internal and external rows
            // keep the same layout.
            externalBanner.setVisibility(isExternalUser ? View.VISIBLE : View.INVISIBLE);
        }

        // Name text view with external text styling
        TextView nameTextView = (TextView) view.findViewById(R.id.person_name);
        String name = getString(ctx, "name", cursor, rowType);
        // The styling covers the whole name, from 0 to its length.
        SpannableStringBuilder styledName = ExternalTextStyleHelper.styleText(name, 0, name.length(), isExternalUser);

        nameTextView.setText(styledName);

        bindText(ctx, view, R.id.person_title, "title", cursor, rowType);

        // save the person id in the view
        view.setTag(userId);
        // Read back in onClick as the name passed to the click handler.
        view.setTag(R.id.person_name, getString(ctx, "name", cursor, rowType));

        String mySubscriptionId = getString(ctx, "mySubscriptionId", cursor, rowType);
        // The subscription id is stored on the row under its own key.
        view.setTag(R.id.view_my_subscription_id, mySubscriptionId);
    }

    @Override
    protected SimpleDraweeView bindDefaultImage(Context ctx, RowType rowType, SimpleDraweeView imageView, Cursor cursor,
                                            String fieldName) {
        // Sets the default person picture as the placeholder and returns the same view it was
        // given.
        imageView.getHierarchy().setPlaceholderImage(R.drawable.default_person);
        return imageView;
    }
}
