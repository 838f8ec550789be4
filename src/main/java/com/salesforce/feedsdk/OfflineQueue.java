/*
 * Java side of a native offline action queue. Callers can read lists of OfflineAction, either all
 * of them or filtered by target EntityId, start and pause processing and ask whether it is
 * running, remove one action, replace one target id with another, and register or unregister
 * OfflineQueueListener objects. CppProxy implements each method as a call into native code with
 * its handle as the first argument, and frees the native object at most once, through destroy or
 * finalization.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OfflineQueue {

    @NonNull
    public abstract ArrayList<OfflineAction> actions();

    /**
     * Filters by target id; the matching itself happens in native code.
     */
    @NonNull
    public abstract ArrayList<OfflineAction> actionsForTarget(@NonNull EntityId targetId);

    /**
     * Pairs with removeListener; both hand the listener object itself to native code.
     */
    public abstract void addListener(@NonNull OfflineQueueListener listener);

    /**
     * Returns a list of the same OfflineAction type as actions, but from a separate native method.
     */
    @NonNull
    public abstract ArrayList<OfflineAction> demoActions();

    public abstract void pause();

    public abstract void removeAction(@NonNull OfflineAction action);

    public abstract void removeListener(@NonNull OfflineQueueListener listener);

    /**
     * run and pause return nothing; running is the way to read the resulting state back.
     */
    public abstract void run();

    public abstract boolean running();

    /**
     * Takes the id to replace first and its replacement second; both have the same type, so
     * swapping the arguments would still compile.
     */
    public abstract void swapTargets(@NonNull EntityId targetId, @NonNull EntityId targetReplacementId);

    public static final class CppProxy extends OfflineQueue
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // The atomic flip means only the first of destroy or finalize reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @NonNull
        @Override
        public ArrayList<OfflineAction> actions()
        {
            return native_actions(this.nativeRef);
        }
        private native ArrayList<OfflineAction> native_actions(long _nativeRef);

        @NonNull
        @Override
        public ArrayList<OfflineAction> actionsForTarget(@NonNull EntityId targetId)
        {
            return native_actionsForTarget(this.nativeRef, targetId);
        }
        private native ArrayList<OfflineAction> native_actionsForTarget(long _nativeRef, EntityId targetId);

        @Override
        public void addListener(@NonNull OfflineQueueListener listener)
        {
            native_addListener(this.nativeRef, listener);
        }
        private native void native_addListener(long _nativeRef, OfflineQueueListener listener);

        @NonNull
        @Override
        public ArrayList<OfflineAction> demoActions()
        {
            return native_demoActions(this.nativeRef);
        }
        private native ArrayList<OfflineAction> native_demoActions(long _nativeRef);

        @Override
        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        @Override
        public void removeAction(@NonNull OfflineAction action)
        {
            // Passes the whole OfflineAction to native code, not just its id.
            native_removeAction(this.nativeRef, action);
        }
        private native void native_removeAction(long _nativeRef, OfflineAction action);

        @Override
        public void removeListener(@NonNull OfflineQueueListener listener)
        {
            native_removeListener(this.nativeRef, listener);
        }
        private native void native_removeListener(long _nativeRef, OfflineQueueListener listener);

        @Override
        public void run()
        {
            native_run(this.nativeRef);
        }
        private native void native_run(long _nativeRef);

        @Override
        public boolean running()
        {
            return native_running(this.nativeRef);
        }
        private native boolean native_running(long _nativeRef);

        @Override
        public void swapTargets(@NonNull EntityId targetId, @NonNull EntityId targetReplacementId)
        {
            // Arguments are forwarded in the declared order: current target, then replacement.
            native_swapTargets(this.nativeRef, targetId, targetReplacementId);
        }
        private native void native_swapTargets(long _nativeRef, EntityId targetId, EntityId targetReplacementId);
    }
}
