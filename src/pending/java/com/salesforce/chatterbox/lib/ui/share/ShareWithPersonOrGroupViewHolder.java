/*
 * Binds one person or group row of the share list. The base binder fills the name, subtitle and
 * images, and this holder sets the share button's look from the entity's share state. The button
 * is tagged with the entity so a listener added through setButtonOnClick can tell which row was
 * tapped.
 */
package com.salesforce.chatterbox.lib.ui.share;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.ui.ShareBinder;

/**
 * View holder for a person or group row in the share list, with its share button.
 */
class ShareWithPersonOrGroupViewHolder extends ShareBinder {
    private final Button shareButton;
    private final ProgressBar shareProgress;
    
    ShareWithPersonOrGroupViewHolder(View v) {
        super((TextView) v.findViewById(android.R.id.text1),
              (TextView) v.findViewById(android.R.id.text2),
              new ImageSetter.ImageViewTargetImpl((ImageView) v.findViewById(android.R.id.icon)),
              (ImageView) v.findViewById(android.R.id.icon2));
        shareButton = (Button) v.findViewById(android.R.id.button1);
        shareProgress = (ProgressBar) v.findViewById(android.R.id.progress);
    }
    
    void bind(ShareInfo shareInfo, RestClient client, DataCache<Bitmap> thumbnails,
            FileShares existingShares) {
        super.bind(shareInfo, client, thumbnails);

        final EntityInfo entity = shareInfo.entity;
        final FileShares.State s = getState(existingShares, entity.id);
        s.updateButton(shareButton, shareProgress);
        // The tag is set on every bind so that it matches the entity the row now shows.
        shareButton.setTag(entity);
    }
    
    void setButtonOnClick(View.OnClickListener l) {
        shareButton.setOnClickListener(l);
    }
    
    private FileShares.State getState(FileShares existing, String entityId) {
        // Until existing shares load, existing is null and every row shows Unknown, with the
        // button disabled and the spinner visible.
        return (existing == null) ? FileShares.State.Unknown : existing.getShareState(entityId);
    }
}
