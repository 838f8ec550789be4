/*
 * Supplies the component's URL launcher factory through Dagger's Provider interface, typed as
 * LaunchIntentResolver.Creator so callers need no cast. Each get() queries the component again and
 * throws if it returns null.
 */
package app.injection;

import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UrlLauncherProvider implements Provider<LaunchIntentResolver.Creator> {
    public final Salesforce1ApplicationComponent component;

    public UrlLauncherProvider(Salesforce1ApplicationComponent salesforce1ApplicationComponent) {
        this.component = salesforce1ApplicationComponent;
    }

    @Override
    public final LaunchIntentResolver.Creator get() {
        return (LaunchIntentResolver.Creator) Preconditions.checkNotNullFromComponent(this.component.urlLauncherFactory());
    }
}
