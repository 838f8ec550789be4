/*
 * Shows a bottom sheet whose Compose content is filled in asynchronously. onCreateView looks up a
 * plugin in GarvaBex.eventBus and takes the UEM and view-provider services from its
 * PlatformApiImpl. It then calls loadUvm for appId from the LOCAL data source, and the callback
 * launches promotionComposeCoroutine on the fragment's lifecycleScope. The ComposeView is returned
 * empty, so the sheet stays blank until the load calls back. onStart later forces the sheet
 * expanded and cancellable.
 */
package dralezo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.encoders.loadUvm
import app.platform.PlatformApiImpl
import datasource.DataSource2 as DataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.dralezo.ui.FPViewModel
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.uemservice.UEMService
import kotlinx.coroutines.launch
import garvabex.GarvaBex

class DraleZoSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; as a lateinit, reading it earlier throws.
     */
    lateinit var appId: String

    /**
     * Assigned only in onStart, and only when the design_bottom_sheet view is found; otherwise
     * reading it throws.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appId = arguments?.getString("appId") ?: "easy_contacts_promotion.json"

        // The returned ViewModel is discarded; the call only creates it in this fragment's scope.
        ViewModelProvider(this).get(FPViewModel::class.java)

        val view = ComposeView(requireContext())
        // Captured at creation and may be null; it later becomes DraleZoButton.DialogLocal.
        val dialog = dialog
        // Empty, so composition gets no locals beyond the fixed ones in PromotionContentLambda.
        val values = arrayOf<ProvidedValue<*>>()

        // Requires a "DraleZo" argument naming a plugin registered in GarvaBex.eventBus;
        // a missing argument or entry throws here.
        val plugin = GarvaBex.eventBus[arguments!!.getString("DraleZo")!!]!! as GarvaBex
        val api = plugin.api as PlatformApiImpl
        val uemService = api.serviceProvider!!.getService(GarvaBex.uemServiceId) as UEMService
        // The call is null-safe, but the non-nullable cast still throws if the provider or service
        // is absent.
        val viewProviderService =
            api.serviceProvider?.getService(GarvaBex.viewProviderServiceId) as ViewProviderService

        // A failed load is passed on untouched and surfaces later at getOrThrow during
        // composition.
        loadUvm(uemService, appId, DataSource.LOCAL) { result ->
            lifecycleScope.launch {
                promotionComposeCoroutine(view, viewProviderService, dialog, values, result)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<ViewGroup?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                behavior = BottomSheetBehavior.from(it)
                // With collapsing skipped, dragging down goes straight from expanded to hidden.
                behavior.skipCollapsed = true
                behavior.isFitToContents = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        getDialog()?.setCancelable(true)
        getDialog()?.setCanceledOnTouchOutside(true)
    }
}
