package bridge;

import com.salesforce.chatter.providers.interfaces.BridgeProvider;

/**
 * An agent's response sent on through the bridge; the bridge provider is injected
 * (ChatterFragmentInjector).
 */
public class SentOSAgentResponse {
    public BridgeProvider bridgeProvider;
}
