// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.easdk.impl.data.collection

import com.salesforce.chatter.R
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerPlugin
import com.salesforce.nimbus.plugin.barcodescanner.BulkBarcodeScannerFragment
import com.salesforce.tesdk.runtime.VisualizationMetadata
import favorites.FavoritesCardView
import favorites.FavoritesRepresentation
import app.listview.ListViewSummaryRepresentation
import java.util.Locale
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.chat.PlatformApiHolder
import app.network.response.SessionUser

/**
 * Function0 whose invoke picks its behaviour by id; target is the one captured object, which each
 * branch casts to its own type.
 */
class FunctionDispatcher(@JvmField val target: Any?, @JvmField val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (id) {
      7 -> BarcodeScannerPlugin.lifecycleScopeOf(receiver as BarcodeScannerPlugin)
      8 -> BulkBarcodeScannerFragment.Companion.swipeToDeleteCallback(receiver as BulkBarcodeScannerFragment)
      9 -> VisualizationMetadata.hasItems(receiver as VisualizationMetadata)
      // Id 25 builds a MobileCard for a favorites representation. The card gets a
      // FavoritesCardView header with its content and subtitle hidden and its icon shown, and it
      // takes its title from the representation's name.
      25 -> {
        val representation = receiver as FavoritesRepresentation
        val card = MobileCard(representation.context)
        val context = card.context
        // The header is created from the card's context, not the representation's, so it shares
        // the card's theming context.
        val header = FavoritesCardView(context)
        // The header click and the card's primary click get separate callbacks, with codes 20 and
        // 24, both bound to the same representation.
        header.setOnClickCallback(L_2(representation, 20))
        card.addView(header)
        val binding = header.binding
        binding.contentLayout.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE
        binding.iconView.visibility = View.VISIBLE
        card.title = representation.name
        card.badgeBackground = card.context.getDrawable(R.drawable.function_dispatcher_icon)
        card.setPrimaryOnClickListener(CardClickListener(representation, 24))
        card
      }
      26 -> {
        // Id 26 builds a SessionUser from the platform API's auth info, turning each null part
        // into "". Example: a null instance gives an empty url. With no auth info the result is
        // null.
        val info = ((receiver as PlatformApiHolder).api as PlatformAPI).authAndCapabilitiesInfo
        if (info != null) {
          SessionUser(
            info.id ?: "",
            info.instance?.url ?: "",
            info.orgId ?: "",
            info.authToken ?: ""
          )
        } else {
          null
        }
      }
      // Id 28 builds a MessageCard whose badge is the summary name, with a fixed icon, button text
      // and body text.
      28 -> {
        val representation = receiver as ListViewSummaryRepresentation
        val card = MessageCard(representation.context)
        card.badge = representation.name
        card.badgeBackground = card.context.getDrawable(R.drawable.function_dispatcher_icon_2)
        card.buttonText = card.context.getString(R.string.function_dispatcher_text)
        val template = card.context.getString(R.string.card_format)
        val noun = card.context.getString(R.string.card_list_label)
        // The noun is lowercased with the device's default locale before it is placed into the
        // template's format specifier.
        card.bodyText = String.format(template, noun.lowercase(Locale.getDefault()))
        card
      }
    }
  }
}

// The list view card kind of another version (a ListViewCardView header over a ListViewSummary;
// this version's ListViewSummary builds its card from a MobileCard model, and nothing builds this
// kind); kept out of the build. Kind 27 takes the else in the built class.
import app.listview.ListViewCardView
import app.listview.ListViewEmptyReason
import app.listview.ListViewSummary

/**
 * The when has only an else branch, so every id builds a list view card from a ListViewSummary
 * target.
 */
class FunctionDispatcher(@JvmField val target: Any?, @JvmField val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    val receiver = target
    return when (id) {
      else -> {
        val summary = receiver as ListViewSummary
        // The card is created from the summary's host context, and the header from the card's
        // context.
        val card = MobileCard(summary.hostContext)
        val context = card.context
        val header = ListViewCardView(context)
        header.setOnClickCallback(L_2(summary, 22))
        card.addView(header)
        val binding = header.binding
        (binding.d as LinearLayout).visibility = View.GONE
        (binding.e as TextView).visibility = View.GONE
        (binding.c as ImageView).visibility = View.VISIBLE
        card.title = summary.name
        card.badgeBackground = card.context.getDrawable(R.drawable.function_dispatcher_icon_2)
        card.setConfigureButton(card.context.getString(R.string.function_dispatcher_text))
        // Both the sync and loading views are hidden before the card is returned.
        card.setSyncAndLoadingVisibility(View.GONE, View.GONE)
        // With no listViewId the header shows the NO_LISTVIEW_SELECTED error state. The card is
        // still built and returned with its click listener.
        if (summary.listViewId == null) {
          header.showErrorState(ListViewEmptyReason.NO_LISTVIEW_SELECTED)
        }
        // The primary click uses code 25, which differs from the header's code 22; both are bound
        // to the same summary.
        card.setPrimaryOnClickListener(CardClickListener(summary, 25))
        card
      }
    }
  }
}
