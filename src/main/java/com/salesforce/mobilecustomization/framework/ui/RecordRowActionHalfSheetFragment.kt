/*
 * Shows a bottom sheet dialog whose Compose content lists the record row actions for the action
 * type given in the fragment arguments. A caller builds it, may chain `setPlatformAPI`, puts
 * `ACTION_TYPE` in the arguments and shows it. `onCreateView` makes sure the activity's
 * `SwipeableRowViewModel` exists, then hosts `MCFRecordRowActionHalfSheet` with the chosen
 * platform API provided locally. `onStart` then opens the sheet expanded to its content height and
 * lets a tap outside close it.
 */
package com.salesforce.mobilecustomization.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.compose3.LocalPlatformAPI as localPlatformAPI
import com.salesforce.mobilecustomization.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel

/**
 * Bottom half-sheet view controller used to render actions [Call], [Map], [Email]
 */
class RecordRowActionHalfSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read when the Compose content composes. While null, whatever `LocalPlatformAPI` already
     * supplies is kept.
     */
    private var platformApi: PlatformAPI? = null

    companion object {
        const val TAG = "RecordRowActionHalfSheet"

        /**
         * Key of the arguments string naming the action type. It is matched against `ActionType`
         * values in the composable.
         */
        const val ACTION_TYPE = "ROW_ACTION_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the app's bottom sheet theme; it must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Missing arguments or a missing key give an empty string, which matches no action type
        // and so gives an empty sheet title.
        val rowActionType = arguments?.getString(ACTION_TYPE) ?: ""


        // Make sure the activity-scoped SwipeableRowViewModel exists
        ViewModelProvider(requireActivity()).get("SwipeableRowViewModel", SwipeableRowViewModel::class.java)

        return ComposeView(requireContext()).apply {
            setContent {
                // Overrides the platform API only for this sheet's content, so the row click
                // handlers reach navigation through it.
                CompositionLocalProvider(localPlatformAPI provides (platformApi ?: localPlatformAPI.current)) {
                    MCFRecordRowActionHalfSheet(
                        rowActionType = rowActionType,
                        dismissCallback = {
                            dialog?.dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // `design_bottom_sheet` is the Material dialog's sheet container. It is looked up in
        // `onStart` because the dialog's views exist by then; if it is absent, the behavior setup
        // is skipped.
        dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior: BottomSheetBehavior<ViewGroup> = BottomSheetBehavior.from(it)
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.isFitToContents = true
            // Expanded with fit-to-contents opens the sheet at its content height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Back press and touches outside the sheet both cancel the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Returns this fragment so the call can be chained while building it; it must run before the
     * content composes to take effect.
     */
    fun setPlatformAPI(api: PlatformAPI?): RecordRowActionHalfSheetFragment {
        platformApi = api
        return this
    }
}
