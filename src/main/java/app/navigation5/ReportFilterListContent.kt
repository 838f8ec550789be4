/*
 * Draws the report filter list as one column node: a header whose callback dismisses the
 * fragment's filters, a sized background element, then a filter section fed by the current filter
 * state. The three callbacks are built from the fragment and kept in remembered slots, rebuilt
 * only when a different fragment instance arrives or the slot is empty, so recomposition reuses
 * the same objects. The column node is created on first insertion or reused later, and its measure
 * policy, locals, key hash and modifier are set before any child is emitted; endNode then closes
 * it.
 */
package app.navigation5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.y2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.room.L_2
import app.dispatch2.ReferenceInvoker
import app.encoders.ApplierCheck
import app.encoders.ComposeUpdater
import app.filter.date.LightningReportFilterData
import app.graphics.ColorTokens2
import A.A_2 as HashCombiner
import com.salesforce.easdk.impl.ui.report.view.LightningReportFilterListFragment
import kotlin.reflect.KFunction

/**
 * Holds the fragment that receives every callback and the state that supplies the filter data;
 * invoking it with a composer and change flags emits the content.
 */
class ReportFilterListContent(val fragment: LightningReportFilterListFragment, val filterState: MutableState<LightningReportFilterData>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
        // re-emitted and composition jumps to the end of this group.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column node: measure policy, locals, key hash and modifier
            val measurePolicy = androidx.compose.foundation.layout.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            val composed = ComposeUiNode.Constructor
            // A missing applier is reported and then a NullPointerException is thrown, so no node
            // is created without one.
            if (composer.applier == null) {
                ApplierCheck.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Inserting means first composition, so a new node is built from the constructor;
            // otherwise the node already in this slot is reused.
            if (composer.inserting) {
                composer.createNode(composed)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, which avoids rewriting it on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                HashCombiner.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeUpdater.set(composer, modifier, ComposeUiNode.SetModifier)
            var headerCallback: Any? = null
            val columnScope = androidx.compose.foundation.layout.v_2.a
            // Each replace group below follows one pattern: changedInstance(fragment) reports a
            // different fragment object, and in that case or when the slot is Composer.Empty a new
            // callback is stored; otherwise the stored one is reused.
            composer.startReplaceGroup(320138620)
            var invalid = composer.changedInstance(fragment)
            val rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue == Composer.Empty) {
                val owner = fragment
                // The bound reference keeps this fragment as its receiver, so the header's action
                // dismisses the filters of this fragment.
                val function1 = owner::dismissFilters
                composer.updateRememberedValue(function1)
                headerCallback = function1
            } else {
                headerCallback = rememberedValue
            }
            composer.endReplaceGroup()
            (@Composable { ReportFiltersHeader((headerCallback as KFunction<*>) as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            val filledModifier = s0_2.d(Modifier, 1.0f)
            val sizedModifier = s0_2.e(filledModifier, 2f)
            androidx.compose.foundation.layout.m_2.a(sizedModifier.background(Color(y2_2.a(composer).a.toULong()), ColorTokens2.defaultShape), composer, 0)
            // Reading the state's value during composition ties this content to it, so a new
            // filter data value recomposes the section below.
            val expressionData = filterState.value
            var selectionCallback: Any? = null
            composer.startReplaceGroup(320152191)
            val selectionChanged = composer.changedInstance(fragment)
            val value = composer.rememberedValue()
            if (selectionChanged || value == Composer.Empty) {
                val owner = fragment
                // ReferenceInvoker is given the fragment and the code 6; the result is later used
                // as a two-argument function for item selection.
                val refFunction = ReferenceInvoker(owner, 6)
                composer.updateRememberedValue(refFunction)
                selectionCallback = refFunction
            } else {
                selectionCallback = value
            }
            composer.endReplaceGroup()
            val onSelection = (selectionCallback as KFunction<*>) as (Any?, Any?) -> Any?
            var filterChangeCallback: Any? = null
            composer.startReplaceGroup(320154129)
            val filterChanged = composer.changedInstance(fragment)
            val rememberedFilterChange = composer.rememberedValue()
            if (filterChanged || rememberedFilterChange == Composer.Empty) {
                val owner = fragment
                val adaptedFunctionReference = L_2(owner, 15)
                composer.updateRememberedValue(adaptedFunctionReference)
                filterChangeCallback = adaptedFunctionReference
            } else {
                filterChangeCallback = rememberedFilterChange
            }
            composer.endReplaceGroup()
            // The remembered filter-change value is used as a one-argument function and passed,
            // with the filter data and onSelection, into FilterSection.
            val onFilterChange = filterChangeCallback as (Any?) -> Any?
            (@Composable { FilterSection(expressionData, onSelection as (Int, app.filter.date.LightningReportFilterItem) -> Unit, onFilterChange as (Int) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            // Closes the column opened by startReusableNode, so the header, the background element
            // and FilterSection become its children.
            composer.endNode()
        }
    }
}
