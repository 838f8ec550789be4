package toolbar

import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.geometry.Rect as FloatRect

// يتجاهل أحداث الحافظة في TextToolbar ولا يعرض أي قائمة
class DataProtectedTextToolbar : TextToolbar {

    override var status: TextToolbarStatus = TextToolbarStatus.Hidden
        private set

    override fun hide() {
        status = TextToolbarStatus.Hidden
    }

    /**
     * The rect and all copy, paste, cut and select-all callbacks are ignored, so no text action
     * menu is ever shown.
     */
    override fun showMenu(
        rect: FloatRect,
        onCopy: (() -> Unit)?,
        onPaste: (() -> Unit)?,
        onCut: (() -> Unit)?,
        onSelectAll: (() -> Unit)?
    ) {
        // لا تُعرض أي قائمة، وتبقى الحالة مخفية
        status = TextToolbarStatus.Hidden

    }
}
