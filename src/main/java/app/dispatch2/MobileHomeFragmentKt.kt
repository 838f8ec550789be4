/*
 * Fragment helpers: the plugin name is stored in the arguments Bundle and used as the registry key
 * for lookup.
 */
package app.dispatch2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.feedback.ToastFlavor
import com.salesforce.util.ToastUtils
import mobilehome.MobileHomeBasePlugin

/**
 * Reading before setting throws NullPointerException, since arguments and the string are
 * force-unwrapped.
 */
var Fragment.pluginName
  get() = arguments!!.getString("MobileHomePlugin")!!
  set(pluginName) {
    val args = arguments ?: Bundle()
    args.putString("MobileHomePlugin", pluginName)
    arguments = args
  }

internal val Fragment.mobileHomeCard: MobileHomeBasePlugin
  get() = MobileHomeBasePlugin.instanceRegistry.get(pluginName)!!

internal fun Fragment.showError(message: String) {
  ToastUtils.showToastWithAction(context, message, ToastFlavor.ERROR, 3500, false, true, null)
}
