package com.salesforce.nimbus.plugin.contactsservice

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * ContactsSelectionFragment is the base of a contacts selection session; it passes the selected
 * contacts or a failure back through the [onSuccess] and [onError] callbacks.
 */
open class ContactsSelectionFragment : Fragment() {

    /**
     * The ContactsServiceOptions object for the contacts selection session.
     */
    var options: ContactsServiceOptions? = null

    /**
     * @suppress
     */
    var onSuccess: ((Array<Contact?>) -> Unit)? = null

    /**
     * @suppress
     */
    var onError: ((ContactsServiceFailure) -> Unit)? = null

    /**
     * @suppress
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * lifecycle
     */
    open fun startContactsSelectionSession() {
        //Base implementation does nothing
    }

    /**
     * A cancel is reported through onError as a userDismissed failure. Nothing is reported when
     * the fragment has no context.
     */
    open fun cancelContactsSelectionSession() {
        //Fire user canceled failure
        context?.let {
            submitResults(arrayOf(), ContactsServiceFailure.userDismissed(it))
        }
    }


    /** Helpers  */
    fun submitResults(results: Array<Contact?>, failure: ContactsServiceFailure? = null) {
        // A non-null failure always wins: results are ignored and onSuccess is not called. If the
        // matching callback is null, the outcome is dropped.
        if (failure != null) {
            onError?.invoke(failure)
        } else {
            onSuccess?.invoke(results)
        }
    }
}
