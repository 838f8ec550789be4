/*
 * Dagger component built from the event bus module; it hands out the user provider and the
 * EventBus and fills injected fields in the app, activities, fragments and offline file job listed
 * here.
 */
package com.salesforce.chatterbox.lib.dagger;

import app.di6.EventBusModule;

import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.offline.FileOfflineJob;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.ListControlFragment;
import com.salesforce.chatterbox.lib.ui.detail.FileInfoFragment;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.chatterbox.lib.ui.list.BaseListFragment;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.upload.CancelUploadDialogFragment;
import com.salesforce.chatterbox.lib.ui.upload.UploadFileChooserFragment;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

@Component(modules = EventBusModule.class)
public interface ChatterBoxComponent {
    /**
     * Returned by direct call, for code not filled through one of the inject methods.
     */
    UserProvider userProvider();
    void inject(ChatterBoxApp chatterBoxApp);
    void inject(ChatterboxActivity chatterboxActivity);
    void inject(FileListActivity fileListActivity);
    void inject(FileInfoFragment fileInfoFragment);
    /**
     * Dagger picks the method by the argument's declared type and fills only fields that type
     * declares or inherits, so a subclass with its own injected fields needs its own method.
     */
    void inject(BaseListFragment baseListFragment);
    void inject(FileListFragment fileListFragment);
    void inject(ListControlFragment listControlFragment);
    void inject(CancelUploadDialogFragment cancelUploadDialogFragment);
    void inject(UploadFileChooserFragment uploadFileChooserFragment);
    void inject(FileOfflineJob fileOfflineJob);
    /**
     * Exposes the EventBus supplied through the component's module so callers can post and
     * subscribe without field injection.
     */
    EventBus eventBus();
}
