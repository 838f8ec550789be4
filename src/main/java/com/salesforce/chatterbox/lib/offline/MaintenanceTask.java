package com.salesforce.chatterbox.lib.offline;

/**
 * Task run on the FileJobService executor; built with the job parameters and a kind, or with
 * the service alone.
 */
public final class MaintenanceTask implements Runnable {
    public final int kind;

    public final Object target;

    public final Object params;

    public MaintenanceTask(Object target) {
        this(target, null, 0);
    }

    public MaintenanceTask(Object target, Object params, int i) {
        this.kind = i;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
