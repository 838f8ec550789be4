/*
 * Handles clicks on upload rows. Action 0 schedules a background file job for the upload whose id
 * is the clicked view's tag. Any other action opens a cancel dialog for that id through the
 * holder's fragment manager.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import bundles.Params;

import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.ui.upload.CancelUploadDialogFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final UploadItemHolder holder;

    public ItemClickListener(UploadItemHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final UploadItemHolder holder1 = holder;

        switch (action) {
            case 0:
                // The tag must be a Long set during binding; a null tag or a tag of another type
                // fails on the cast or the unboxing.
                long id = (Long) v.getTag();
                OfflineJobScheduler jobScheduler = new OfflineJobScheduler();
                Context context = v.getContext();
                PersistableBundle bundle = new PersistableBundle();
                bundle.putLong("_id", id);
                // The upload id reaches the job in a PersistableBundle under the _id key.
                FileJobService.scheduleJob(
                    context,
                    jobScheduler.jobInfoBuilder.buildJobInfo(context, 2006, bundle)
                );
                break;
            default:
                id = (Long) v.getTag();
                Bundle params = new Params().bundle;
                params.putLong("_id", id);
                CancelUploadDialogFragment.newInstance(params).show(holder1.fragmentManager, "dialog");
        }

    }
}
