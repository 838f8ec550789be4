/*
 * View holder for a share-search row. It passes the row's text1, text2, icon (wrapped as an image
 * target) and icon2 views to ShareInfoViewBinder, whose bind getView calls. It also keeps the
 * share button and progress bar, which the adapter styles from each row's ShareStatus.
 */
package fileshare;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.chatterbox.lib.ui.ShareInfoViewBinder;

public final class ShareViewHolder extends ShareInfoViewBinder {
    public final Button shareButton;
    public final ProgressBar progressBar;

    public ShareViewHolder(View row) {
        super(
            (TextView) row.findViewById(android.R.id.text1),
            (TextView) row.findViewById(android.R.id.text2),
            new ImageSetter.ImageViewTargetImpl(
                (ImageView) row.findViewById(android.R.id.icon)
            ),
            (ImageView) row.findViewById(android.R.id.icon2));
        progressBar = row.findViewById(android.R.id.progress);
        shareButton = row.findViewById(android.R.id.button1);
    }
}
