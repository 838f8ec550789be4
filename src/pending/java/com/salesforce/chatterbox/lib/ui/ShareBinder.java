/*
 * Fills a share row's thumbnail, title, tagline and customer indicator, choosing what to show from
 * the types of the share and of its entity. bind sets the image first, fetching the entity's small
 * photo through the bitmap cache when a client is given, then fills the text by type, and finally
 * hides the tagline when it ended up empty. Each text branch sets the title, the tagline and the
 * indicator, so a row bound again keeps nothing from an earlier share.
 */
package com.salesforce.chatterbox.lib.ui;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.androidsdk.caching.RestDataProviders;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.EntityWithPhotoInfo;
import com.salesforce.chatterbox.lib.connect.GroupInfo;
import com.salesforce.chatterbox.lib.connect.LinkShareInfo;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.connect.UserInfo;

import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ShareBinder abstracts the binding of a ShareInfo object to its view. 
 * The object's type affects which view components are visible.
 *
 */
public class ShareBinder {

    private static final Logger LOGGER = LogFactory.getLogger(ShareBinder.class);

    private static final String TAG = ShareBinder.class.getSimpleName();

    private final TextView title;
    private final TextView tagline;
    private final ImageSetter.ImageViewTarget thumbnail;
    private final ImageView customerIndicator;

    public ShareBinder(TextView title, TextView tagline, ImageSetter.ImageViewTarget thumbnail,
            ImageView customerIndicator) {
        this.title = title;
        this.tagline = tagline;
        this.thumbnail = thumbnail;
        this.customerIndicator = customerIndicator;
    }

    /**
     * Bind the share to the view.
     * 
     * @param shareInfo the object to bind
     * @param client an optional RestClient. if none is supplied, the view will be bound without
     *            attempting to fetch any remote data.
     * @param thumbnails the thumbnails cache used to fetch remote images.
     */
    public void bind(ShareInfo shareInfo, RestClient client, DataCache<Bitmap> thumbnails) {

        final EntityInfo ei = shareInfo.entity;

        // A remote fetch happens only with a client and an entity that carries photo info; every
        // other case uses the share's default drawable.
        if (client != null && ei instanceof EntityWithPhotoInfo) {
            final EntityWithPhotoInfo pi = (EntityWithPhotoInfo) ei;
            if (pi.photo != null) {
                try {
                    final RestRequest rr =
                            new RestRequest(RestRequest.RestMethod.GET, pi.photo.smallPhotoUrl, null);
                    ListenableFuture<Bitmap> f =
                            thumbnails.fetch(rr.getPath(), RestDataProviders.bitmapDataProvider(client, rr));
                    ImageSetter.setImageWithDefault(thumbnail, f, rr.getPath(), null, null);
                } catch (RejectedExecutionException | IllegalArgumentException e) {
                    LOGGER.logp(Level.WARNING, TAG, "bind", "Could not fetch image.", e);

                    bindDefaultImage(shareInfo);
                }

            } else {
                // An entity with photo info but no photo gets an empty thumbnail, not the default
                // drawable.
                thumbnail.setImageBitmap(null);
            }
        } else {
            bindDefaultImage(shareInfo);
        }

        // The text is bound before the visibility check below, which reads the tagline just set;
        // an empty tagline, as for an unknown entity type, becomes GONE.
        bindView(shareInfo);

        // hide empty tagline
        tagline.setVisibility(tagline.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void bindDefaultImage(ShareInfo shareInfo) {
        // Any id above -1 is used as a drawable resource; -1 or lower clears the image.
        if (shareInfo.getDefaultDrawableId() > -1) {
            thumbnail.setImageResource(shareInfo.getDefaultDrawableId());
        } else {
            thumbnail.setImageDrawable(null);
        }
    }

    private void bindView(ShareInfo shareInfo) {
        final EntityInfo item = shareInfo.entity;

        // A link share is matched before its entity type, so it always shows the fixed link
        // labels, whatever entity it holds.
        if (shareInfo instanceof LinkShareInfo) {
            bindLinkView();
        } else if (item instanceof UserInfo) {
            bindUserView((UserInfo)item);
        } else if (item instanceof GroupInfo) {
            bindGroupView((GroupInfo)item);
        } else {
            bindUnknownType(item);
        }
    }

    private void bindUnknownType(EntityInfo item) {
        customerIndicator.setVisibility(View.GONE);
        title.setText(item.name);
        tagline.setText("");
    }

    private void bindUserView(UserInfo ui) {
        title.setText(ui.name);
        boolean isCustomer = ui.isCustomer();
        if (isCustomer) {
            // Customers show a formatted label with their company name, using an empty string when
            // the company is null; other users show ui.title.
            tagline.setText(tagline.getContext().getString(R.string.cb__user_customer,
                    ui.companyName == null ? "" : ui.companyName));
        } else {
            tagline.setText(ui.title);
        }
        customerIndicator.setVisibility(isCustomer ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides customerIndicator, since a recycled view could keep an earlier visibility.
     */
    private void bindLinkView() {
        customerIndicator.setVisibility(View.GONE);
        title.setText(R.string.cb__share_via_link_menuitem_text);
        tagline.setText(R.string.cb__share_via_link_menuitem_subtext);
    }

    private void bindGroupView(GroupInfo gi) {
        customerIndicator.setVisibility(View.GONE);
        CharSequence name = gi.name;
        if (gi.isPrivateGroup()) {
            // Three spaces are appended and the lock image covers the last one, leaving a
            // two-space gap; for "Team" the text has length 7 and the span covers index 6 to 7.
            SpannableString n = new SpannableString(name + "   ");
            int textSize = n.length();
            final ImageSpan lock =
                    new ImageSpan(title.getContext(), R.drawable.cb__lock, ImageSpan.ALIGN_BASELINE);
            n.setSpan(lock, textSize - 1, textSize, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            name = n;
        }
        title.setText(name);

        // memberCount is both the plural quantity and the format argument, so 1 selects the
        // singular form and 5 the plural form with 5 filled in; the customer variant applies when
        // the group can have guests.
        int pluralsResId =
                (gi.canHaveChatterGuests) ? R.plurals.cb__group_member_count_cust
                        : R.plurals.cb__group_member_count;
        tagline.setText(tagline
                .getContext()
                .getResources()
                .getQuantityString(pluralsResId, gi.memberCount, gi.memberCount));
    }

}
