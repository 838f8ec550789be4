/*
 * Draws a rounded text input. OutlinedTextField resolves defaulted arguments and an optional
 * label, then forwards everything to TextField. TextField emits one layout node holding the label
 * (as leading content plus a spacer) and a BasicTextField whose decoration box is
 * TextFieldLayoutLambda. Both functions fold per-parameter comparisons into bit masks, skip their
 * body when every slot reads unchanged, and register a restart lambda so their scope can be
 * recomposed alone. Each function numbers its slots differently, so the masks must be remapped
 * whenever OutlinedTextField forwards them.
 */
package app.copilot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.salesforce.mobilecustomization.components.compose.locator
import A.A_2 as ComposerHelpers
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as z0_2
import androidx.compose.ui.materialize
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.internal.ComposableLambda

object TextFieldImpl {
  /**
   * Emits a node whose measure policy is built from Arrangement.Top and Alignment.Start,
   * containing the optional leadingIcon with a spacer and then the BasicTextField. changed carries
   * ten 3-bit slots from value through keyboardActions, and changed1 carries five from singleLine
   * through textStyle.
   */
  fun TextField(
    value: TextFieldValue,
    onValueChange: Function1<TextFieldValue, Unit>,
    onClearClicked: Function0<Unit>,
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: ComposableLambda?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    textStyle: TextStyle,
    composer: Composer,
    changed: Int,
    changed1: Int
  ) {
    // Opens the restart group that endRestartGroup closes at the end on both the skip path and the
    // full path; the scope it returns is what later reruns this call.
    val restartComposer = composer.startRestartGroup(-1031570165)
    // Change flags: one 3-bit slot per parameter.
    var dirty =
      if ((changed and 0xe) == 0) {
        (if (restartComposer.changed(value)) 4 else 2) or changed
      } else {
        changed
      }
    // A slot the caller already filled (nonzero under its mask) is trusted. Otherwise the composer
    // compares the argument and writes 4 for changed or 2 for unchanged, shifted into the slot.
    // For example, onValueChange at bits 4-6 gets 32 or 16.
    if ((changed and 0x70) == 0) {
      // Function arguments are compared with changedInstance, by identity; other values are
      // compared with changed.
      dirty = dirty or (if (restartComposer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
      dirty = dirty or (if (restartComposer.changedInstance(onClearClicked)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
      dirty = dirty or (if (restartComposer.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
      dirty = dirty or (if (restartComposer.changed(enabled)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
      dirty = dirty or (if (restartComposer.changed(false)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
      dirty = dirty or (if (restartComposer.changedInstance(leadingIcon)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
      dirty = dirty or (if (restartComposer.changed(visualTransformation)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
      dirty = dirty or (if (restartComposer.changed(keyboardOptions)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
      dirty = dirty or (if (restartComposer.changed(keyboardActions)) 536870912 else 268435456)
    }
    var dirty1 =
      if ((changed1 and 0xe) == 0) {
        changed1 or (if (restartComposer.changed(singleLine)) 4 else 2)
      } else {
        changed1
      }
    if ((changed1 and 0x70) == 0) {
      dirty1 = dirty1 or (if (restartComposer.changed(maxLines)) 32 else 16)
    }
    if ((changed1 and 0x380) == 0) {
      dirty1 = dirty1 or (if (restartComposer.changed(interactionSource)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
      dirty1 = dirty1 or (if (restartComposer.changed(focusRequester)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
      dirty1 = dirty1 or (if (restartComposer.changed(textStyle)) 16384 else 8192)
    }
    // 306783378 is 2+16+128+…+268435456, the unchanged value of all ten slots of dirty, and 9362
    // is the same sum for the five slots of dirty1. The masks keep bit 0 plus each slot's low and
    // high bits. So a slot reading 4 (changed) or a set bit 0 forces the body to run even while
    // the composer is skipping.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb6db) == 9362 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      // The caller's modifier goes only on this outer node. Semantics with a first argument of
      // true merges descendant semantics into it, and the field gets its own modifier further
      // down.
      val columnModifier =
          androidx.compose.foundation.layout.s0_2.u(
            androidx.compose.foundation.layout.s0_2.d(modifier, 1f),
            null,
            3
          ).semantics(
          true,
          copilot.ui.EmptySemanticsBlock
        )

      val measurePolicy =
        androidx.compose.foundation.layout.s_2.a(
          Arrangement.Top,
          Alignment.Start,
          restartComposer,
          0
        )
      val compoundKeyHash = restartComposer.compoundKeyHash
      val currentCompositionLocalMap = restartComposer.currentCompositionLocalMap
      val composed = restartComposer.materialize(columnModifier)
      if (restartComposer.applier == null) {
        app.encoders.F_2.a()
      }
      // Must pair with the endNode at the end of this branch. A node is created only while
      // inserting; otherwise the existing one is reused.
      restartComposer.startReusableNode()
      if (restartComposer.inserting) {
        restartComposer.createNode(ComposeUiNode.Constructor)
      } else {
        restartComposer.useNode()
      }
      // Updater.set applies each value to the node when inserting or when it differs from the one
      // already stored.
      androidx.compose.runtime.Updater<Any>(restartComposer).set(
        measurePolicy,
        ComposeUiNode.SetMeasurePolicy
      )
      androidx.compose.runtime.Updater<Any>(restartComposer).set(
        currentCompositionLocalMap,
        ComposeUiNode.SetResolvedCompositionLocals
      )
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash follows the same insert-or-differs rule, written out through
      // ComposerHelpers.x.
      if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash) {
        ComposerHelpers.x(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash)
      }
      androidx.compose.runtime.Updater<Any>(restartComposer).set(
        composed,
        ComposeUiNode.SetModifier
      )

      // The replace group keeps the leading content's slots apart, so switching leadingIcon
      // between null and non-null replaces this group instead of shifting the slots that follow.
      restartComposer.startReplaceGroup(1919258227)
      if (leadingIcon != null) {
        // (dirty shr 18) and 0xe moves leadingIcon's slot from bits 19-21 down to bits 1-3, the
        // first slot of the lambda's own flags. The spacer sized by Spacing.labelSpacing exists
        // only when leading content does.
        leadingIcon.invoke(restartComposer, (dirty shr 18) and 0xe)
        androidx.compose.foundation.layout.P_2.c(
          restartComposer,
          androidx.compose.foundation.layout.s0_2.e(Modifier.Companion, Spacing.labelSpacing)
        )
      }
      restartComposer.endReplaceGroup()

      // An Int argument means corners at 12 percent of the size. The same shape is used both for
      // the background and for the border drawn in TextFieldLayoutLambda, so fill and outline line
      // up.
      val shape = androidx.compose.foundation.shape.RoundedCornerShape(12)
      // An enabled field keeps the caller's textStyle on white; a disabled field recolors the text
      // with ChatColors.disabledText and uses ChatColors.disabledBackground.
      val (fieldStyle, colors) =
        if (enabled) {
          textStyle to androidx.compose.ui.graphics.Color.White
        } else {
          val disabledStyle = textStyle.copy(color = ChatColors.disabledText)
          disabledStyle to ChatColors.disabledBackground
        }
      // The color is carried as its packed value and rebuilt with Color(containerColor.toULong()),
      // which gives back the same color chosen above.
      val containerColor = colors.value.toLong()
      // Shadows the modifier parameter only until the end of this branch, so the restart lambda
      // below still receives the caller's modifier. focusRequester is attached here, on the field
      // itself.
      val modifier =
          androidx.compose.foundation.layout.s0_2.u(
            androidx.compose.foundation.layout.s0_2.d(Modifier.Companion, 1f),
            null,
            3
          ).focusRequester(focusRequester)

      val textFieldModifier =
        modifier.background(
          Color(containerColor.toULong()),
          shape
        ).locator("salesforce-text-input-field")

      // The cursor uses ChatColors.primary, the same color TextFieldLayoutLambda uses for the
      // focused border.
      val cursorBrush = z0_2(ChatColors.primary)
      // The decoration box receives the interaction source, enabled, the shared shape, the current
      // value (which decides whether the clear button is shown) and onClearClicked.
      val decorationBox =
        n0.l_2.c(
          -741672565,
          TextFieldLayoutLambda(
            interactionSource,
            enabled,
            shape,
            value,
            onClearClicked
          ),
          restartComposer
        )

      (@Composable {
        // Takes fieldStyle rather than textStyle, so the disabled text color applies.
        BasicTextField(
          value = value,
          onValueChange = onValueChange,
          modifier = textFieldModifier,
          enabled = enabled,
          textStyle = fieldStyle,
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions,
          singleLine = singleLine,
          maxLines = maxLines,
          visualTransformation = visualTransformation,
          interactionSource = interactionSource,
          cursorBrush = cursorBrush,
          decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit
        )
      } as (Composer, Int) -> Unit)(restartComposer, 0)
      restartComposer.endNode()
    }
    // When a scope is returned, it gets a lambda that replays this call with the original
    // arguments and the incoming changed and changed1, not the computed dirty masks.
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(
        TextFieldRestartLambda(
          value,
          onValueChange,
          onClearClicked,
          modifier,
          enabled,
          leadingIcon,
          visualTransformation,
          keyboardOptions,
          keyboardActions,
          singleLine,
          maxLines,
          interactionSource,
          focusRequester,
          textStyle,
          changed,
          changed1
        )
      )
    }
  }

  /**
   * Resolves the arguments flagged in changed1, builds the optional label and forwards to
   * TextField. Bit 0 of changed, set by OutlinedTextFieldRestartLambda before updateChangedFlags,
   * lets the defaults block be skipped while defaults are still valid.
   */
  fun OutlinedTextField(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: Function1<TextFieldValue, Unit>,
    onClearClicked: Function0<Unit>,
    label: String?,
    enabled: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    labelTextStyle: TextStyle,
    textStyle: TextStyle,
    composer: Composer,
    changed: Int,
    changed1: Int
  ) {
    val restartComposer = composer.startRestartGroup(289651818)
    // modifier's slot honours the caller's bits, but value and onValueChange are compared every
    // time, whatever the caller put in their slots.
    val dirtyBase =
      (if ((changed and 0xe) == 0) changed or (if (restartComposer.changed(modifier)) 4 else 2) else changed) or
        (if (restartComposer.changed(value)) 32 else 16) or
        (if (restartComposer.changedInstance(onValueChange)) 256 else 128)
    // changed1 holds the default-argument mask.
    val clearClickedDefault = changed1 and 8
    var dirty: Int
    var clearCallback: Function0<Unit>
    // When onClearClicked is defaulted, its slot gets 0xc00, which the skip mask reads as
    // unchanged, instead of a comparison. The defaults block then swaps in NoOpCallback.INSTANCE.
    if (clearClickedDefault != 0) {
      dirty = dirtyBase or 0xc00
      clearCallback = onClearClicked
    } else {
      clearCallback = onClearClicked
      dirty = dirtyBase or (if (restartComposer.changedInstance(onClearClicked)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
      dirty = dirty or (if (restartComposer.changed(label)) 16384 else 8192)
    }
    // enabled follows the same pattern: with mask bit 0x20 its slot gets 0x30000, and isEnabled
    // becomes true below.
    val enabledDefault = changed1 and 0x20
    val dirtyEnabled =
      if (enabledDefault != 0) {
        dirty or 0x30000
      } else {
        dirty or (if (restartComposer.changed(enabled)) 131072 else 65536)
      }
    // 0x6d80000 pre-fills slots 6-8 of dirty2 with values the skip mask reads as unchanged, so
    // those slots never force the body to run.
    var dirty2 = 0x6d80000 or dirtyEnabled
    val keyboardOptionsDefault = changed1 and 0x200
    var options: KeyboardOptions
    if (keyboardOptionsDefault != 0) {
      // A defaulted keyboardOptions also pre-fills slot 9 (0x30000000) and is replaced by
      // KeyboardOptions.Default below. A slot 9 filled by the caller stays as given, since
      // dirtyBase already includes changed.
      dirty2 = 0x36d80000 or dirtyEnabled
      options = keyboardOptions
    } else if ((changed and 0x70000000) == 0) {
      options = keyboardOptions
      dirty2 = dirty2 or (if (restartComposer.changed(keyboardOptions)) 536870912 else 268435456)
    } else {
      options = keyboardOptions
    }
    val textStyleDefault = 0x10000 and changed1
    val dirty3: Int
    var style: TextStyle
    if (textStyleDefault != 0) {
      // 1781174 is 0x32db6 plus 0x180000. Under the 0x2db6db mask, the six slots pre-filled by
      // 0x32db6 and textStyle's slot at bits 19-21 all read unchanged, so a defaulted textStyle
      // never prevents skipping.
      dirty3 = 1781174
      style = textStyle
    } else {
      style = textStyle
      // Here only textStyle is really compared; the other six slots come from the constant.
      dirty3 = 0x32db6 or (if (restartComposer.changed(textStyle)) 1048576 else 524288)
    }
    var isEnabled = enabled
    var isSingleLine = singleLine
    var lines = maxLines
    val actions: KeyboardActions
    val source: MutableInteractionSource
    val requester: androidx.compose.ui.focus.FocusRequester
    val transformation: VisualTransformation
    val labelStyle: TextStyle
    // 599186 is 2+16+…+524288, the unchanged value of seven slots of dirty3. On skip, the passed
    // values are kept as they are, because the restart lambda below captures them.
    if ((dirty2 and 0x5b6db6db) == 306783378 && (dirty3 and 0x2db6db) == 599186 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
      actions = keyboardActions
      source = interactionSource
      requester = focusRequester
      transformation = visualTransformation
      labelStyle = labelTextStyle
    } else {
      // Defaults are computed between startDefaults and endDefaults, so on a later pass the
      // composer can report through defaultsInvalid whether they still hold.
      restartComposer.startDefaults()
      val dirtyDefaults: Int
      // With bit 0 of changed set and defaults still valid, the defaults group is skipped and the
      // passed values stand. This keeps values already resolved by an earlier pass.
      if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
        restartComposer.skipToGroupEnd()
        transformation = visualTransformation
        actions = keyboardActions
        labelStyle = labelTextStyle
        dirtyDefaults = dirty3 and 0xe000.inv()
        requester = focusRequester
        source = interactionSource
      } else {
        // When defaults are computed, visualTransformation, keyboardActions, focusRequester,
        // labelTextStyle, singleLine and maxLines are always replaced (by None, KeyboardActions.Default, a new
        // requester, body style, true and 1); only the four parameters with mask bits keep caller
        // values.
        clearCallback = if (clearClickedDefault != 0) NoOpCallback.INSTANCE else clearCallback
        // Example: changed1 = 0x20 sets isEnabled to true whatever enabled was passed; with 0x20
        // clear, the caller's enabled stands.
        if (enabledDefault != 0) {
          isEnabled = true
        }
        transformation = VisualTransformation.None
        if (keyboardOptionsDefault != 0) {
          options = KeyboardOptions.Default
        }
        actions = KeyboardActions.Default
        restartComposer.startReplaceGroup(955800274)
        // The remembered slot is read first. If it holds Composer.Empty, the value from
        // ComposerHelpers.j is used instead, and the result is cast to MutableInteractionSource.
        val remembered = restartComposer.rememberedValue()
        source =
          (if (remembered == Composer.Empty) ComposerHelpers.j(restartComposer) else remembered)
            as MutableInteractionSource
        restartComposer.endReplaceGroup()
        requester = androidx.compose.ui.focus.FocusRequester()
        dirtyDefaults = dirty3 and 0xe000.inv()
        // Example: with 0x10000 in changed1, textStyle becomes ChatTypography.body, the same style
        // as the label; without it, the caller's textStyle is kept while the label still uses
        // ChatTypography.body.
        labelStyle = ChatTypography.body
        if (textStyleDefault != 0) {
          style = labelStyle
        }
        isSingleLine = true
        lines = 1
      }
      restartComposer.endDefaults()
      restartComposer.startReplaceGroup(955800708)
      // A null label gives no leading content, so TextField draws neither a label nor a spacer.
      // The replace group isolates makeLabel's slots so that turning the label on or off does not
      // disturb the call below.
      val labelLambda = if (label == null) null else makeLabel(labelStyle, label, restartComposer)
      restartComposer.endReplaceGroup()
      val shifted = dirty2 shr 3
      // Flags are remapped into TextField's slot order. Modifier's slot 0 shifts left 9 into slot
      // 3. Shifting right 3 moves value, onValueChange and onClearClicked into slots 0-2, enabled
      // into slot 4 and bits 28-30 into slot 8. 0xc30000 and 0x30000000 mark slots 5, 7 and 9 as
      // unchanged, while slot 6 (leadingIcon) stays empty so TextField compares it. In changed1,
      // 0x1b6 fills slots 0-2, and dirty3's bits 19-21, shifted right 6, become slot 4
      // (textStyle).
      TextField(
          value,
          onValueChange,
          clearCallback,
          modifier,
          isEnabled,
          labelLambda,
          transformation,
          options,
          actions,
          isSingleLine,
          lines,
          source,
          requester,
          style,
          restartComposer,
          ((dirty2 shl 9) and 0x1c00) or (shifted and 0x3fe) or (shifted and 0xe000) or 0xc30000 or
            (shifted and 0xe000000) or 0x30000000,
          0x1b6 or ((dirtyDefaults shr 6) and 0xe000)
        )
    }
    // The restart lambda captures the resolved values (clearCallback, isEnabled, options, style
    // and the rest) but the caller's original changed and changed1.
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(
        OutlinedTextFieldRestartLambda(
          modifier,
          value,
          onValueChange,
          clearCallback,
          label,
          isEnabled,
          transformation,
          options,
          actions,
          isSingleLine,
          lines,
          source,
          requester,
          labelStyle,
          style,
          changed,
          changed1
        )
      )
    }
  }

  /**
   * Wraps a Text of label in labelTextStyle as a ComposableLambda; TextField later invokes it as
   * leadingIcon.
   */
  fun makeLabel(
    labelTextStyle: TextStyle,
    label: String,
    composer: Composer
  ): ComposableLambda {
    // The replace group keeps the lambda's slots separate from the caller's, and the end call must
    // follow before returning.
    composer.startReplaceGroup(-1702290216)
    val labelContent =
      n0.l_2.c(
        -1127612517,
        @Composable { Text(label, style = labelTextStyle) },
        composer
      )
    composer.endReplaceGroup()
    return labelContent
  }
}
