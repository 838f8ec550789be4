/*
 * List adapter for share-search results, filled by ShareSearchFilter. Each row shows an entity and
 * a share button whose label, colors, enabled state and progress bar come from that entity's
 * ShareStatus in shareState. Tapping an enabled button stores a pending Sharing or Unsharing
 * status, starts an AddShareTask or RemoveShareTask, and redraws the list. When the task finishes
 * it removes the pending status and runs refreshCallback.
 */
package fileshare;

import com.salesforce.chatter.R;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;

import androidx.fragment.app.FragmentActivity;

import lib.concurrent.NamedThreadFactory;

import app.callbacks.CallbackRunnable;

import analytics2.InstrumentationLogger2;

import app.rest.RestClientWrapper;

import com.salesforce.androidsdk.caching.ImageDbCache;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.ShareInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShareSearchAdapter extends ArrayAdapter<EntityInfo> implements View.OnClickListener {
    /**
     * Static, so all adapters share it. Its two threads let a query's user search and group search
     * run at the same time.
     */
    public final static ExecutorService SEARCH_EXECUTOR =
            Executors.newFixedThreadPool(2, new NamedThreadFactory("ShareSearch"));
    // Runs when a share or unshare task finishes.
    public final CallbackRunnable refreshCallback = new CallbackRunnable(this, 12);
    /**
     * Also returned by getFilter, so the list and the fragment use the same filter and cache.
     */
    public final ShareSearchFilter searchFilter = new ShareSearchFilter(this);
    public final ImageDbCache imageCache;
    public final LayoutInflater inflater;
    /**
     * Stays null until the fragment installs a client; the filter returns null results while it is
     * null.
     */
    public RestClientWrapper restClient = null;
    /**
     * Stays null until FetchShareInfoTask delivers a state. With a null state getView shows
     * Unknown, whose button is disabled.
     */
    public FileShareState shareState; /** Populated with existing shares for this file. */

    public ShareSearchAdapter(FragmentActivity activity) {
        // The layout resource is 0 because getView inflates its own row layout.
        super(activity, 0);
        inflater = LayoutInflater.from(activity);
        ChatterBoxApp app = ChatterBoxApp.getInstance(activity);
        imageCache = app.getThumbnailCache();
    }

    /** The client the searches send through, from the SDK's; null leaves the searches without one. */
    public void setRestClient(RestClient client) {
        restClient = client != null ? new RestClientWrapper(client) : null;
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /** Create the row in the search dropdown. */
    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ShareViewHolder holder;
        // A new row is inflated, and gets its holder and click listener, only once; recycled rows
        // get their holder back from the tag.
        if (row == null) {
            row = this.inflater.inflate(R.layout.share_search_adapter, parent, false);
            holder = new ShareViewHolder(row);
            holder.shareButton.setOnClickListener(this);
            row.setTag(holder);
        } else {
            holder = (ShareViewHolder) row.getTag();
        }

        // Wraps the entity in a new ShareInfo, the form the holder's bind takes.
        ShareInfo entityShareInfo = new ShareInfo();
        EntityInfo item = getItem(position);
        EntityInfo entity = item;
        entityShareInfo.entity = entity;
        RestClientWrapper restClient = this.restClient;
        FileShareState shareState = this.shareState;
        holder.bind(entityShareInfo, restClient, imageCache);

        String entityId = item.id;
        // A match with the owner id gives Owner, then a pending status, then Shared or NotShared.
        // For example, after user X is tapped while NotShared, X maps to Sharing, so the row shows
        // a disabled button and a progress bar until the task removes that entry.
        ShareStatus shareStatus = shareState == null ? ShareStatus.Unknown : shareState.getShareStatus(entityId);
        final int statusTitleRes = shareStatus.titleRes;
        Button shareButton = holder.shareButton;
        shareButton.setText(statusTitleRes);
        shareButton.setTextColor(shareButton.getResources().getColor(shareStatus.colorRes));
        shareButton.setBackgroundResource(shareStatus.backgroundRes);
        shareButton.setEnabled(shareStatus.enabled);
        holder.progressBar.setVisibility(shareStatus.showProgress ? View.VISIBLE : View.GONE);
        // All rows share one click listener, so the button's tag tells onClick which entity was
        // tapped.
        shareButton.setTag(item);
        return row;
    }

    /** Either share or remove the share of a file. */
    @Override
    public void onClick(View view) {
        EntityInfo entity = (EntityInfo) view.getTag();
        ShareStatus shareStatus = shareState.getShareStatus(entity.id);
        // Only NotShared and Shared start a task; all other statuses leave the state unchanged.
        if (shareStatus == ShareStatus.NotShared) {
            InstrumentationLogger2.logEvent(Pair.create(shareState.fileId, ""), "FileShareWithUserOrGroup", "detail");
            shareState.statuses.put(entity.id, ShareStatus.Sharing);
            // The entity id and "V" become shareInfo[0] and shareInfo[1] in AddShareTask.
            new AddShareTask(shareState, getContext(), refreshCallback)
                    .execute(entity.id, "V");
            // Redraws at once so the row shows its pending status before the task finishes.
            notifyDataSetChanged();
        } else if (shareStatus == ShareStatus.Shared) {
            shareState.statuses.put(entity.id, ShareStatus.Unsharing);
            // Only the entity id is passed, since the delete needs no share type.
            new RemoveShareTask(shareState, getContext(), refreshCallback)
                    .execute(entity.id);
            notifyDataSetChanged();
        }
    }
}
