// Stands in for the shrunk holder N4_2 whose b() is the Material 3 Text(text, ...) composable as
// compiled code calls it, less three parameters that every caller leaves at their default (font
// style, font family, text align; null here): hands on to W.F4_2, which calls the real Text with
// the caller's default mask.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

public final class N4_2 {
    private N4_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1<? super TextLayoutResult, ?> onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        W.F4_2.b(text, modifier, color, fontSize, null, fontWeight, letterSpacing, textDecoration, null, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
