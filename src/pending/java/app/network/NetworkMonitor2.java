package app.network;

import app.dispatch2.ReferenceCallbackAdapter;

import app.logging5.LoggerKt2;

import flows.FlowBuilders;
import flows.MutableSharedFlow2;
import flows.PolicyFlow;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class NetworkMonitor2 {
    public static final NetworkMonitor2 instance = new NetworkMonitor2();
    /**
     * No replay, with a buffer of 7 extra events for emitters that get ahead of slow collectors.
     */
    public static final MutableSharedFlow2 networkEvents = FlowBuilders.mutableSharedFlow(0, 7, null);
    public static final PolicyFlow eventSource = new PolicyFlow(networkEvents, null);
    /**
     * Network state changes are routed to processNetworkStateChange on this singleton.
     */
    public static final NetworkMonitor networkAvailable = new NetworkMonitor(new ReferenceCallbackAdapter(1, instance, NetworkMonitor2.class, "processNetworkStateChange", "processNetworkStateChange(Z)V", 0, 11));

    private NetworkMonitor2() {
    }

    /**
     * Registers the monitor before it is read, so the first call starts tracking, then logs and
     * returns the current state.
     */
    public static boolean isNetworkAvailable() {
        NetworkMonitor monitor = networkAvailable;
        monitor.register();
        KProperty[] properties = NetworkMonitor.properties;
        KProperty property = properties[0];
        ReadWriteProperty changeNotifier = monitor.changeNotifier;
        StringBuilder sb = new StringBuilder("Network Available: ");
        // The state is read once for the log and again for the result, so the two reads can differ
        // if the state changes in between.
        sb.append(((Boolean) changeNotifier.getValue(monitor, property)).booleanValue());
        LoggerKt2.logDebug(sb.toString());
        return ((Boolean) changeNotifier.getValue(monitor, properties[0])).booleanValue();
    }
}
