/*
 * Single-argument callback that, by kind, sets the text of authSetting (0) or settingsAppLogo2
 * (1), or for any other kind parses the value as a URI for the settingsAppLogo image.
 */
package velvevex.ui

import android.net.Uri
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.jvm.internal.Lambda

// Fills one of the settings header views with the given value, chosen by kind.
class TextViewSetter(
        val owner: SettingsFragment,
        val kind: Int
    ) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(s: String?) {
        when (this.kind) {
            0 -> {
                (owner.binding.authSetting as TextView).setText(s)
            }
            1 -> {
                (owner.binding.settingsAppLogo2 as TextView).setText(s)
            }
            else -> {
                (owner.binding.settingsAppLogo as SimpleDraweeView).setImageURI(Uri.parse(s))
            }
        }
    }
}
