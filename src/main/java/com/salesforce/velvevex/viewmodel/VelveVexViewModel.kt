package com.salesforce.velvevex.viewmodel

import android.app.AlertDialog
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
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
    val navState = MutableLiveData<String>()

    /** Whether the top app bar (the toolbar) shows. */
    val topAppBarState = MutableLiveData<Boolean>()

    /** A message for the activity to show in an alert dialog. */
    val alertDialogOnShow = MutableLiveData<String>()

    /** An alert dialog, built by its sender, for the activity to show. */
    val onShowAlertDialogBuilder = MutableLiveData<AlertDialog.Builder>()

    /** The destination of the related contacts screen to open. */
    val relatedContactsOnShow = MutableLiveData<Destination>()

    /** The related contacts of a record, as the destination that lists them. */
    val onRelatedContacts = MutableLiveData<Destination>()

    /** Whether the tab bar shows. */
    val tabBarOnShow = MutableLiveData<Boolean>()

    /** The index of the tab to select. */
    val tabIndexOnChange = MutableLiveData<Int>()

    /** The tab bar's state: the tab it selects, 0 once its tabs are rendered. */
    val uiState = tabIndexOnChange

    /** Clears the screen: the current tab goes back to its root. */
    val screenClearOnExecute = MutableLiveData<Unit>()

    /** A message for the web view of the shown screen. */
    val messageOnSend = MutableLiveData<String>()

    /** The confirmation of an event the app created, shown to the user. */
    val onEventCreated = MutableLiveData<String>()

    /** The signed-in user's name, org and photo, which the settings drawer's header shows. */
    val displayName = MutableLiveData<String?>()
    val companyName = MutableLiveData<String?>()
    val photoUrl = MutableLiveData<String?>()

    /** The settings drawer's rows and dialogs, which the activity acts on (see [observeSignal]). */
    val openFavorites = MutableLiveData<Unit?>()
    val clearOfflineData = MutableLiveData<Unit?>()
    val openAppearance = MutableLiveData<Unit?>()
    val openSettings = MutableLiveData<Unit?>()
    val relaunchFoundationApp = MutableLiveData<Unit?>()
    val itemSelected = MutableLiveData<Unit?>()
    val logoutRequested = MutableLiveData<Unit?>()
    val dialogConfirmed = MutableLiveData<Unit?>()

    /**
     * Hands each signal of [signal] to [action] once: the value is cleared as it is taken, so an
     * activity created again over this view model doesn't act on it a second time.
     */
    fun observeSignal(owner: LifecycleOwner, signal: MutableLiveData<Unit?>, action: (Unit) -> Unit) {
        signal.observe(owner) { value ->
            if (value != null) {
                signal.value = null
                action(value)
            }
        }
    }

    /** Takes the user of the platform API into the header's values. */
    fun updateUserData(userData: UserContext) {
        displayName.value = userData.displayName
        companyName.value = userData.profile?.detail?.orgName
        photoUrl.value = userData.photoUrl
    }

    /** Sets the title the toolbar shows. */
    fun setActionBarTitle(title: String) {
        navState.value = title
    }
}
