package com.salesforce.chatterbox.lib.offline;

import android.database.Observable;
import android.os.Handler;

import com.google.common.collect.Lists;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import java.util.List;

/**
 * An Observable that all listeners for state change of files to register so
 * they get notified of progress and completion of files.
 * This differs from the usual Observable that you'd find in that this
 * will run the update on the main thread.
 * 
 */
public class FileServiceObservable extends Observable<FileManagementService.FileServiceListener> {

    /**
     * Created with no looper argument, so it binds to the thread that constructs this object,
     * which must be the main thread.
     */
    private final Handler mainThreadHandler = new Handler();

    public void notifyUpdate(IdAndVersion file, OfflineStatus newState, int progress) {
        List<FileManagementService.FileServiceListener> listeners = null;
        // Listeners are copied under the lock so the posted task iterates a snapshot while
        // registrations keep changing.
        synchronized(mObservers) {
            // With no listeners nothing is posted.
            if (mObservers.size() == 0) {
                return;
            }
            listeners = Lists.newArrayList(mObservers);
        }
        mainThreadHandler.post(new Notifier(listeners, file, newState, progress));
    }

    private static class Notifier implements Runnable {
        
        private final List<FileManagementService.FileServiceListener> listeners;
        private final IdAndVersion file;
        private final OfflineStatus newState;
        private final int progress;
    
        Notifier(List<FileManagementService.FileServiceListener> listeners, IdAndVersion file,
                OfflineStatus newState, int progress) {
            this.listeners = listeners;
            this.file = file;
            this.newState = newState;
            this.progress = progress;
        }

        @Override
        public void run() {
            for (FileManagementService.FileServiceListener listener : listeners) {
                listener.fileProgressUpdate(file, newState, progress);
            }
        }
    }

}
