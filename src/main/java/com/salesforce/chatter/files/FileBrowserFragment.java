/*
 * When the file service binds, builds a files-home deep link from the current account's org, user
 * and community and wraps it in a VIEW intent. It then adds branding and the index of the home URL
 * in the primary nav list. A few chosen values are copied from that intent into a
 * PersistableBundle, which is the only extras type a scheduled job accepts, and the bundle is
 * scheduled through FileJobService.
 */
package com.salesforce.chatter.files;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import app.branding3.BrandingHelper;
import app.component.AppComponentHolder;
import app.files.db.FilesUris;
import app.userauth.UserAccountData;

import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.S1Values;
import com.salesforce.chatter.fus.UriComponent;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.offline.OfflineSyncLock;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import identity.AuthIdentifier;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import com.google.common.collect.ImmutableSet;

/**
 * FileListFragment that gets its RestClient from the injected provider and, once the file service
 * is connected, schedules a file job carrying the files home deep link.
 */
public class FileBrowserFragment extends FileListFragment {

    public static final int DEFAULT_MODE;
    
    @Inject
    EnhancedClientProvider clientProvider;
    @Inject
    UserProvider userProvider2;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Injection follows super(), so clientProvider and userProvider2 are set before any lifecycle
     * callback reads them.
     */
    public FileBrowserFragment() {
        super();

        AppComponentHolder.component().inject(this);
    }

    @Override
    public final void registerWithActivity() {
        clientProvider.getRestClient(getActivity(), this);
    }

    @Override
    public final void onServiceConnected(ComponentName className,
            IBinder iBinder) {
        // Calling super first keeps the parent's connection handling ahead of the job scheduling
        // below.
        super.onServiceConnected(className, iBinder);
        
        UserAccountData currentUser = userProvider2.getCurrentUserAccount();

        ImmutableSet value = FeedItemTypes.BASE_TYPES;

        Uri defaultUri = FilesUris.HOME_URI;

        // The link targets the ContentDocument object home with the view action and asks for file
        // uploads to be cleared. It is scoped to the signed-in org, user and community.
        DeepLink filesLink = DeepLink.builder()
                .setS1Values(S1Values.builder(MainActivityDeepLinkRoute.objectHomeComponent)
                        .setEntity(UriComponent.create("ContentDocument"))
                        .setAction(MainActivityDeepLinkRoute.viewComponent)
                        .setClearFileUploads(true)
                        .build())
                .setOrg(AuthIdentifier.of(currentUser.getOrgId()))
                .setUser(AuthIdentifier.of(currentUser.getUserId()))
                .setCommunity(AuthIdentifier.ofCommunity(currentUser.getCommunityId()))
                .build();

        Intent filesIntent = new Intent(Intent.ACTION_VIEW, filesLink.toUri());

        AtomicReference primaryNavUrls = FileListFragment.primaryNavUrls;
        // The nullable AtomicReference is read twice, and the extra is only added when a list
        // exists. indexOf gives -1 when the home URI string is not among the nav URLs, and that -1
        // is stored as is.
        if ((primaryNavUrls == null ? null : Collections.unmodifiableList((List) primaryNavUrls.get())) != null) {
            AtomicReference navUrls = FileListFragment.primaryNavUrls;
            filesIntent.putExtra("selected_nav_item",
                    (navUrls != null ? Collections.unmodifiableList((List) navUrls.get()) : null)
                            .indexOf(defaultUri.toString()));
        }
        // Branding is put onto the intent before its extras are copied into the job bundle below.
        BrandingHelper.populateBrandingForIntent(AppComponentHolder.component().brandingManager(), filesIntent);

        FileService service = fileService;
        new OfflineSyncLock();
        // Values are copied into this bundle one at a time because it only holds simple
        // persistable types, not the whole intent.
        final PersistableBundle extras = new PersistableBundle();
        final String action = filesIntent.getAction();
        if (action != null) {
            extras.putString(Intent.ACTION_VIEW, action);
        }
        if (filesIntent.getData() != null) {
            extras.putString("uri", filesIntent.getDataString());
        }
        // Only the four keys checked below are carried over; any other intent extras are dropped.
        BaseBundle extras2 = filesIntent.getExtras();
        if (extras2 != null) {
            if (extras2.containsKey("BrandingCustomTitleColor")) {
                extras.putInt("BrandingCustomTitleColor", extras2.getInt("BrandingCustomTitleColor"));
            }
            if (extras2.containsKey("BrandingCustomBarColor")) {
                extras.putInt("BrandingCustomBarColor", extras2.getInt("BrandingCustomBarColor"));
            }


            if (extras2.containsKey("BrandingCustomBrandPrimaryColorBright")) {
                // The boolean read here is stored as an int, 1 for true and 0 for false.
                extras.putInt("BrandingCustomBrandPrimaryColorBright", extras2.getBoolean("BrandingCustomBrandPrimaryColorBright") ? 1 : 0);
            }

            if (extras2.containsKey("selected_nav_item")) {
                extras.putInt("selected_nav_item", extras2.getInt("selected_nav_item"));
            }
        }
        // The bundle goes into a job built for the connected service, which is scheduled at once.
        FileJobService.scheduleJob(service, FileJobService.newJobBuilder(service, 2013, extras).build());
    }
}
