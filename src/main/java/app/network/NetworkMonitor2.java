/*
 * Singleton that relays connectivity changes from a NetworkMonitor into a shared flow and answers
 * availability queries. The monitor calls processNetworkStateChange through a reference adapter,
 * which emits on networkEvents, and subscribers read eventSource.
 */
package app.network;

import app.dispatch2.ReferenceCallbackAdapter;

import app.logging5.LoggerKt2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NetworkMonitor2 {
    public static final NetworkMonitor2 instance = new NetworkMonitor2();
    /**
     * No replay and seven extra buffer slots; tryEmit returns false rather than suspending when
     * the buffer is full, so that value is dropped.
     */
    public static final MutableSharedFlow<Boolean> networkEvents = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
    public static final SharedFlow<Boolean> eventSource = FlowKt.asSharedFlow(networkEvents);
    public static final NetworkMonitor networkAvailable = new NetworkMonitor(new ReferenceCallbackAdapter(1, instance, NetworkMonitor2.class, "processNetworkStateChange", "processNetworkStateChange(Z)V", 0, 11));

    private NetworkMonitor2() {
    }

    public final void processNetworkStateChange(boolean available) {
        networkEvents.tryEmit(Boolean.valueOf(available));
    }

    public static boolean isNetworkAvailable() {
        NetworkMonitor monitor = networkAvailable;
        monitor.register();
        StringBuilder sb = new StringBuilder("Network Available: ");
        // The state is read twice, once for the log and once for the result, so the two can differ
        // if it changes in between.
        sb.append(monitor.isNetworkAvailable());
        LoggerKt2.logDebug(sb.toString());
        return monitor.isNetworkAvailable();
    }
}
