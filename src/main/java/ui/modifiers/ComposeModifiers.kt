/*
 * Extension modifiers that pass their work to lambda objects. composed runs those objects during
 * composition for each element they modify, and semantics attaches a test tag.
 */
package ui.modifiers

import app.ui.compose.MultiCaseLambda
import app.compose.ui.ClearTextLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Goes through case 0 of ConditionalComposedLambda. The cast lets a plain three-argument function
 * stand in as a composable receiver lambda.
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.composedIf(boolean:Boolean,modifier:(Composer, Int)->Modifier):Modifier =
  composed(NoInspectorInfo, ConditionalComposedLambda(boolean, modifier, 0) as @Composable Modifier.() -> Modifier)

@Suppress("UNCHECKED_CAST")
fun Modifier.composedWithKey(key:Any?,modifier:(Modifier, Composer, Int)->Modifier):Modifier{
  return composed(NoInspectorInfo, MultiCaseLambda(key,modifier as Function3<Any?, Any?, Any?, Any?>) as @Composable Modifier.() -> Modifier)
}

@Suppress("UNCHECKED_CAST")
fun Modifier.testTag(identifier:String):Modifier{
  return semantics(false, ClearTextLambda(identifier, 9) as SemanticsPropertyReceiver.() -> Unit)
}

/**
 * Goes through case 0 of TextFieldLambda, which remembers an interaction source and a click action
 * and adds a ripple bounded as requested.
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.clickable(bounded:Boolean=true,onClickLabel:String?=null,onClick:()->Unit):Modifier=
  composed(NoInspectorInfo, TextFieldLambda(bounded,onClickLabel,onClick) as @Composable Modifier.() -> Modifier)
