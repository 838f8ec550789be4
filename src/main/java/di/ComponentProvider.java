package di;

import app.component.AppComponentHolder;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.mobile.analytics.dagger.AndroidAnalyticsComponent;

import diagnostics.memory.MemoryInfoCollector;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the analytics component (the memory info collector and the event bus). It is made on
 * first use from the application component, which must be set by then.
 */
public final class ComponentProvider {

    private static AndroidAnalyticsComponent component;

    private ComponentProvider() {
    }

    public static synchronized AndroidAnalyticsComponent getComponent() {
        if (component == null) {
            Salesforce1ApplicationComponent appComponent = AppComponentHolder.component();
            component = new AnalyticsComponent(new MemoryInfoCollector(appComponent.chatterApp()), appComponent.eventBus());
        }
        return component;
    }

    /** One memory info collector for the app, and the app's event bus. */
    private static final class AnalyticsComponent implements AndroidAnalyticsComponent {
        private final MemoryInfoCollector memoryUtil;
        private final EventBus eventBus;

        AnalyticsComponent(MemoryInfoCollector memoryUtil, EventBus eventBus) {
            this.memoryUtil = memoryUtil;
            this.eventBus = eventBus;
        }

        @Override
        public MemoryInfoCollector memoryUtil() {
            return memoryUtil;
        }

        @Override
        public EventBus eventBus() {
            return eventBus;
        }
    }
}
