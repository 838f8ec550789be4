/*
 * Builds the advanced live-tracking settings screen as a RecyclerView list. It reads the current
 * values from the default shared preferences and writes user changes straight back to the same
 * keys. onCreateView inflates the layout, gets rows from buildSettingsItems and hands them to a
 * SettingsAdapter, then registers a back handler tied to the view lifecycle. Toggles save on each
 * change, each interval row opens a pick-list whose index maps to a fixed number of seconds, and
 * the remaining rows navigate or post work to the UI thread.
 */
package com.jalsano.mapssdk.userinterface.settings

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.maps.sdk.R
import app.maps.sdk.ui.ActionSettingItem
import app.maps.sdk.ui.SettingsRow
import app.maps.sdk.ui.ToggleSettingItem
import app.maps.sdk.ui.ValueSettingItem
import app.maps.sdk.ui.settings.SettingsAdapter

class LiveLandingAdvancedLiveTrackingPreferencesFragment: Fragment() {

    private lateinit var settingsAdapter: SettingsAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reads every stored value once, so the rows show the state at the moment the view is created.
     * When a key is missing, the toggles default to false, the request interval to 10 and the
     * upload interval to 30. savedInstanceState is only forwarded as navigation arguments.
     */
    private fun buildSettingsItems(savedInstanceState: Bundle?): List<SettingsRow> {
        val liveSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        val liveEnableOnAppLaunch =
            liveSharedPreferences.getBoolean("mapssdk_live_enable_on_app_launch", false)

        val liveAutoShutoffOn =
            liveSharedPreferences.getBoolean("mapssdk_live_autoshutoff_on", false)
        val liveLocationLocUpdateTime =
            liveSharedPreferences.getLong("mapssdk_live_location_request_interval", 10L)
        val liveLocationMaioSyncInterval =
            liveSharedPreferences.getLong("mapssdk_live_location_maio_sync_interval", 30L)
        val liveLocationTrackingIsHighAccuracy =
            liveSharedPreferences.getBoolean("mapssdk_live_location_accuracy_is_high", false)
        Log.i("AdvLiveTrackingPrefFrag", "liveLocationAccuracyHigh: $liveLocationTrackingIsHighAccuracy")

        // The order of this list is the order in which the adapter shows the rows.
        val advancedLiveTrackingSettings = listOf(
            ToggleSettingItem("Enable on App Launch", liveEnableOnAppLaunch) {
                // Each toggle callback receives the new checked state as it and writes it with
                // apply, which saves asynchronously without blocking the UI thread.
                val editor = PreferenceManager.getDefaultSharedPreferences(requireContext())!!.edit()
                editor.putBoolean("mapssdk_live_enable_on_app_launch", it)
                editor.apply()
            },
            ToggleSettingItem("Auto Shutoff", liveAutoShutoffOn) {
                val editor = PreferenceManager.getDefaultSharedPreferences(requireContext())!!.edit()
                editor.putBoolean("mapssdk_live_autoshutoff_on", it)
                editor.apply()
            },
            ActionSettingItem("View Location Logs"){
                requireActivity().runOnUiThread {
                }
            },
            ActionSettingItem("License Agreement") {
                // Forwards the bundle given to onCreateView, which is null on a fresh creation, as
                // the arguments of the license screen.
                Navigation.findNavController(requireView()).navigate(
                    R.id.action_advancedLiveTrackingPreferencesFragment_to_licenseAgreementFragment,
                    savedInstanceState
                )
            },
            ValueSettingItem(
                "Request Interval",
                "${liveLocationLocUpdateTime.toString()}"
            ) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Select a Request Interval")
                // The tapped item's index picks the stored value: 0 stores 5, 1 stores 10, 2
                // stores 20 and 3 stores 30. For example, tapping "20 seconds" (index 2) stores
                // 20L under the request-interval key, written as a Long to match the getLong read
                // above.
                builder.setItems(arrayOf("5 seconds","10 seconds", "20 seconds", "30 seconds")) { _, which ->
                    when (which) {
                        0 -> PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putLong("mapssdk_live_location_request_interval", 5).apply()
                        1 -> PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putLong("mapssdk_live_location_request_interval", 10).apply()
                        2 -> PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putLong("mapssdk_live_location_request_interval", 20).apply()
                        3 -> PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putLong("mapssdk_live_location_request_interval", 30).apply()
                    }
                }.show()
            },
            ValueSettingItem(
                "Upload Interval",
                "${liveLocationMaioSyncInterval.toString()}"
            ) {
                Log.e("SettingsPrefFragment", "clicked advanced live settings")
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Select a Post Interval")
                // Uses the same index mapping as the request interval, with three choices: indexes
                // 0, 1 and 2 store 30, 60 and 90. Dismissing the dialog without picking an item
                // calls no listener and writes nothing.
                builder.setItems(arrayOf("30 seconds","60 seconds", "90 seconds")) { _, which ->
                    when (which) {
                        0 -> PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putLong("mapssdk_live_location_maio_sync_interval", 30).apply()
                        1 -> PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putLong("mapssdk_live_location_maio_sync_interval", 60).apply()
                        2 -> PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putLong("mapssdk_live_location_maio_sync_interval", 90).apply()
                    }
                }.show()
            }
        )

        return advancedLiveTrackingSettings
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings_advanced_live, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewSettings)

        val settingsItems = buildSettingsItems(savedInstanceState)

        // The rows are fixed for the life of this view, because the list is built only once, in
        // onCreateView.
        settingsAdapter = SettingsAdapter(settingsItems)
        recyclerView.adapter = settingsAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The callback is enabled from the start, so while registered it takes over the system
        // back press and moves up the navigation graph instead of leaving the activity.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().runOnUiThread {
                        Navigation.findNavController(requireView()).navigateUp()
                    }
                }
            }
        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so it
        // cannot later call requireView on a view that no longer exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
