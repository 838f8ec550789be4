/*
 * Turns an EALink picked on a record-action screen into an action: opening a URL, opening a
 * record, or showing an error toast. In every case it then closes the enclosing
 * RecordActionHostFragment. Subclasses call handleLink once the user has chosen something.
 * dismissParentDialog walks up the fragment tree to find the host. URL links open directly only
 * when their host is trusted in the trusted-hosts prefs, and otherwise a confirmation dialog is
 * shown. Record links go first to EaSdkManager's navigation provider, and only if it declines is a
 * package check made.
 */
package com.salesforce.easdk.impl.ui.recordaction

import com.salesforce.chatter.R
import android.content.pm.PackageManager
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_barcode.Q5_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.recordaction.EALink
import com.salesforce.easdk.impl.util.UiHelper
import app.config.ConfirmDialogFragment
import app.config.OpenLinkDialogFragment
import app.prefs.UserPrefs
import navigation2.RecordActionHostFragment

abstract class BaseRecordActionFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    /**
     * Dismisses only the nearest RecordActionHostFragment ancestor, then returns; if no ancestor
     * is one, the loop ends at the top of the chain and nothing happens.
     */
    fun dismissParentDialog() {
        var parent = parentFragment
        while (parent != null) {
            (parent as? RecordActionHostFragment)?.let {
                it.dismiss()
                return
            }
            parent = parent.parentFragment
        }
    }

    /**
     * A null link or any link type other than UrlLink or SFRecordLink goes to the else branch and
     * shows the toast, and every path closes the host dialog exactly once.
     */
    fun handleLink(ealink: EALink?) {
        when (ealink) {
            is EALink.UrlLink -> {
                if (ealink.url.isEmpty()) {
                    showErrorToast()
                } else {
                    // Uri.parse gives a null host for a string with no authority, and that null is
                    // passed to isTrusted unchanged.
                    val host = Uri.parse(ealink.url).host
                    if (UserPrefs.prefsFactory.value.createTrustedHostsPrefs()
                            .isTrusted(
                                host
                            )
                    ) {
                        Q5_2.b(requireActivity(), ealink.url)
                    } else {
                        // The URL is set on the dialog before show, so the dialog has it when it
                        // opens under the tag "REDIRECT".
                        val dialog = OpenLinkDialogFragment()
                        dialog.url = ealink.url
                        dialog.show(requireActivity().supportFragmentManager, "REDIRECT")
                    }
                }
            }
            is EALink.SFRecordLink -> {
                if (ealink.recordId.isEmpty()) {
                    showErrorToast()
                } else if (!EaSdkManager.getNavigationProvider().openRecord(
                        ealink.orgId, ealink.recordId
                    )
                ) {
                    // Reached only when the record id is non-empty and openRecord returned false,
                    // meaning the navigation provider did not take the record.
                    val packageManager =
                        requireContext().packageManager
                    // if Chatter app not installed, prompt user to install
                    try {
                        // A missing package makes getPackageInfo throw NameNotFoundException, and
                        // that exception is the only signal the code uses; the returned info is
                        // ignored.
                        packageManager.getPackageInfo("com.salesforce.chatter", 1)
                    } catch (notFoundException: PackageManager.NameNotFoundException) {
                        ConfirmDialogFragment().show(
                            requireActivity().supportFragmentManager,
                            "install-s1"
                        )
                        dismissParentDialog()
                        // Returning here skips the dismiss after the when block, so the dialog is
                        // not dismissed twice.
                        return
                    }
                    // if installed, open record
                    Q5_2.a(requireActivity(), ealink.recordId, ealink.orgId)
                }
            }
            else -> showErrorToast()
        }
        // Shared by all other paths, including the error-toast ones, so a failed link still closes
        // the dialog.
        dismissParentDialog()
    }

    fun showErrorToast() {
        // context is null once the fragment is detached, and then the toast is skipped silently.
        context?.let { UiHelper.showToastFromResource(it, R.string.base_record_action_toast_from_resource) }
    }

    companion object
}
