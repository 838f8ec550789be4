/*
 * Prebuilt table from which EventBus can read each subscriber class's handler methods. A static
 * block fills the map once, at class load, with three classes and their handlers, and
 * getSubscriberInfo then only looks a class up. Any class that is not in the map gets null.
 */
package com.salesforce.chatterbox.lib;

import sync.SubscriberMethodInfo;
import app.sync.SubscriberClassInfo;

import com.salesforce.chatterbox.lib.ui.StringHolder;
import com.salesforce.chatterbox.lib.ui.detail.FileInfoFragment;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.ListItemState;
import com.salesforce.chatterbox.lib.ui.list.ListPlaceholder;
import com.salesforce.chatterbox.lib.ui.list.ListStub;
import com.salesforce.chatterbox.lib.ui.upload.UploadCancelSubscriber;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** Index of the EventBus subscriber methods by subscriber class. */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class; filled in the static block below and read by
     * getSubscriberInfo.
     */
    public static final HashMap<Class<?>, SubscriberInfo> subscriberInfoByClass = new HashMap<>();

    static {
        // This form of entry gives the method name, the event type and ThreadMode.POSTING, under
        // which EventBus calls the handler on the thread that posted the event.
        subscriberInfoByClass.put(FileInfoFragment.class, new SubscriberClassInfo(FileInfoFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onDownloadBlocked", StringHolder.class, ThreadMode.POSTING, 0, true),
        }));

        subscriberInfoByClass.put(FileListActivity.class, new SubscriberClassInfo(FileListActivity.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(ListStub.class, "onAddButtonClicked"),
            new SubscriberMethodInfo(ListItemState.class, "onFolderClicked"),
        }));

        subscriberInfoByClass.put(FileListFragment.class, new SubscriberClassInfo(FileListFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onExternalReposLoaded", ListPlaceholder.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo(UploadCancelSubscriber.class, "onConfirmCancelUpload"),
        }));

    }

    /**
     * HashMap.get matches the Class key exactly, so a subclass of a registered class, or any class
     * not put in the static block, yields null.
     */
    @Override
    public final SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
