package androidx.camera.core.processing;

import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.OfflineTask;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * The app's merged-lambda class under the shrunk name that FileJobService builds: kind 28 runs on
 * a connectivity change, after the service has switched to the worker for the new network state,
 * and hands the pending offline downloads and queued uploads to that worker.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 28: {
                FileJobService service = (FileJobService) target;
                SQLiteDatabase db = service.openDatabase();
                if (db != null) {
                    OfflineTask.restartPendingWork(service, db);
                }
                return;
            }
            default:
                throw new IllegalStateException("f_2 has no kind " + kind);
        }
    }
}
