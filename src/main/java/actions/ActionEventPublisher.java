package actions;

import com.salesforce.mobile.extension.sdk.spi.lightning.PluginLightning;

import java.util.Collections;
import java.util.List;

/**
 * A sticky event the record hub posts when its screen is built (kind 15); its kind tells the
 * subscribers which screen's actions it announces. As the sample plug-in's lightning (kind 10,
 * LightningPlugin's default) it names no lightning features or navigation events.
 */
public final class ActionEventPublisher implements PluginLightning {
    public final int kind;

    public ActionEventPublisher(int kind) {
        this.kind = kind;
    }

    @Override
    public List<String> getFeatures() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getNavigationEvents() {
        return Collections.emptyList();
    }
}
