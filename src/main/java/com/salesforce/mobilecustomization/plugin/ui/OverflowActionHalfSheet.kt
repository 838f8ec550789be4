/*
 * Shows the plugin action list in a Material bottom-sheet dialog whose body is a ComposeView.
 * onCreateView resolves the plugin named in the arguments, sets up the activity-scoped action-list
 * view model, and hands the plugin's platform API and this dialog to the composed content. onStart
 * then opens the sheet fully.
 */
package com.salesforce.mobilecustomization.plugin.ui

import actionsheet.LocalActionSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.plugin.components.viewmodel.ActionsListViewModel
import app.resources4.MobileCustomizationPlugin
import mobilecustomization.R
import platform.LocalPlatformAPI

internal class OverflowActionHalfSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // With no arguments or no such key, the fallback name is the key string itself.
        val pluginName = arguments?.getString("MobileCustomizationPlugin")
            ?: "MobileCustomizationPlugin"

        // The !! throws if no plugin is registered under that name, and the cast throws if it is
        // not a MobileCustomizationPlugin.
        val plugin = MobileCustomizationPlugin.pluginLocator.getPlugin(pluginName)!! as MobileCustomizationPlugin
        val platformApi = plugin.api


        // The returned model is discarded; the call creates or reuses the ActionsListViewModel
        // kept on the activity under the actions_list key, built by a factory holding the plugin's
        // platform API.
        ViewModelProvider(requireActivity(), PlatformViewModelFactory(platformApi))
            .get("actions_list", ActionsListViewModel::class.java)

        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalPlatformAPI provides platformApi,
                    LocalActionSheet provides dialog,
                    content = HalfSheetContent.lambda_1
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, which shows the dialog, so the Material sheet container
        // can be found; if it is absent, the behavior settings are skipped.
        val bottomSheet = dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior.skipCollapsed = true
            sheetBehavior.isFitToContents = true
            // Opens the sheet expanded each time it starts.
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // Make the sheet dismissible by tapping outside
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        const val TAG = "OverflowActionHalfSheet"
    }
}
