/*
 * Renders the stored annotated string as caption-style text in the theme's secondary text colour,
 * behind a two-argument Kotlin function. The text gets a clickable modifier whose handler is
 * created once and kept in the composer's remembered slot, so every recomposition reuses the same
 * instance.
 */
package feedback;

import widgets.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.ClickableModifiers;

import theme.AppTheme;

import app.ui.handlers.DispatchFunction;

public final class TextStyleLambda
  implements Function2
{
  public final AnnotatedString style;

  public TextStyleLambda(AnnotatedString style)
  {
    this.style = style;
  }

  @Override
  public final Object invoke(Object composer, Object it) {
    Composer composer1 = (Composer)composer;
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((((Number)it).intValue() & 0x3) == 2 && composer1.getSkipping())
      composer1.skipToGroupEnd();
    else {
      AppTheme.INSTANCE.getClass();
      TextStyle textStyle = AppTheme.getTypography(composer1).caption;
      long color = AppTheme.getColors(composer1).textSecondary;
      Modifier companion = Modifier.Companion;
      // The fixed-key replace group scopes the remembered lookup, and the start and end calls must
      // stay paired around it.
      composer1.startReplaceGroup(672600473);
      Object remembered = composer1.rememberedValue();
      Composer.Companion.getClass();
      // The empty sentinel means nothing has been remembered yet, so only the first composition
      // builds the handler and stores it.
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new DispatchFunction(5);
        composer1.updateRememberedValue(remembered);
      }
      Function1 function = (Function1)remembered;
      composer1.endReplaceGroup();

      // The plain Modifier companion is the base, so clickability is the only modifier applied to
      // the text.
      Modifier modifier = ClickableModifiers.clickable(companion, false, function);

      TextComposables.Text(this.style, modifier, color, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, 

        composer1, 

        0, 0, 131064);
    }

    return Unit.INSTANCE;
  }
}
