/*
 * Groups UI actions: toasts, the app launcher, help, account change and navigation to a
 * Destination.
 */
package com.salesforce.velvevex.interfaces

import android.content.Context
import app.feedback.ToastEvent
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.mobile.extension.sdk.common.models.Destination

interface UIManaging {
    /**
     * There are two toast overloads: one takes a string resource id, the other a ToastEvent with
     * an optional action.
     */
    fun showToast(context: Context, textId: Int)
    fun showToast(context: Context, event: ToastEvent, action: SFXToaster.SFXToastAction?)
    fun showAppLauncher(context: Context)
    fun showHelp(context: Context)
    fun showChangeAccount(context: Context)
    /**
     * Returns a Boolean, unlike the other members, which return nothing.
     */
    fun goto(dest: Destination): Boolean
}
