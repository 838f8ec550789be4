/*
 * Callback for list actions of a file list fragment. As a consumer, it starts an activity from the
 * intent it receives. As an action, it hides the progress bar when the work ends and also
 * refreshes the list for every action type except 0.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Intent;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.util.NetworkUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.logging.Logger;

public final class ListActionCallback implements Action, Consumer<Intent> {
    public final int actionType;
    public final FileListFragment fragment;

    public ListActionCallback(FileListFragment fileListFragment, int i) {
        this.actionType = i;
        this.fragment = fileListFragment;
    }

    @Override
    public final void accept(Intent intent) {
        Logger logger = FileListFragment.LOGGER;
        FileListFragment fileListFragment = this.fragment;
        // An intent with neither data nor extras is not started, and a toast is shown instead.
        if (intent.getData() == null && intent.getExtras() == null) {
            NetworkUtils.showResToast(fileListFragment.getActivity(), R.string.callback_dispatcher_res_toast, 1);
            return;
        }
        fileListFragment.startActivity(intent);
    }

    @Override
    public final void run() {
        // Type 0 only hides the progress bar; any other value also reloads the list through
        // onRefresh.
        switch (this.actionType) {
            case 0:
                Logger logger = FileListFragment.LOGGER;
                LaserProgressBar.setLaserVisibility(this.fragment.getActivity(), false);
                return;
            default:
                Logger logger2 = FileListFragment.LOGGER;
                LaserProgressBar.setLaserVisibility(this.fragment.getActivity(), false);
                this.fragment.onRefresh();
                return;
        }
    }
}
