/*
 * Composes a toolbar row for a contacts list from a UVMView. The row holds a back-arrow icon, a
 * translated title, a weighted filler and, under some conditions, an export action.
 * ContactListToolbar reads composition locals for the fallback title key, the context and the
 * plugin name, then builds the row node directly on the composer and emits the children in order.
 * ActionButton tracks changes to its three parameters so it can skip, and it remembers its
 * interaction source and click lambda between passes. Both functions register a restart scope that
 * calls them again with the same arguments.
 */
package contacts.ui

import W.F4_2
import W.l1_2
import androidx.compose.material3.ripple
import callerid.contacts.ActivityAction as ActivityActionLambda
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import app.encoders.TextStyleFactory
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.K6_2
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.uemservice.models.UVMView
import app.contacts.ui.nullResultProvider as LocalPlugin
import app.contacts2.FeatureFlagSingleton
import app.strings.StringResolver as LabelTranslator
import app.encoders.getStringOrDefault
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

/**
 * ContactListToolbar reads this value as the fallback for the "text" key, so whatever is provided
 * here must be a String or the cast fails.
 */
val LocalAppBarStyle =
    androidx.compose.runtime.staticCompositionLocalOf(EmptyStringLambda.instance)

fun ContactListToolbar(view: UVMView, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(1774273035)
    val base = Modifier.Companion
    composer1.startReplaceGroup(-1747300491)
    val titleKey = view.getStringOrDefault("text", composer1.consume(LocalAppBarStyle) as String)
    val localContext = LocalContext
    val title = LabelTranslator.getString(composer1.consume(localContext) as Context, titleKey)
    composer1.endReplaceGroup()
    // The toolbar needs a context that is an Activity, because the back icon's click callback is
    // built from it.
    val activity = composer1.consume(localContext) as Activity
    val action = view.getStringOrDefault("action", "")
    val pluginName = composer1.consume(LocalPlugin) as String

    val rowModifier = androidx.compose.foundation.layout.s0_2.d(
        androidx.compose.foundation.layout.P_2.m(base, i6_2.a(composer1, R.dimen.slds_card_spacing_medium), 0.0f, 2),
        1.0f
    )
    val centerVertically = Alignment.CenterVertically
    val rowPolicy = androidx.compose.foundation.layout.l0_2.a(Arrangement.Start, centerVertically, composer1, 48)

    // Row layout node
    val compoundKeyHash = composer1.compoundKeyHash
    val localMap = composer1.currentCompositionLocalMap
    val materialized = composer1.materialize(rowModifier)
    val nodeFactory = ComposeUiNode.a_2.b_4
    // If the applier is missing, composition stops with a NullPointerException after F_2.a runs.
    if (composer1.applier == null) {
        app.encoders.F_2.a()
        throw NullPointerException()
    }
    // On first composition a new node is created from the factory, and on recomposition the
    // existing node is reused. Either way the policy, the locals and the modifier below are set on
    // it.
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(nodeFactory)
    } else {
        composer1.useNode()
    }
    androidx.compose.runtime.Updater<Any>(composer1).set(rowPolicy, ComposeUiNode.a_2.g_4)
    androidx.compose.runtime.Updater<Any>(composer1).set(localMap, ComposeUiNode.a_2.f_4)
    val setKeyHash = ComposeUiNode.a_2.j
    // The key hash is written only on insert or when the remembered value differs, which avoids
    // redundant writes on recomposition.
    if (composer1.inserting || composer1.rememberedValue() != compoundKeyHash) {
        A.A_2.x(compoundKeyHash, composer1, compoundKeyHash, setKeyHash)
    }
    androidx.compose.runtime.Updater<Any>(composer1).set(materialized, ComposeUiNode.a_2.d_4)
    val rowScope: RowScope = androidx.compose.foundation.layout.o0.a

    // Navigate-up icon
    val navigateUpIcon = Icons.Filled.ArrowBack
    // The backslash makes the dollar sign literal, so the key is passed as written rather than
    // treated as a string template.
    val navigateUpLabel = LabelTranslator.getString(composer1.consume(localContext) as Context, "\$ec_navigate_up")
    val iconTint = b6_2.a(composer1, R.color.contacts_screens_color_3)
    val ripple = ripple(bounded = true)
    composer1.startReplaceGroup(-1595777997)
    val rememberedSource = composer1.rememberedValue()
    // Reads the remembered slot and uses the result of A.A_2.j only when the slot is still
    // Composer.Empty. Either result is cast to MutableInteractionSource.
    val interactionSource =
        (if (rememberedSource === Composer.Empty) A.A_2.j(composer1) else rememberedSource) as MutableInteractionSource
    composer1.endReplaceGroup()
    l1_2.b(
        navigateUpIcon,
        navigateUpLabel,
        base.clickable(interactionSource, ripple, true, null, null, ActivityActionLambda(activity, 1)),
        iconTint,
        composer1,
        0,
        0
    )
    Da_2.p(R.dimen.slds_card_spacing_medium, composer1, base, composer1)

    // Title text
    val overflow = h1.J_2.c
    val titleColor = b6_2.a(composer1, R.color.contacts_screens_color_2)
    val titleSize = m6.l0_2.e(i6_2.a(composer1, R.dimen.slds_font_size_text_x_large), 4294967296L)
    val titleWeight = androidx.compose.ui.text.font.FontWeight.W500
    val titleLineHeight = m6.l0_2.e(i6_2.a(composer1, R.dimen.slds_height_context_bar), 4294967296L)
    F4_2.b(
        title, null, 0L, 0L, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null,
        TextStyleFactory.create(titleColor, titleSize, titleWeight, 0L, null, 0, titleLineHeight, 16646136),
        composer1, 0, 3120, 55294
    )
    // Inside the row, weight(1f) makes this element take the leftover width, so the export action
    // that follows sits at the row's end.
    androidx.compose.foundation.layout.P_2.c(
        composer1,
        androidx.compose.foundation.layout.s0_2.q(
            with(rowScope) { base.weight(1.0f) },
            i6_2.a(composer1, R.dimen.slds_card_spacing_medium)
        )
    )

    composer1.startReplaceGroup(-1747298827)
    // Export is considered only for this exact action string, so a view without an "action" entry
    // never shows it. The enclosing replace group keeps the group structure the same whether or
    // not the button appears.
    if (action == "export_nav_action") {
        val manager: FFSDKManager? = FeatureFlagSingleton.featureFlagManager
        // Export stays enabled when no feature flag manager is available
        val enableExport = manager?.value("lorroRelExport") ?: true
        if (enableExport) {
            val exportVM: ContactListRecordsViewModel =
                K6_2.a(
                    ContactListRecordsViewModel::class.java,
                    null,
                    null,
                    null,
                    null,
                    composer1,
                    30
                )
            // The click callback bundles the view model, the activity and the plugin name read
            // from LocalPlugin.
            val exportLambda = ExportContactsLambda(exportVM, activity, pluginName)
            ActionButton(
                k6_2.b(composer1, R.string.contacts_screens_text),
                with(rowScope) { base.align(centerVertically) },
                exportLambda,
                composer1,
                0
            )
        }
    }
    composer1.endReplaceGroup()
    // This closes the row node opened by startReusableNode and must stay after every child.
    composer1.endNode()
    // If the call returns a scope, it recomposes the toolbar with the same view and changed or 1.
    Da_2.e(composer1)?.updateScope { c, _ -> ContactListToolbar(view, c, changed or 1) }
}

