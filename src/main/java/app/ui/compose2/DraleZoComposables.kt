/*
 * Composes one row with a localized label from the view's "text" property beside a switch,
 * building the layout node by hand through the Composer. It reads the Android context and the
 * platform API from composition locals, looks up a DraleZoService through the platform's service
 * provider, and obtains an FPViewModel. The switch value is a remembered Boolean that starts
 * false. That state, the view model and the service go to a CallbackDispatcher. Group starts and
 * ends must stay balanced, and the restart scope re-runs the row on recomposition.
 */
package app.ui.compose2

import A.A_2 as HashCombiner
import O0.w_2 as LayoutModifierHelper
import W.F4_2
import W.I3_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.encoders.TextStyleFactory
import androidx.compose.runtime.SkippableUpdater
import app.compose.ui2.SwitchComposables
import app.compose3.LocalPlatformAPI
import app.encoders.ApplierCheck
import app.encoders.ColorUtils2
import app.encoders.ComposeUpdater
import app.encoders.MutableStateFactory
import app.encoders.UVMViewParams
import app.encoding2.H0_2 as ToStringHelper
import app.strings.StringResolver
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.K6_2
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.salesforce.dralezo.plugin.DraleZoService
import com.salesforce.dralezo.ui.FPViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.uemservice.models.UVMView
import copilot.ui.ComponentRouter
import garvabex.GarvaBex

/**
 * Row showing the view's "text" property next to a toggle.
 */
fun DraleZoRow(
    modifier: Modifier,
    view: UVMView,
    composer: Composer?,
    i: Int,
) {
    // The restart group opened here is closed at endRestartGroup below; a null composer throws at
    // once.
    var startRestartGroup: Composer = composer!!.startRestartGroup(-1885814041)
    val context = startRestartGroup.consume(LocalContext) as Context
    // A missing "text" parameter becomes "", and that value is still passed to StringResolver with
    // the context.
    val prop = UVMViewParams.getStringParam(view, "text", "")
    val str =
        StringResolver.Companion.getString(
            context,
            prop
        )
    val fPViewModel = K6_2.a(FPViewModel::class.java, null, null, null, null, startRestartGroup, 30) as FPViewModel
    // Both casts below throw if LocalPlatformAPI holds something other than a BetaPlatformAPI, or
    // if no service is registered under draleZoServiceId, so the row needs a DraleZoService to be
    // available.
    val serviceProvider =
        (startRestartGroup.consume(LocalPlatformAPI) as BetaPlatformAPI).serviceProvider
    val service: Service? =
        serviceProvider?.getService(GarvaBex.Companion.draleZoServiceId)
    val draleZoService = service as DraleZoService
    // Takes the medium spacing dimension before the row, matching the P_2.c call after it.
    Da_2.u(
        R.dimen.slds_spacing_medium,
        startRestartGroup,
        Modifier.Companion, startRestartGroup
    )
    // Replaceable groups opened from here on are closed by the endReplaceableGroup calls after
    // endNode, and their order must mirror these starts.
    startRestartGroup.startReplaceableGroup(693286680)
    val columnPolicy: MeasurePolicy? = l0_2.a(Arrangement.SpaceBetween, Alignment.Top, startRestartGroup, 6)
    startRestartGroup.startReplaceableGroup(-1323940314)
    val compoundKeyHash = startRestartGroup.compoundKeyHash
    val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap
    val nodeFactory = ComposeUiNode.a_2.b_4
    val nodeContent =
        LayoutModifierHelper.b(s0_2.d(modifier, 1.0f))
    // A null applier is reported through ApplierCheck before any node work starts.
    if (startRestartGroup.applier == null) ApplierCheck.invalidApplier()
    startRestartGroup.startReusableNode()
    // A node is created only on first insertion; on later compositions the existing node is
    // reused.
    if (startRestartGroup.inserting) startRestartGroup.createNode(nodeFactory) else startRestartGroup.useNode()
    // Writes the measure policy and the current composition local map into the node through their
    // setter keys.
    ComposeUpdater.set(startRestartGroup, columnPolicy, ComposeUiNode.a_2.g_4)
    ComposeUpdater.set(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.a_2.f_4)
    val locallyIsolatedPositionalKey = ComposeUiNode.a_2.j
    // HashCombiner.x runs only on insertion or when the stored hash differs from compoundKeyHash,
    // so an unchanged hash costs no write.
    if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash) HashCombiner.x(
        compoundKeyHash,
        startRestartGroup,
        compoundKeyHash,
        locallyIsolatedPositionalKey
    )
    ToStringHelper.l(
        0,
        nodeContent,
        SkippableUpdater(startRestartGroup),
        startRestartGroup,
        2058660585
    )
    // align is resolved inside the o0.a receiver scope, centring the label vertically.
    val modifier2 =
        with(o0.a) { Modifier.Companion.align(Alignment.CenterVertically) }
    // The label text style uses the multi_case_status_row color, the x-large font size dimension
    // and weight W600.
    F4_2.b(
        str, modifier2, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyleFactory.create(
            b6_2.a(startRestartGroup, R.color.multi_case_status_row),
            ColorUtils2.e(
                i6_2.a(
                    startRestartGroup,
                    R.dimen.slds_font_size_text_x_large
                ), 4294967296L
            ), FontWeight.W600, 0L, null, 0, 0L, 16777208
        ),
        startRestartGroup, 0, 0, 65532
    )
    // Composer.Empty means nothing has been stored yet, so the state is created with false only on
    // the first composition. Later passes get back the same object.
    startRestartGroup.startReplaceableGroup(-492369756)
    var rememberedValue = startRestartGroup.rememberedValue()
    if (rememberedValue === Composer.Empty) {
        rememberedValue = MutableStateFactory.f(false)
        startRestartGroup.updateRememberedValue(rememberedValue)
    }
    startRestartGroup.endReplaceableGroup()
    // The stored value is cast back to MutableState of Boolean and its value is read each pass to
    // drive the switch.
    val mutableState = rememberedValue as MutableState<Boolean>
    // The switch reads the same state object that the dispatcher receives. Its modifier is tagged
    // "toggle" for tests, and both color slots use drale_zo_color.
    SwitchComposables.a(
        (
            mutableState.value as Boolean
        ),
        CallbackDispatcher(
            0, fPViewModel,
            draleZoService, mutableState
        ),
        with(o0.a) { Modifier.Companion.align(Alignment.CenterVertically) }.testTag(
            "toggle"
        ), false, I3_2.a(
            b6_2.a(startRestartGroup, R.color.drale_zo_color),
            b6_2.a(startRestartGroup, R.color.drale_zo_color), startRestartGroup, 1020
        ), startRestartGroup, 0, 24
    )
    startRestartGroup.endReplaceableGroup()
    // endNode closes the node begun by startReusableNode, and it must sit between the inner and
    // outer group ends.
    startRestartGroup.endNode()
    startRestartGroup.endReplaceableGroup()
    startRestartGroup.endReplaceableGroup()
    P_2.c(
        startRestartGroup,
        s0_2.e(Modifier.Companion, i6_2.a(startRestartGroup, R.dimen.slds_spacing_medium))
    )
    // A null result means no restart scope was recorded, so there is nothing to re-run.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup == null) return
    // On recomposition the row is called again with the new composer, and the lowest bit of i is
    // set.
    endRestartGroup.updateScope { nextComposer: Composer, _: Int -> DraleZoRow(modifier, view, nextComposer, i or 1) }
}
