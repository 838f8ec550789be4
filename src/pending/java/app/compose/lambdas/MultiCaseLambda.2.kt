// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.lambdas
import app.compose.geometry.OffsetValue
import app.compose.text.SelectionMode
import app.compose.unit.SizeHolder
import app.encoders.OffsetFactory
import androidx.compose.runtime.MutableState

import androidx.compose.ui.geometry.Rect as FloatRect
import app.compose.items.ItemsInfo
import app.compose.items.ItemsProvider
import app.compose.items.ItemsState
import app.compose.layout.LazyLayoutState
import app.compose.lazy.PagerItemProvider
import app.compose.lazy.PagerItems
import app.compose.lazy.PagerState
import androidx.compose.ui.layout.LayoutCoordinates as LayoutNodeOwner
import app.compose.node.RulerHolder
import app.compose.node.RulerScopeImpl
import app.compose.node.RulerScopeWrapper
import androidx.compose.ui.text.input.TextFieldValue as SearchState
import app.compose.text.TextBuilderScope
import app.compose.text.TextSelectionHelper
import app.compose.ui2.AnchoredDragState
import app.compose.ui2.AnimatedState
import app.compose.ui2.DraggableModifier
import app.compose.ui2.DraggableOwner
import app.compose.ui2.SnackbarHolder
import app.compose.ui2.SnackbarSemantics
import app.di.AppComponent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toSize
import app.view.LayoutChangeCallback
import app.view.LayoutChangeHolder
import app.window.WindowLoader
import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.SnackbarData
import androidx.compose.ui.layout.RulerScope
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays

/**
 * MultiCaseLambda is a zero-argument function picked by caseIndex, with two untyped inputs cast
 * per case. Any index without its own branch reaches the else branch, which treats the slots as a
 * selection registrar and a size state.
 */
class MultiCaseLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    // Checks whether the window extensions object exposes a usable WindowAreaComponent
    constructor(target: Any?, windowLoader: WindowLoader) : this(12, windowLoader, target)

    override fun invoke(): Any? {
        when (caseIndex) {
            // The current items and the visible index range are both read during this call, so
            // each invocation sees the state values of that moment.
            1 -> {
                val items = (firstArg as androidx.compose.runtime.State<*>).value as ItemsState
                val secondArg = secondArg as ItemsInfo
                val indices = secondArg.position.visibleRange.value as IntRange
                val g = androidx.compose.foundation.lazy.layout.g_2(indices, items)
                return ItemsProvider(secondArg, items, g)
            }
            // Same as case 1 for pager items. Here the visible range must be a LazyLayoutState
            // whose value is an IntRange.
            5 -> {
                val items = (firstArg as androidx.compose.runtime.State<*>).value as PagerItems
                val secondArg = secondArg as PagerState
                val indices = (secondArg.position.visibleRange as LazyLayoutState).value as IntRange
                val g = androidx.compose.foundation.lazy.layout.g_2(indices, items)
                return PagerItemProvider(secondArg, items, g)
            }
            // A non-null rect from the first slot is returned as it is.
            10 -> {
                val it = firstArg as FloatRect?
                if (it != null) {
                    return it
                }
                val owner = secondArg as LayoutNodeOwner
                // Detached coordinates give null. Attached ones give a rect at the origin with the
                // layout's size; for example, a size of 100 by 40 gives Rect(0, 0, 100, 40).
                val child = if (owner.isAttached) owner else null
                if (child != null) {
                    val size = child.size.toSize()
                    return FloatRect(Offset.Zero, size)
                }
                return null
            }
            // getMethod throws NoSuchMethodException when the method is absent, and loadClass
            // throws ClassNotFoundException when the class is missing. Neither case returns false,
            // and a null second slot throws at the !! operator.
            12 -> {
                val getWindowAreaComponentMethod = secondArg!!.javaClass.getMethod("getWindowAreaComponent")
                // The check is true only if the method is public and its return type is exactly
                // the Class loaded by this loader. A same-named class from another loader does not
                // match.
                val supported = Modifier.isPublic(getWindowAreaComponentMethod.modifiers) &&
                    getWindowAreaComponentMethod.returnType == (firstArg as WindowLoader).loader
                            .loadClass("androidx.window.extensions.area.WindowAreaComponent")
                return supported
            }
            // Calls the rulers block with a wrapper around the scope from the second slot when a
            // block is set; otherwise it does nothing.
            13 -> {
                val rulersHolder = (firstArg as RulerHolder).measureResult
                val block: Function1<RulerScope, Unit>? = rulersHolder.rulers
                if (block != null) {
                    block.invoke(RulerScopeWrapper(secondArg as RulerScopeImpl))
                }
                return Unit
            }
            // Returns the cache directory of the context in the second slot.
            14 -> {
                (firstArg as AppComponent).bugsnagClient as com.bugsnag.android.v_2
                val context = secondArg as Context
                return context.getCacheDir()
            }
            // Writes the new value only when its selection differs from the stored one or, with
            // equal selections, when its composition differs. A value that differs only in text is
            // not written.
            15 -> {
                val s = firstArg as SearchState
                val mutableState = secondArg as MutableState<SearchState>
                val p = mutableState.value.selection
                val currentOld = s.selection
                if (currentOld == p) {
                    val newField = s.composition
                    val oldField = mutableState.value.composition
                    if (newField != oldField) {
                        mutableState.value = s
                    }
                } else {
                    mutableState.value = s
                }
                return Unit
            }
            // Rebuilds annotated text when the helper has builder actions; otherwise it reuses the
            // cached result.
            16 -> {
                val q = firstArg as TextSelectionHelper?
                if (q != null) {
                    val actions = q.builderActions
                    val transform = if (actions.isEmpty()) {
                        q.cachedResult
                    } else {
                        // The builder starts from q.text, and each action runs on it in list
                        // order. For example, two actions apply first then second, and the
                        // finished string replaces the cache.
                        val builder = androidx.compose.ui.text.AnnotatedString.Builder(0)
                        builder.append(q.text)
                        val scope = TextBuilderScope(builder)
                        val size = actions.size
                        for (i in 0 until size) {
                            (actions[i] as Function1<TextBuilderScope, Unit>).invoke(scope)
                        }
                        builder.toAnnotatedString()
                    }
                    // The cache is written even when it ends up null, so a later call with no
                    // actions also returns null from it.
                    q.cachedResult = transform
                    if (transform != null) {
                        return transform
                    }
                }
                // Falls back to the second slot when there is no helper or the result is null.
                return secondArg as androidx.compose.ui.text.AnnotatedString?
            }
            // Unregisters the callback in the second slot from the holder's component and returns
            // Unit.
            22 -> {
                val layoutObserver = firstArg as LayoutChangeHolder
                val component = layoutObserver.component
                val callback = secondArg as LayoutChangeCallback
                component.unregisterLayoutChangeCallback(callback)
                return Unit
            }
            // Unregisters the callback in the second slot from the holder's component and returns
            // Unit.
            23 -> {
                val layoutChangeHolder = firstArg as LayoutChangeHolder
                val component = layoutChangeHolder.component
                val withView = secondArg as LayoutChangeCallback
                component.unregisterLayoutChangeCallback(withView)
                return Unit
            }
            24 -> {
                val anchoredDragState = firstArg as AnchoredDragState
                val dragScope = anchoredDragState.dragScope
                // positionOf gives NaN for a value with no anchor. In that case no drag happens
                // and the drag target is left as it is.
                val p2 = anchoredDragState.anchors().positionOf(secondArg)
                if (!p2.isNaN()) {
                    dragScope.dragTo(p2)
                    anchoredDragState.setDragTarget(null)
                }
                // The current value is set on both paths, even when the value had no anchor
                // position.
                anchoredDragState.setCurrentValue(secondArg)
                return Unit
            }
            25 -> {
                // Builds a new DraggableModifier on each call from the owner and the block.
                val owner = firstArg as DraggableOwner
                val block = secondArg as Function1<Any, Any>
                val controller = DraggableModifier(owner, block)
                return controller
            }
            26 -> {
                val holder = secondArg as SnackbarHolder
                val current = holder.current
                val s = firstArg as SnackbarData
                // Inequality uses equals. Only new data is added to the items, and the scope is
                // invalidated only when one is present.
                if (s != current) {
                    holder.items.s(SnackbarSemantics(s, 1))
                    val scope = holder.scope
                    if (scope != null) {
                        scope.invalidate()
                    }
                }
                return Unit
            }
            27 -> {
                // Creates a new AnimatedState with a leading 0, the given float animation spec and
                // an Int-to-Boolean check.
                val mutableState = AnimatedState(
                    0,
                    firstArg as AnimationSpec<Float>,
                    secondArg as Function1<Int, Boolean>
                )
                return mutableState
            }
            // Looks up a method with the same name and parameter types on the implementing class.
            // getMethod throws NoSuchMethodException rather than returning false when none exists.
            28 -> {
                val m = secondArg as Method
                val implementingClass = firstArg as Class<*>
                val name = m.getName()
                val parameterTypes = m.getParameterTypes()
                val implementedMethod =
                    implementingClass.getMethod(name, *Arrays.copyOf(parameterTypes, parameterTypes.size))
                // The result is true only for a public method whose return type equals that of the
                // reference method exactly.
                val value = Modifier.isPublic(implementedMethod.modifiers) &&
                    implementedMethod.returnType == m.getReturnType()
                return value
            }
            // Library code R8 merged into this class's else: Compose foundation's selection magnifier position
            // (the served jar runs its own copy); kept out of the build.
            else -> {
                // Computes a magnifier position for the current selection. Every missing input
                // along the way yields OffsetValue.Unspecified.
                val f = (secondArg as MutableState<SizeHolder>).value.packedValue
                val selectionRegistrar = firstArg as androidx.compose.foundation.text.selection.c0_2
                val selection = selectionRegistrar.g()
                val offset = if (selection != null) {
                    val y = selectionRegistrar.d
                    val h = if (y != null) y.textDelegate.text else null
                    if (h != null && h.a.length != 0) {
                        val selectionMode = selectionRegistrar.p.value as SelectionMode?
                        if (selectionMode != null) {
                            // Cursor and SelectionStart take the high 32 bits of the packed
                            // selection, and SelectionEnd takes the low 32 bits. For example, (3
                            // shl 32) or 7 gives 3 for start and 7 for end.
                            val s = (
                                when (selectionMode) {
                                    SelectionMode.Cursor, SelectionMode.SelectionStart ->
                                        selectionRegistrar.j().selection shr 32
                                    SelectionMode.SelectionEnd ->
                                        selectionRegistrar.j().selection and 4294967295L
                                }
                                ).toInt()
                            val text2 = selectionRegistrar.d
                            val text3 = if (text2 != null) {
                                text2.layoutResult()
                            } else {
                                null
                            }
                            if (text2 == null || text3 == null) {
                                OffsetValue.Unspecified
                            } else {
                                val selectable = selectionRegistrar.d
                                val element = if (selectable != null) {
                                    selectable.textDelegate.text
                                } else {
                                    null
                                }
                                if (selectable == null || element == null) {
                                    OffsetValue.Unspecified
                                } else {
                                    // The offset is mapped through originalToTransformed and then
                                    // clamped to the text length. For example, 12 in a
                                    // ten-character text becomes 10.
                                    val coercedInSelectable = selectionRegistrar.b.originalToTransformed(s)
                                        .coerceIn(0, element.a.length)
                                    val position = OffsetValue.getX(text3.toInnerCoordinates(selection.packedValue))
                                    val element2 = text3.layoutResult
                                    val selectableTextLineBoundaries = element2.f(coercedInSelectable)
                                    val startCoordinateForBoundary = element2.g(selectableTextLineBoundaries)
                                    val endCoordinateForBoundary = element2.h(selectableTextLineBoundaries)
                                    // min and max allow the line's start and end coordinates to
                                    // come in either order before x is clamped between them.
                                    val xCoerced = position.coerceIn(
                                        Math.min(startCoordinateForBoundary, endCoordinateForBoundary),
                                        Math.max(startCoordinateForBoundary, endCoordinateForBoundary)
                                    )
                                    // Too far from the line horizontally: no magnifier position
                                    if (!SizeHolder.areEqual(f, 0L) &&
                                        Math.abs(position - xCoerced) > (f shr 32).toInt() / 2
                                    ) {
                                        OffsetValue.Unspecified
                                    } else {
                                        val paragraph = element2.b
                                        val horizontalPosition = paragraph.d(selectableTextLineBoundaries)
                                        // The vertical coordinate is the midpoint of two values
                                        // read for the line. For example, 40 and 60 give 50.
                                        OffsetFactory.pack(
                                            xCoerced,
                                            horizontalPosition + (paragraph.b(selectableTextLineBoundaries) - horizontalPosition) / 2
                                        )
                                    }
                                }
                            }
                        } else {
                            OffsetValue.Unspecified
                        }
                    } else {
                        OffsetValue.Unspecified
                    }
                } else {
                    OffsetValue.Unspecified
                }
                // Every branch, including those that yield Unspecified, is wrapped in OffsetValue
                // before it is returned.
                return OffsetValue(offset)
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.compose.search.SearchCommand
import app.compose.search.SearchParams
import app.compose.text.ViewModelProviderHolder
class MultiCaseLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            // Wraps the action in a SearchCommand and sends it through onAction. It returns true
            // whatever the handler does, unless the handler throws.
            17 -> {
                val r = firstArg as ViewModelProviderHolder
                val arg = (secondArg as SearchParams).action
                val v = SearchCommand(arg)
                val sendEvent = r.onAction
                sendEvent.invoke(v)
                val posted = true
                return posted
            }
        }
    }
}
