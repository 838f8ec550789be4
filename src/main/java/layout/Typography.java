package layout;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import theme.FontScales;

// Text styles built from the type scale sizes, weights and line heights
public final class Typography extends FontScales {
    
    /**
     * Single shared instance of the text style scale.
     */
    public static final Typography INSTANCE = new Typography();
    
    private Typography() {
        // Twelve styles passed in the FontScales order. Size steps mostly come in pairs of
        // semibold then regular at one size, except the first and last, which are regular only.
        // The size3 pair reuses lineHeight1 instead of a matching line height. Only size, weight
        // and line height differ.
        super(
            AppDatabase.style(AppDatabase.size1, FontWeight.Companion.getNormal(), AppDatabase.lineHeight1),
            
            AppDatabase.style(AppDatabase.size2, FontWeight.Companion.getSemiBold(), AppDatabase.lineHeight2),
            
            AppDatabase.style(AppDatabase.size2, FontWeight.Companion.getNormal(), AppDatabase.lineHeight2),
            
            AppDatabase.style(AppDatabase.size3, FontWeight.Companion.getSemiBold(), AppDatabase.lineHeight1),
            
            AppDatabase.style(AppDatabase.size3, FontWeight.Companion.getNormal(), AppDatabase.lineHeight1),
            
            AppDatabase.style(AppDatabase.size4, FontWeight.Companion.getSemiBold(), AppDatabase.lineHeight4),
            
            AppDatabase.style(AppDatabase.size4, FontWeight.Companion.getNormal(), AppDatabase.lineHeight4),
            
            AppDatabase.style(AppDatabase.size5, FontWeight.Companion.getSemiBold(), AppDatabase.lineHeight5),
            
            AppDatabase.style(AppDatabase.size5, FontWeight.Companion.getNormal(), AppDatabase.lineHeight5),
            
            AppDatabase.style(AppDatabase.size6, FontWeight.Companion.getSemiBold(), AppDatabase.lineHeight6),
            
            AppDatabase.style(AppDatabase.size6, FontWeight.Companion.getNormal(), AppDatabase.lineHeight6),
            
            AppDatabase.style(AppDatabase.size7, FontWeight.Companion.getNormal(), AppDatabase.lineHeight7)
        );
    }
}
