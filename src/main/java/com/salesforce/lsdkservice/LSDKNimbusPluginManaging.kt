/*
 * Supplies extra Nimbus plugins that LwrWebViewHost adds to its bridge builder, given the context,
 * the activity's support fragment manager and the session.
 */
package com.salesforce.lsdkservice

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.nimbus.BindablePlugin

interface LSDKNimbusPluginManaging {
    fun provideNimbusPlugins(
        context: Context,
        supportFragmentManager: FragmentManager,
        instrumentedSession: InstrumentedSession?
    ) :List<BindablePlugin>
}
