// Stands in for the shrunk FontWeight whose static weights compiled Compose code reads by letter:
// the weights in their declared order (W100 is a), so c is W300, d is W400, e is W500 and f is W600; hands on to the real
// weights of FontWeight's companion.
package b1;

import androidx.compose.ui.text.font.FontWeight;

public final class u_2 {
    private u_2() {
    }

    public static final FontWeight c = FontWeight.Companion.getW300();

    public static final FontWeight d = FontWeight.Companion.getW400();
    public static final FontWeight e = FontWeight.Companion.getW500();
    public static final FontWeight f = FontWeight.Companion.getW600();
}
