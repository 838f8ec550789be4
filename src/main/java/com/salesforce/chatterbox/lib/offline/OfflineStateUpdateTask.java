package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Moves one file version to the given offline state with the given flags, then runs the offline
 * job that carries it on from that state on the service's current worker; that job finishes the
 * service job.
 */
public final class OfflineStateUpdateTask implements Runnable {
    public final FileJobService service;
    public final IdAndVersion fileVersion;
    public final OfflineState state;
    public final OfflineFlag[] flags;
    public final JobParameters params;

    public OfflineStateUpdateTask(FileJobService service, IdAndVersion fileVersion, OfflineState state,
                                  OfflineFlag[] flags, JobParameters params) {
        this.service = service;
        this.fileVersion = fileVersion;
        this.state = state;
        this.flags = flags;
        this.params = params;
    }

    @Override
    public void run() {
        SQLiteDatabase db = service.openDatabase();
        if (db == null) {
            service.finishJob(params);
            return;
        }
        db.execSQL("INSERT OR REPLACE INTO offline_state (IdAndVersion, state, flags) VALUES (?, ?, ?)",
                new Object[]{fileVersion.getIdAndVersion(), state.toString(), OfflineFlag.toMask(flags)});
        service.workerRef.get().execute(params, new FileOfflineJob(service, params, service.assignedAccountContext,
                fileVersion, service.transferTracker));
    }
}
