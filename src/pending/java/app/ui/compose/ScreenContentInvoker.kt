/*
 * Restarts one of three composables with captured arguments: kind 0 calls
 * RadioButtonsContent.render, kind 1 calls the placeholder, and any other kind calls the object
 * record card. Each constructor fixes the kind and the slot layout that its branch in invoke casts
 * back. Each constructor also stores the caller's changed mask in capture4 and its defaults mask
 * in flags. invoke re-encodes the changed mask with bit 0 set and passes the defaults mask through
 * unchanged as the final argument.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas4.ComposableLambda
import app.encoders.ChangedFlags
import app.status.StatusInfo
import app.ui.components.PlaceholderKt
import app.ui.components.PlaceholderSize
import app.ui.components.PlaceholderStyle
import com.salesforce.mobilecustomization.components.data.context.a_2
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import copilot.ui.ObjectDetailComposables
import kotlin.jvm.internal.Lambda

class ScreenContentInvoker : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    /**
     * The slot's contents differ per kind: a Modifier for kinds 0 and 1, and the third string for
     * kind 2.
     */
    @JvmField val capture0: Any?
    @JvmField val capture3: String?
    @JvmField val capture4: Int
    /**
     * Holds the defaults bitmask, not the changed mask; every branch receives it unchanged as its
     * last argument.
     */
    @JvmField val flags: Int
    @JvmField val capture6: Any?
    @JvmField val capture7: Any?
    @JvmField val capture8: Any?
    @JvmField val capture9: Any?
    @JvmField val capture10: Any?

    constructor(
        modifier: Modifier,
        style: PlaceholderStyle?,
        size: PlaceholderSize?,
        title: String?,
        subtitle: String?,
        actionLabel: String?,
        onAction: Function0<*>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // The title sits in capture3, the String? field, while the subtitle and action label go
        // into Any? slots that branch 1 casts back to String.
        kind = 1
        capture0 = modifier
        capture6 = style
        capture7 = size
        capture3 = title
        capture8 = subtitle
        capture9 = actionLabel
        capture10 = onAction
        capture4 = changed
        flags = defaults
    }

    constructor(
        value: Any?,
        modifier: Modifier,
        transform: Function1<*, *>,
        status: StatusInfo?,
        label: String?,
        identity: IdentityMapper,
        content: ComposableLambda,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // The transform and the identity mapper are stored separately; branch 0 passes capture7 as
        // the transform and capture9 as the IdentityMapper.
        kind = 0
        capture6 = value
        capture0 = modifier
        capture7 = transform
        capture8 = status
        capture3 = label
        capture9 = identity
        capture10 = content
        capture4 = changed
        flags = defaults
    }

    constructor(
        first: String?,
        second: String?,
        third: String?,
        representation: ObjectRepresentation,
        fourth: String?,
        values: Map<*, *>,
        context: a_2,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // Branch 2 passes capture3, capture6 and capture0 in that order, which restores first,
        // second and third.
        kind = 2
        capture3 = first
        capture6 = second
        capture0 = third
        capture7 = representation
        capture8 = fourth
        capture9 = values
        capture10 = context
        capture4 = changed
        flags = defaults
    }

    override fun invoke(composer: Composer, arg: Int) {
        // The arg parameter is ignored; only capture4, with bit 0 set, is re-encoded.
        val changedFlags = ChangedFlags.updateChangedFlags(capture4 or 1)
        when (kind) {
            0 -> RadioButtonsContent.render(
                capture6,
                capture0 as Modifier,
                capture7 as Function1<Any?, Any?>,
                capture8 as StatusInfo?,
                capture3,
                capture9 as IdentityMapper,
                capture10 as ComposableLambda?,
                composer,
                changedFlags,
                flags,
            )
            1 -> PlaceholderKt.placeholder(
                capture0 as Modifier,
                capture6 as PlaceholderStyle?,
                capture7 as PlaceholderSize?,
                capture3,
                capture8 as String,
                capture9 as String,
                capture10 as Function0<Unit>,
                composer,
                changedFlags,
                flags,
            )
            else -> ObjectDetailComposables.renderRecordCard(
                capture3,
                capture6 as String?,
                capture0 as String?,
                capture7 as ObjectRepresentation,
                capture8 as String,
                capture9 as Map<String?, String?>?,
                capture10 as a_2,
                composer,
                changedFlags,
                flags,
            )
        }
    }
}
