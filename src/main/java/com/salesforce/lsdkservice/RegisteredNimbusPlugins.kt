package com.salesforce.lsdkservice

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbusplugins.cordova.NimbusPlugins

/**
 * The Nimbus plug-ins the app registers for its hybrid pages (NimbusPlugins.Registrar: the barcode
 * scanner, the location service), handed to the LSDK web view bridge as well.
 */
class RegisteredNimbusPlugins : LSDKNimbusPluginManaging {
    override fun provideNimbusPlugins(
        context: Context,
        supportFragmentManager: FragmentManager,
        instrumentedSession: InstrumentedSession?
    ): List<BindablePlugin> = NimbusPlugins.builderBindables.toList()
}
