package com.salesforce.velvevex.viewmodel

import android.app.AlertDialog
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Z_2
import com.salesforce.mobile.extension.sdk.common.models.Destination
import usercontext.UserContext

class VelveVexViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every field starts unset and is typed Any?, so observers must cast. The second and third
     * groups are separate LiveData, so setting one never notifies observers of another.
     */
    val mobileConfig = MutableLiveData<Any?>()
    val velveVexResponse = MutableLiveData<Any?>()
    val draftBaseVersion = MutableLiveData<Any?>()
    val appSaveData = MutableLiveData<Any?>()
    val updatedDraftBaseVersion = MutableLiveData<Any?>()
    val operationSucceeded = MutableLiveData<Any?>()
    val downloadedFile = MutableLiveData<Any?>()
    val secondAppSaveData = MutableLiveData<Any?>()
    val secondDraftBaseVersion = MutableLiveData<Any?>()
    val secondDownloadedFile = MutableLiveData<Any?>()
    val thirdAppSaveData = MutableLiveData<Any?>()
    val thirdDraftBaseVersion = MutableLiveData<Any?>()
    val thirdDownloadedFile = MutableLiveData<Any?>()
    val operationResult = MutableLiveData<Any?>()

    /** The shown screen's title, which the activity puts in its toolbar. */
    val navState = Z_2<String>()

    /** Whether the top app bar (the toolbar) shows. */
    val topAppBarState = Z_2<Boolean>()

    /** A message for the activity to show in an alert dialog. */
    val alertDialogOnShow = Z_2<String>()

    /** An alert dialog, built by its sender, for the activity to show. */
    val onShowAlertDialogBuilder = Z_2<AlertDialog.Builder>()

    /** The destination of the related contacts screen to open. */
    val relatedContactsOnShow = Z_2<Destination>()

    /** The related contacts of a record, as the destination that lists them. */
    val onRelatedContacts = Z_2<Destination>()

    /** Whether the tab bar shows. */
    val tabBarOnShow = Z_2<Boolean>()

    /** The index of the tab to select. */
    val tabIndexOnChange = Z_2<Int>()

    /** The tab bar's state: the tab it selects, 0 once its tabs are rendered. */
    val uiState = tabIndexOnChange

    /** Clears the screen: the current tab goes back to its root. */
    val screenClearOnExecute = Z_2<Unit>()

    /** A message for the web view of the shown screen. */
    val messageOnSend = Z_2<String>()

    /** The confirmation of an event the app created, shown to the user. */
    val onEventCreated = Z_2<String>()

    /** The signed-in user's name, org and photo, which the settings drawer's header shows. */
    val displayName = Z_2<String?>()
    val companyName = Z_2<String?>()
    val photoUrl = Z_2<String?>()

    /** The settings drawer's rows and dialogs, which the activity acts on (see [observeSignal]). */
    val openFavorites = Z_2<Unit?>()
    val clearOfflineData = Z_2<Unit?>()
    val openAppearance = Z_2<Unit?>()
    val openSettings = Z_2<Unit?>()
    val relaunchFoundationApp = Z_2<Unit?>()
    val itemSelected = Z_2<Unit?>()
    val logoutRequested = Z_2<Unit?>()
    val dialogConfirmed = Z_2<Unit?>()

    /**
     * Hands each signal of [signal] to [action] once: the value is cleared as it is taken, so an
     * activity created again over this view model doesn't act on it a second time.
     */
    fun observeSignal(owner: LifecycleOwner, signal: Z_2<Unit?>, action: (Unit) -> Unit) {
        signal.observe(owner) { value ->
            if (value != null) {
                signal.l(null)
                action(value)
            }
        }
    }

    /** Takes the user of the platform API into the header's values. */
    fun updateUserData(userData: UserContext) {
        displayName.l(userData.displayName)
        companyName.l(userData.profile?.detail?.orgName)
        photoUrl.l(userData.photoUrl)
    }

    /** Sets the title the toolbar shows. */
    fun setActionBarTitle(title: String) {
        navState.l(title)
    }
}
