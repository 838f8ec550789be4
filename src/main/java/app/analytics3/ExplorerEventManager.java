/*
 * Adapts the SDK's event-manager interface by forwarding each interaction event with all five
 * arguments unchanged to EventHelper.logEvent, exactly as ExplorerEventLogger does.
 */
package app.analytics3;

import app.factory.ViewType;

import com.salesforce.easdk.api.provider.EaSdkEventProvider;
import com.salesforce.easdk.impl.analytic.EventManagerAbstraction;

import java.util.Map;

public final class ExplorerEventManager implements EventManagerAbstraction {

    public ExplorerEventManager() {}

    @Override
    public void logInteractionEvent(ViewType viewType, String eventName, Map properties, EaSdkEventProvider.Page pageMarker, EaSdkEventProvider.Locator locator) {
        EventHelper.logEvent(viewType, eventName, properties, pageMarker, locator);
    }
}
