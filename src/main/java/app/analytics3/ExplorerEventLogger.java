/*
 * Implements the SDK's event-manager interface by passing every interaction event, with its view
 * type, name, properties, page marker and locator, unchanged to EventHelper.logEvent.
 */
package app.analytics3;

import app.factory.ViewType;

import com.salesforce.easdk.api.provider.EaSdkEventProvider;
import com.salesforce.easdk.impl.analytic.EventManagerAbstraction;

import java.util.Map;

public final class ExplorerEventLogger implements EventManagerAbstraction {

    public ExplorerEventLogger() {}

    @Override
    public void logInteractionEvent(ViewType viewType, String eventName, Map properties, EaSdkEventProvider.Page pageMarker, EaSdkEventProvider.Locator locator) {
        EventHelper.logEvent(viewType, eventName, properties, pageMarker, locator);
    }
}
