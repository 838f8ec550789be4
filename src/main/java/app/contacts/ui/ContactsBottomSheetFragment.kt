/*
 * Base class for bottom-sheet dialogs that open fully expanded in ContactsBottomSheetDialogStyle
 * and that close on back or on a tap outside; subclasses supply the content.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public abstract class ContactsBottomSheetFragment : BottomSheetDialogFragment() {

  /**
   * Assigned only in onStart, and only when the sheet view is found; reading it otherwise throws.
   */
  lateinit var behavior: BottomSheetBehavior<ViewGroup>

  final override fun onCreate(p0: Bundle?) {
    super.onCreate(p0)
    setStyle(STYLE_NORMAL, R.style.ContactsBottomSheetDialogStyle)
  }

  final override fun onStart() {
    super.onStart()
    dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.let { bottomSheet ->
      behavior = BottomSheetBehavior.from(bottomSheet)

      // With skipCollapsed set, a sheet dragged down hides instead of stopping at the collapsed
      // height.
      behavior.skipCollapsed = true
      behavior.isFitToContents = true
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
    dialog?.setCancelable(true)
    dialog?.setCanceledOnTouchOutside(true)
  }
}
