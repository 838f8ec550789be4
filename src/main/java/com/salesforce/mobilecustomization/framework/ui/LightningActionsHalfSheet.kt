/*
 * Bottom-sheet dialog that shows quick actions for one record, with its content drawn in Compose
 * by MCFLightningActionsHalfSheet. Before the sheet is shown, callers pass the platform API
 * through setPlatformAPI and pass the object type and record id as fragment arguments under
 * OBJECT_TYPE and RECORD_ID. onStart then opens the sheet fully expanded and lets back or an
 * outside touch dismiss it.
 */
package com.salesforce.mobilecustomization.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import platform.LocalPlatformAPI
import resources.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.framework.components.viewmodel.QuickActionsViewModel

class LightningActionsHalfSheet() : BottomSheetDialogFragment() {

    // region Private Properties
    private var platformApi: PlatformAPI? = null

    // endregion Private Properties

    // region Internal
    fun setPlatformAPI(platformAPI: PlatformAPI?): LightningActionsHalfSheet {
        // The API is held only in this field and not in the arguments, so a fragment that the
        // system recreates has it null.
        platformApi = platformAPI
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        // Missing arguments fall back to empty strings instead of failing.
        val sObjectType = this.arguments?.getString(OBJECT_TYPE) ?: ""
        val recordId = this.arguments?.getString(RECORD_ID) ?: ""
        val platformApi = this.platformApi
        if (platformApi != null) {
            val factory = PlatformViewModelFactory(platformApi)
            // The view model is scoped to the activity and keyed by object type, so sheets for the
            // same object type share one instance.
            val viewModel =
                ViewModelProvider(requireActivity(), factory).get(
                    sObjectType,
                    QuickActionsViewModel::class.java
                )
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Falls back to the platform API that is already in the composition when none was
                // set.
                CompositionLocalProvider(LocalPlatformAPI provides (this@LightningActionsHalfSheet.platformApi ?: LocalPlatformAPI.current)) {
                    MCFLightningActionsHalfSheet(sObjectType, recordId) {
                        // This trailing callback dismisses the dialog.
                        this@LightningActionsHalfSheet.dialog?.dismiss()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Forces the sheet to open fully expanded and sized to its content, with no collapsed
        // resting state.
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(R.id.design_bottom_sheet) as ViewGroup?
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    isFitToContents = true
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        this.dialog?.setCancelable(true)
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    // endregion Internal

    companion object {

        const val TAG = "LightningActionsHalfSheet"
        const val OBJECT_TYPE = "OBJECT_TYPE"
        const val RECORD_ID = "RECORD_ID"

    }
}
