package events;

import com.google.common.collect.ImmutableList;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.chatter.offline.NativeStageLeftSyncManager;
import com.salesforce.chatter.offline.OfflineSyncNativeManagerImpl;
import com.salesforce.chatter.offline.OfflineSyncPrimeEntry;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.searchsdk.metadata.MetadataManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import app.async.CountDownLatchThreadPoolExecutor;
import app.files.db.FilesUris;
import io.reactivex.functions.Action;
import priming.BasePrimeEntry;

/**
 * A step of the native stage-left offline sync, the kind picking which. Kind 10 runs once the
 * navigation menu is read (OfflineQueryResultHandler): the visible menu's files item queries the
 * recent files, each object item that the older manager's checks let through (not blacklisted, a
 * key prefix of id characters, a layoutable type: OfflineSyncNativeManagerImpl's own) becomes a
 * prime entry (key prefix, label, API name), and the
 * entries are primed with their recent records on the manager's thread pool, whose completion
 * reports them to the sync's callback; with nothing to prime it reports at once. It is the older
 * manager's menu processing (OfflineSyncNativeManagerImpl) on this version's manager.
 */
public final class StageLeftSyncTask implements Action {
    public final int kind;
    public final Object source;
    public final Object target;

    public StageLeftSyncTask(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                primeStageLeft((NativeStageLeftSyncManager) source, (List) target);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private static void primeStageLeft(NativeStageLeftSyncManager manager, List menu) {
        synchronized (manager.cancelLock) {
            if (manager.cancelled) {
                return;
            }
        }
        final UserAccount account = UserAccountManager.getInstance().getCurrentUser();
        if (account == null || menu == null) {
            return;
        }
        final MetadataManagerInterface metadataManager = MetadataManagerImpl.getInstance(account);
        manager.mPrimeEntries.clear();
        for (Object object : menu) {
            NavMenuSection section = (NavMenuSection) object;
            if (section.showCollapsed || section.items == null) {
                continue;
            }
            for (NavMenuItem item : section.items) {
                if ("ContentDocument".equals(item.apiName) || "ContentVersion".equals(item.apiName)) {
                    manager.asyncQueryHandler.startQuery(manager.mruHandlerIndex, null,
                            FilesUris.recentUri.buildUpon().appendQueryParameter("offline", String.valueOf(true)).build());
                } else if ("Entity".equals(item.itemType) && item.apiName != null
                        && !OfflineSyncNativeManagerImpl.isBlackListed(item.apiName)
                        && OfflineSyncNativeManagerImpl.isRecordTypeValidIdChars(metadataManager, item.apiName)
                        && OfflineSyncNativeManagerImpl.isRecordTypeLayoutable(metadataManager, item.apiName)) {
                    manager.addPrimeEntry(BasePrimeEntry.EntryType.SOBJECT,
                            OfflineSyncNativeManagerImpl.getKeyPrefixForRecordTypeName(metadataManager, item.apiName),
                            item.label, item.apiName, item.itemType);
                }
            }
        }

        final List<OfflineSyncPrimeEntry> entries = new ArrayList<>(manager.mPrimeEntries);
        int count = Math.max(0, Math.min(entries.size(), OfflineSyncNativeManagerImpl.getMaxEntitiesToPrime(entries)));
        // Entries past the budget aren't primed, so they aren't reported either.
        manager.mPrimeEntries.retainAll(entries.subList(0, count));
        if (count == 0) {
            if (manager.callback != null) {
                manager.callback.onStageLeftSyncMRUsCompleted(manager, ImmutableList.copyOf(manager.mPrimeEntries), manager.forceRefresh);
            }
            return;
        }
        final int recordLimit = OfflineSyncNativeManagerImpl.getMaxNumberOfRecordsToPrime();
        CountDownLatchThreadPoolExecutor executor = new CountDownLatchThreadPoolExecutor(manager, count, new LinkedBlockingQueue());
        manager.executor = executor;
        for (final OfflineSyncPrimeEntry entry : entries.subList(0, count)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    entry.prime(manager.getApplicationContext(), metadataManager, recordLimit);
                }
            });
        }
    }
}
