/*
 * Draws an agent avatar, a shaped box with a background colour that holds an image loaded from a
 * URL, centred and cropped. AgentAvatar turns ThemeInfo into a URL and a colour, parsing the hex
 * colour and falling back to the theme's avatarBackground. It then picks the shape and calls
 * AvatarImage with its change flags moved to AvatarImage's parameter slots. AvatarImage emits one
 * layout node through the composer's node calls and composes AsyncImage inside it. Both functions
 * track parameters in three-bit slots of changed and register a restart lambda at the end.
 */
package app.search6

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import coil3.compose.AsyncImage
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import app.encoders.ApplierCheck
import app.encoders.ColorUtils
import app.encoders.ComposeUpdater
import com.salesforce.android.lanmera.data.ThemeInfo
import feedback.FeedbackComposableWrapper
import A.A_2 as HashCombiner
import shapes.Shape2
import theme.tokens.AppTheme
import tokens.ColorTokens
import tokens.ColorTokens2
import ui.modifiers.testTag

internal object AvatarComposables {

    @JvmStatic
    fun AgentAvatar(
        modifier: Modifier,
        themeInfo: ThemeInfo?,
        borderShape: Shape2,
        contentDescription: String?,
        composer: Composer,
        changed: Int
    ) {
        val skipping = composer.startRestartGroup(-1252039437)
        // Change flags: only parameters the caller did not mark as certain are compared.
        var dirty = if ((changed and 6) == 0) {
            (if (skipping.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // themeInfo is compared by instance identity rather than equals, so an equal but new
        // ThemeInfo counts as changed.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (skipping.changedInstance(themeInfo)) 0x20 else 0x10)
        }
        if ((changed and 0x180) == 0) {
            // borderShape is never compared, and when the caller gives no flag its slot is simply
            // marked unchanged.
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (skipping.changed(contentDescription)) 0x800 else 0x400)
        }

        // 0x492 means the modifier, themeInfo, borderShape and contentDescription slots all read
        // unchanged and the low bit is clear. Only then, and if the composer may skip, is the body
        // skipped, with borderShape returned as the selected shape.
        val selectedShape = if ((dirty and 0x493) == 0x492 && (skipping.skipping)) {
            skipping.skipToGroupEnd()
            borderShape
        } else {
            skipping.startDefaults()
            // The passed borderShape is kept only when the low bit of changed is set and defaults
            // are still valid, and otherwise the theme's avatar shape is used.
            val shapes = if ((changed and 1) != 0 && !skipping.defaultsInvalid) {
                skipping.skipToGroupEnd()
                borderShape
            } else {
                AppTheme.shapes(skipping).avatar
            }
            // Clears the borderShape slot, since the shape handed on may not be the parameter.
            val intermediate = dirty and 0x380.inv()
            skipping.endDefaults()

            val iconUrl = themeInfo?.iconUrl ?: ""
            val colorHex = themeInfo?.color

            skipping.startReplaceGroup(-1823126783)
            val textColor = colorHex?.let { raw ->
                val parsed = try {
                    // The hex is accepted with or without a leading '#', so "1A2B3C" and "#1A2B3C"
                    // both parse as "#1A2B3C". Text that parseColor rejects yields null and falls
                    // back to the theme colour below.
                    Color.parseColor("#" + raw.removePrefix("#"))
                } catch (e: IllegalArgumentException) {
                    null
                }?.let { ColorTokens(ColorUtils.fromArgb(it)) }

                skipping.startReplaceGroup(-1823124437)
                val c = parsed?.value ?: AppTheme.colors(skipping).avatarBackground.value.toLong()
                skipping.endReplaceGroup()
                ColorTokens(c)
            }
            skipping.endReplaceGroup()

            skipping.startReplaceGroup(-1823127314)
            // Falls back to the theme's avatarBackground when themeInfo has no colour at all.
            val bgColor = textColor?.value ?: AppTheme.colors(skipping).avatarBackground.value.toLong()
            skipping.endReplaceGroup()

            AvatarImage(
                modifier = modifier,
                url = iconUrl,
                color = bgColor,
                shape = shapes,
                contentDescription = contentDescription,
                fallbackDrawable = skipping,
                changed = intermediate and 0x0E or ((intermediate shl 3) and 0xE000)
            )
            shapes
        }

        val endRestartGroup = skipping.endRestartGroup()
        endRestartGroup?.updateScope(
            FeedbackComposableWrapper(modifier, themeInfo, selectedShape, contentDescription, changed) as (Composer, Int) -> Unit
        )
    }

    fun AvatarImage(
        modifier: Modifier,
        url: String,
        color: Long,
        shape: Shape2,
        contentDescription: String?,
        fallbackDrawable: Composer,
        changed: Int
    ) {
        val composer2 = fallbackDrawable.startRestartGroup(-971129526)
        var dirty = if ((changed and 6) == 0) {
            (if (composer2.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.changed(url)) 0x20 else 0x10)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer2.changed(color)) 0x100 else 0x80)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer2.changed(shape)) 0x800 else 0x400)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer2.changed(contentDescription)) 0x4000 else 0x2000)
        }

        // 0x2492 is the unchanged mark in all five slots with the low bit clear.
        if ((dirty and 0x2493) == 0x2492 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            composer2.startDefaults()
            if ((changed and 1) != 0 && !composer2.defaultsInvalid) {
                composer2.skipToGroupEnd()
            }
            composer2.endDefaults()

            // The Long is reinterpreted as the ULong packed form that Compose Color takes, and the
            // test tag is added only for ColorTokens2.defaultShape.
            val compositeModifier = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
                .then(
                    if (shape == ColorTokens2.defaultShape) Modifier.Companion.testTag("avatar-container")
                    else Modifier.Companion
                )

            val alignment = Alignment.Center
            val rowMeasurePolicy = androidx.compose.foundation.layout.m_2.e(alignment, false)
            val compoundKeyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val decoratedModifier = composer2.materialize(compositeModifier)

            val nodeFactory = ComposeUiNode.Constructor
            if (composer2.applier == null) ApplierCheck.check()
            composer2.startReusableNode()
            // A fresh node is created on first insertion, and on recomposition the existing node
            // is reused with only its properties updated.
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }

            ComposeUpdater.set(composer2, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is written only on insertion or when the remembered value
            // differs from the current hash.
            if (composer2.inserting || composer2.rememberedValue() != compoundKeyHash) {
                HashCombiner.x(
                    compoundKeyHash,
                    composer2,
                    compoundKeyHash,
                    setCompoundKey
                )
            }
            ComposeUpdater.set(composer2, decoratedModifier, ComposeUiNode.SetModifier)

            val imageModifier = androidx.compose.foundation.layout.s0_2.m(Modifier.Companion, AppTheme.dimens(composer2).avatar.size.value).testTag(
                "avatar"
            )
            // The image is coil's AsyncImage (the library's own composable, which the merged
            // code called through its internals), cropped to the avatar's size.
            (@Composable { AsyncImage(url, contentDescription, imageModifier, alignment = alignment, contentScale = ContentScale.Crop) } as (Composer, Int) -> Unit)(composer2, 0)

            // Closes the node opened by startReusableNode after AsyncImage has been composed as
            // its child.
            composer2.endNode()
        }

        val endRestartGroup = composer2.endRestartGroup()
        endRestartGroup?.updateScope(
            { restartComposer: Composer, _: Int -> AvatarImage(modifier, url, color, shape, contentDescription, restartComposer, changed or 1) }
        )
    }
}
