/*
 * Clears the offline-app selection, then hands logout to the SDK manager. If the manager instance
 * is null, the selection is still cleared but no logout happens.
 */
package app.configurable

import android.app.Activity
import app.settings.AppLabelProvider
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.velvevex.interfaces.UserManaging
import util.LogoutCallback

class VelveVexUserManager : UserManaging{

  override fun logout(activity: Activity) {
    AppLabelProvider.setOfflineAppSelected(false)
    // proceed with mobile logout
    SelbeDexAbstractSDKManager.instance?.logout(activity, LogoutCallback.USER_LOGOUT)
  }
}
