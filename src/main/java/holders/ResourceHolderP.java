/*
 * Holds one shared Painter in a static field, which starts as null.
 */
package holders;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class ResourceHolderP {
    public static Painter sharedGroup;
}
