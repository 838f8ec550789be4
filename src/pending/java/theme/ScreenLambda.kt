/*
 * Adapts a composable call to a two-argument function taking a Composer and changed flags, with
 * the body chosen by a fixed variant. Variants 0, 1, 3 and the default pass target, enabled and
 * block to a single call with fixed flags. Variant 2, built by the second constructor, remembers a
 * callback made from a dispatcher and passes it with the view model to AnimatedRecommendedActions.
 * Each branch casts target and block to its own types.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.X0_2
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

import copilot.ui.AnimatedRecommendedActions
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import report.ui.ReceiverDispatcher
import app.ui.components2.SalesListComposables2
import app.encoders.ChangedFlags
import app.compose.lambdas2.ComposableLambda
import brand.DynamicBrandCSSKt
import topics.MSmartTopicBackground
import layout.AppTheme

import androidx.compose.ui.platform.J1_2

import kotlin.jvm.internal.Lambda

/**
 * Composable call wrapper; [variant] selects which part is shown.
 */
class ScreenLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
	override fun invoke(p1: Any?, p2: Any?): Any{
		when(variant){
			0 -> {
				val p1 = p1 as Composer;
				(p2 as Number).toInt();
				// This branch does no skip check of its own; p2 only has to be a Number.
				X0_2.a(target as AppTheme, enabled, block as ComposableLambda, p1, ChangedFlags.update(433));
			}
			1 -> {
				val p1 = p1 as Composer;
				(p2 as Number).toInt();
				O5_2.a(target as DynamicBrandCSSKt, enabled, block as ComposableLambda, p1, 385);
			}
			2 -> {
				val p1 = p1 as Composer;
				if (((p2 as Number).toInt() and 0xb) == 2 && p1.skipping) {
					p1.skipToGroupEnd();
				} else if (enabled) {
					p1.startReplaceGroup(530870579);
					val dispatcher = block as ReceiverDispatcher;
					val changed = p1.changed(dispatcher);
					var onAction = p1.rememberedValue();
					// Composer.Empty means no value is stored yet, and a changed dispatcher also
					// forces a fresh callback, so the remembered callback follows the current
					// dispatcher.
					if (changed || onAction === Composer.Empty) {
						onAction = J1_2(dispatcher, 24);
						p1.updateRememberedValue(onAction);
					}
					@Suppress("UNCHECKED_CAST")
					val function = onAction as Function1<Any?, Any?>;
					p1.endReplaceGroup();
					(@Composable { AnimatedRecommendedActions(target as CopilotViewModel, function as (CopilotRecommendedAction) -> Unit) } as (Composer, Int) -> Unit)(p1, 8);
				}
			}
			3 -> {
				val p1 = p1 as Composer;
				(p2 as Number).toInt();
				SalesListComposables2.salesList(target as List<*>, enabled, block as ComposableLambda, p1, ChangedFlags.update(393));
			}
			else -> {
				val p1 = p1 as Composer;
				(p2 as Number).toInt();
				(target as MSmartTopicBackground).render(enabled, block as ComposableLambda, p1, ChangedFlags.update(561));
			}
		}
		return Unit;
	}

	val variant: Int
	val target: Any?
	val enabled: Boolean
	val block: Function<*>

	// [tag] is not used; only [variant] selects the body.
	constructor(target: Any?, enabled: Boolean, content: ComposableLambda, @Suppress("UNUSED_PARAMETER") tag: Int, variant: Int)
		: super(2)
	{
		this.variant = variant
		this.target = target
		this.enabled = enabled
		this.block = content
	}

	/**
	 * Always sets variant 2 and stores the dispatcher in block, where other variants keep a
	 * ComposableLambda.
	 */
	constructor(enabled: Boolean, copilotViewModel: CopilotViewModel, dispatcher: ReceiverDispatcher)
		: super(2)
	{
		this.variant = 2
		this.enabled = enabled
		this.target = copilotViewModel
		this.block = dispatcher
	}
}
