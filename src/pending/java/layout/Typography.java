package layout;

import androidx.compose.ui.text.TextStyle;

import font.FontWeight;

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
        // The size3 pair reuses lineHeight1 instead of a matching line height. Every style passes
        // the same trailing int 16646137 with zero longs and a null, so only size, weight and line
        // height differ.
        super(
            new TextStyle(
                0L, AppDatabase.size1, FontWeight.regular, 
                0L, null, 0, AppDatabase.lineHeight1, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size2, FontWeight.semibold, 
                0L, null, 0, AppDatabase.lineHeight2, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size2, FontWeight.regular, 
                0L, null, 0, AppDatabase.lineHeight2, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size3, FontWeight.semibold, 
                0L, null, 0, AppDatabase.lineHeight1, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size3, FontWeight.regular, 
                0L, null, 0, AppDatabase.lineHeight1, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size4, FontWeight.semibold, 
                0L, null, 0, AppDatabase.lineHeight4, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size4, FontWeight.regular, 
                0L, null, 0, AppDatabase.lineHeight4, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size5, FontWeight.semibold, 
                0L, null, 0, AppDatabase.lineHeight5, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size5, FontWeight.regular, 
                0L, null, 0, AppDatabase.lineHeight5, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size6, FontWeight.semibold, 
                0L, null, 0, AppDatabase.lineHeight6, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size6, FontWeight.regular, 
                0L, null, 0, AppDatabase.lineHeight6, 
                16646137
            ),
            
            new TextStyle(
                0L, AppDatabase.size7, FontWeight.regular, 
                0L, null, 0, AppDatabase.lineHeight7, 
                16646137
            )
        );
    }
}
