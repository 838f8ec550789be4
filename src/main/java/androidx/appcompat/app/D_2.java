package androidx.appcompat.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.chatter.compliance.ComplianceImpl;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.offline.OfflineStatus;

import java.io.IOException;

import logging.OfflineLog;

/**
 * Broadcast receiver over a target; the kind selects what a broadcast does.
 *
 * Kind 0 (appcompat's night-mode receiver, library code under the app's names) stands in D_2.2.java.
 * Kind 6: ComplianceImpl's app-backgrounded receiver restricts the clipboard.
 * Kind 7: FileService's receiver keeps the progress that FileJobService broadcasts and hands it to
 * the service's listeners.
 * Kind 8: ChatterboxActivity's receiver redisplays the queued toasts.
 *
 * Kinds 5 (ComplianceManagerImpl's user-switch receiver) and 9 (EntityBridgeFragment's receiver)
 * have no branch.
 */
public final class D_2 extends BroadcastReceiver {

    public final Object target;

    public final int kind;

    public D_2(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        switch (kind) {
            case 6: {
                final ComplianceImpl compliance = (ComplianceImpl) target;
                compliance.clipboardHelper.restrict(compliance.restrictedCopyCallback);
                break;
            }
            case 7: {
                final FileService service = (FileService) target;
                final ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                try {
                    final IdAndVersion file = mapper.readValue(intent.getStringExtra("com.salesforce.chatterbox.file.idandversion"), IdAndVersion.class);
                    final OfflineStatus state = mapper.readValue(intent.getStringExtra("com.salesforce.chatterbox.file.offlinestate"), OfflineStatus.class);
                    final int progress = intent.getIntExtra("com.salesforce.chatterbox.file.progress", 0);
                    service.offlineStates.put(file, Pair.create(state, progress));
                    service.listeners.notifyUpdate(file, state, progress);
                } catch (IOException e) {
                    OfflineLog.logWarning("FileService could not read the file progress " + e);
                }
                break;
            }
            case 8:
                SFXToaster.showNext((Activity) target);
                break;
            default:
                break;
        }
    }
}
