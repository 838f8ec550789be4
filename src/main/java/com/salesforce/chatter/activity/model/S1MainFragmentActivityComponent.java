/*
 * Dagger component for the main fragment activity's scope, built on the bindings exported by the
 * application component plus those of ActivityModule. Its inject methods fill the @Inject members
 * of the activity and of the listed tab bar, toolbar and share types, and @ActivityScope bindings
 * are created once per component instance and shared by every target it injects.
 */
package com.salesforce.chatter.activity.model;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.aura.rule.UpdateSharableUrlRule;
import com.salesforce.chatter.providers.dagger.components.ActivityScope;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.tabbar.S1BottomTabBarLayout;
import com.salesforce.chatter.tabbar.S1TopToolbar;
import com.salesforce.chatter.tabbar.notab.NoTabAdapter;
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TopToolbarController;
import com.salesforce.chatter.tabbar.tab.handler.ShareLinkMenu;

import dagger.Component;

import app.injection.ActivityModule;

@ActivityScope
@Component(
        dependencies = Salesforce1ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface S1MainFragmentActivityComponent {
    void inject(S1MainFragmentActivity target);
    void inject(UpdateSharableUrlRule target);
    void inject(S1BottomTabBarLayout target);
    void inject(S1TopToolbar target);
    void inject(NoTabAdapter target);
    void inject(TopToolbarPresenter target);
    void inject(ShareLinkMenu target);
    void inject(MainTabBarController target);
    void inject(TopToolbarController target);

    /**
     * Provision methods let code that holds the component read the activity and the TabStack
     * directly, without an injected field.
     */
    S1MainFragmentActivity s1MainFragmentActivity();
    TabStack tabStackManager();
}
