// Stands in for the shrunk holder o3_2 (Material 3's ModalBottomSheetKt) whose f(changed, defaults,
// composer) is rememberModalBottomSheetState as compiled code calls it: the shrinker dropped its two
// parameters, which every call passes alike (skipPartiallyExpanded false, whether given or left to its
// default, and the default confirmValueChange). Hands on to the real one.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class o3_2 {
    private o3_2() {
    }

    public static SheetState f(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, changed, defaults);
    }
}
