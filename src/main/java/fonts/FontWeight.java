/*
 * Copies four of Compose's named font weights into static final fields, set once when the class
 * loads, so NORMAL, MEDIUM, SEMI_BOLD and BOLD read as plain constants. The private constructor
 * allows no instances.
 */
package fonts;

/**
 * The font weights the app's text style tables name, as Compose font weights.
 */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight NORMAL = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight MEDIUM = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    private FontWeight() {
    }
}
