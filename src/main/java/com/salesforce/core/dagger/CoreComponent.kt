/*
 * Dagger graph, scoped @Singleton and built from AppModule, that hands out app-wide objects
 * through its provision methods and fills the @Inject members of an OrgSettingsSource. Each getter
 * returns whatever the graph binds for that type.
 */
package com.salesforce.core.dagger

import android.content.Context
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.core.interfaces.CoreClientProvider
import com.salesforce.core.interfaces.DebugStorage
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import pelratec.Registry
import dagger.Component
import app.di3.AppModule
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import orgsettings.OrgSettingsSource
import app.log.BuildType
import app.log.KeyboardHelper

@Singleton
@Component(modules = [AppModule::class])
interface CoreComponent {

    fun app(): Context
    fun buildType(): BuildType
    fun bus(): EventBus
    fun debug(): DebugStorage
    fun feature(): FeatureManager
    fun keyboard(): KeyboardHelper
    fun org(): OrgSettingsProvider
    fun connectedAppSettings(): Registry
    fun client(): CoreClientProvider
    fun user(): UserProvider
    fun sdk(): SelbeDexAbstractSDKManager

    fun inject(injected: OrgSettingsSource)
}
