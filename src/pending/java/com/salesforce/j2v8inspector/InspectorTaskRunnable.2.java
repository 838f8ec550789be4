// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.j2v8inspector;

public final class InspectorTaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Debugger$onDisconnect$1.handleDisconnect(
                    (Debugger) target,
                    (String) payload
                );
                break;
        }
    }
}
