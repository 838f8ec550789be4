/*
 * Stands in for Material's package-private com.google.android.material.textfield.EndCompoundLayout
 * under the name the app's merged AccessibilityActionDelegate uses: the holder of the
 * TextInputLayout whose edit text labels the host view.
 */
package textfield

import com.google.android.material.textfield.TextInputLayout

class InputFieldController(val textInputLayout: TextInputLayout)
