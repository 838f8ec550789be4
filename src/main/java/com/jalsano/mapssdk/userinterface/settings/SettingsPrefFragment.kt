/*
 * Builds the main settings list, made of two toggles and two navigation buttons, and shows it
 * through a SettingsAdapter in a RecyclerView. The MapsApi instance is fetched in onCreate, which
 * runs before onCreateView, so it is ready when the list is built. The AutoPlot state lives in a
 * named private preferences file. The live-tracking state is read from the default shared
 * preferences of the API config's context, under the same key the activity checks against the
 * service.
 */
package com.jalsano.mapssdk.userinterface.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.maps.sdk.R
import app.maps.sdk.SdkManager
import app.maps.sdk.impl.SdkManagerImpl
import app.maps.sdk.ui.ActionSettingItem
import app.maps.sdk.ui.ToggleSettingItem
import app.maps.sdk.ui.settings.SettingsAdapter
import app.mobile.bridge.maps.core.api.MapsApi

class SettingsPrefFragment : Fragment() {

    private lateinit var settingsAdapter: SettingsAdapter
    private lateinit var api: MapsApi
    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = (SdkManager.initializeSdkInstance() as SdkManagerImpl).api.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings_main, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewSettings)

        // AutoPlot Layers
        val sharedPref = requireActivity().getSharedPreferences(getString(R.string.map_settings), Context.MODE_PRIVATE)
        // Falls back to false when the key has never been written.
        val savedAutoPlotLayersOnPref = sharedPref.getBoolean(getString(R.string.autoplot_layers_on),false)

        // Live Tracking
        val liveSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(api.config!!.context)

        // Defaults to false, so the toggle shows tracking as off until something has saved the
        // key. The config lookup above is forced non-null and throws if the API has no config.
        val liveEnableTrackingOnPref =
            liveSharedPreferences.getBoolean("mapssdk_live_tracking_on", false)

        // Rows appear in list order. The Live Tracking toggle writes no preference itself; it only
        // passes the new state to api.updateMapLocationServiceState.
        val settingsItems = listOf(
            ToggleSettingItem("AutoPlot Layers", savedAutoPlotLayersOnPref) { enabled ->
                val sharedPref = activity?.getSharedPreferences(
                    getString(R.string.map_settings),
                    Context.MODE_PRIVATE)
                // activity is null when the fragment is detached, and in that case the new value
                // is dropped rather than written.
                if (sharedPref != null) {
                    with (sharedPref.edit()) {
                        putBoolean(getString(R.string.autoplot_layers_on), enabled)
                        apply()
                    }
                }
            },
            ToggleSettingItem("Live Tracking", liveEnableTrackingOnPref) { enabled ->
                    api.updateMapLocationServiceState(enabled)
            },
            /* For advanced settings provide a button that navigates them to a new settings screen.  */
            ActionSettingItem("Advanced Live Settings") {
                    // Both buttons forward the bundle from onCreateView as arguments, which is
                    // null on a fresh creation, and pass no navigation options.
                    findNavController().navigate(
                        R.id.action_settingsPrefFragment_to_advancedLiveTrackingPreferencesFragment,
                        savedInstanceState,
                        null
                    )
            },
            ActionSettingItem("License Agreement") {
                findNavController().navigate(
                    R.id.action_settingsPrefFragment_to_licenseAgreementFragment,
                    savedInstanceState,
                    null
                )
            }
        )

        // Rows are built once per view creation, so each toggle shows the value stored at that
        // moment.
        settingsAdapter = SettingsAdapter(settingsItems)
        recyclerView.adapter = settingsAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)


        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