fun ActionButton(title: String, modifier: Modifier, callback: ExportContactsLambda, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(1839549673)
    val dirty = changed or (if (composer1.changed(title)) 4 else 2) or
        (if (composer1.changed(modifier)) 32 else 16) or
        (if (composer1.changedInstance(callback)) 256 else 128)
    // The value 146 is 2 plus 16 plus 128, the unchanged state for title, modifier and callback.
    // The group is skipped only when all three are unchanged and the composer is skipping.
    if ((dirty and 0x2db) == 146 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val ripple = ripple(bounded = true)
        composer1.startReplaceGroup(-908753269)
        val rememberedSource = composer1.rememberedValue()
        val empty = Composer.Empty
        val interactionSource =
            (if (rememberedSource === empty) A.A_2.j(composer1) else rememberedSource) as MutableInteractionSource
        composer1.endReplaceGroup()
        composer1.startReplaceGroup(-908753407)
        // The callback bit is 256 only when changedInstance reported a new instance. For example,
        // an unchanged callback contributes 128, so this check is false.
        val callbackChanged = (dirty and 0x380) == 256
        var onClick = composer1.rememberedValue()
        // The click lambda is rebuilt only for a new callback or an empty slot. Otherwise
        // clickable receives the same remembered instance.
        if (callbackChanged || onClick === empty) {
            onClick = {
                callback.invoke()
            }
            composer1.updateRememberedValue(onClick)
        }
        composer1.endReplaceGroup()
        val clickableModifier = modifier.clickable(
            interactionSource, ripple, true, null, null, onClick as () -> Unit
        )
        val overflow = h1.J_2.c
        val color = b6_2.a(composer1, R.color.contacts_screens_color)
        val fontSize = m6.l0_2.e(i6_2.a(composer1, R.dimen.contacts_screens_size), 4294967296L)
        val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val lineHeight = m6.l0_2.e(i6_2.a(composer1, R.dimen.slds_font_size_large), 4294967296L)
        val textAlign = h1.w_2.h
        // dirty and 0xe forwards only the title's change bits to the text call.
        F4_2.b(
            title, clickableModifier, 0L, 0L, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null,
            TextStyleFactory.create(color, fontSize, fontWeight, 0L, null, textAlign, lineHeight, 16613368),
            composer1, dirty and 0xe, 3120, 55292
        )
    }
    // If endRestartGroup returns a scope, it calls ActionButton again with the same arguments and
    // changed or 1.
    composer1.endRestartGroup()?.updateScope { c, _ -> ActionButton(title, modifier, callback, c, changed or 1) }
}
