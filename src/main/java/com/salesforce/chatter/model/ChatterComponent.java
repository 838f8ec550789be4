/*
 * Dagger component with one activity's scope that builds on the application component plus
 * ActivityModule and fills the injected fields of a Chatter instance.
 */
package com.salesforce.chatter.model;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.providers.dagger.components.ActivityScope;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

import dagger.Component;

import app.injection.ActivityModule;

@ActivityScope
@Component(
        dependencies = Salesforce1ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ChatterComponent {
    void inject(Chatter Chatter);

}
