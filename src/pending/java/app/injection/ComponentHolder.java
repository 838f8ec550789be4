package app.injection;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

/**
 * Holds the application component and a ChatSubmitState; both fields start null and are public for
 * direct assignment.
 */
public final class ComponentHolder {
    public Salesforce1ApplicationComponent component;
    public ChatSubmitState state;

    // The int argument is not used; it only makes this constructor public while the no-arg one stays private.
    public ComponentHolder(int marker) {
        this();
    }

    private ComponentHolder() {}
}
