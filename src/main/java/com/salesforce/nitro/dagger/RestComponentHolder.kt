/*
 * Builds the Dagger RestComponent from a RestModule made of the constructor arguments and stores
 * it in a shared static field.
 */
package com.salesforce.nitro.dagger

import android.content.Context
import app.di3.SettingsSyncTask
import app.di5.RestModule
import com.salesforce.chatter.SdkDatabasePasscode
import com.salesforce.msdkabstraction.interfaces.UserProvider

class RestComponentHolder(disableLogoutCheck: SettingsSyncTask, context: Context, dbPass: SdkDatabasePasscode, @JvmField val userProvider: UserProvider) {
    companion object {
        /**
         * Reading this before any holder is constructed throws, and each new holder replaces the
         * component held here.
         */
        lateinit var component: RestComponent
    }

    init {
        component = DaggerRestComponentBuilder(0)
                .restModule(RestModule(disableLogoutCheck, context, dbPass, userProvider))
                .build()
    }

}
