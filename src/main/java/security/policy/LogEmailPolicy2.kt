/*
 * Reports whether the app holds contact access, under the log_email policy name: execute checks
 * three contact permissions against the app context and returns one of two cached results. Any
 * granted permission yields the failing result at Error severity, and none granted yields the
 * passing one at Info. Both results carry the block_contacts name and strings. Severity reported
 * by action is fixed at Info, and updates to it are ignored.
 */
package security.policy

import android.Manifest.permission
import android.Manifest.permission_group
import android.content.pm.PackageManager.PERMISSION_GRANTED
import app.security.results.PolicyResult2
import app.text.SecurityUtils
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.rules.Policy
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LogEmailPolicy2 : Policy {

    override fun name(): String = "mobile.security.log_email"

    override fun action(): SeverityLevel {
        return SeverityLevel.Info
    }

    override fun action(policyAction: SeverityLevel) {
        // No op
    }

    /**
     * Runs the permission check in the caller-supplied scope's context; if that scope's job is
     * already cancelled, withContext throws CancellationException instead.
     */
    override suspend fun execute(coroutineScope: CoroutineScope): PolicyResult2 =
        withContext(coroutineScope.coroutineContext) {
            checkPermission()
        }

    /**
     * Lazy, so each result is built once per instance on first use and then reused.
     */
    val enabledDetails = lazy {
        PolicyResult2(
            name = "mobile.security.block_contacts",
            title = SecurityUtils.getAppString(R.string.block_contacts),
            message =
            SecurityUtils.getAppString(R.string.block_contacts_message),
            description = "",
            passed = true,
            actual = "true",
            expected = "true",
            action = SeverityLevel.Info,
        )
    }

    val disabledDetails = lazy {
        PolicyResult2(
            name = "mobile.security.block_contacts",
            title = SecurityUtils.getAppString(R.string.block_contacts),
            message =
                SecurityUtils.getAppString(R.string.block_contacts_message),
            description = "",
            passed = false,
            actual = "false",
            expected = "true",
            action = SeverityLevel.Error,
        )
    }

    private fun checkPermission(): PolicyResult2 {
        val context = SecurityAppObserver.appContext
        val readContacts = ContextCompat.checkSelfPermission(
            /* context = */ context, permission.READ_CONTACTS
        )

        val writeContacts = ContextCompat.checkSelfPermission(
            /* context = */ context, permission.WRITE_CONTACTS
        )

        val contactPermissionGroup = ContextCompat.checkSelfPermission(
            /* context = */ context, permission_group.CONTACTS
        )

        // A single grant is enough to fail: for example, READ_CONTACTS granted with WRITE_CONTACTS
        // denied still returns disabledDetails.
        return if (readContacts == PERMISSION_GRANTED ||
            writeContacts == PERMISSION_GRANTED ||
            contactPermissionGroup == PERMISSION_GRANTED
            ) {
            disabledDetails.value
        } else {
            enabledDetails.value
        }
    }

    override fun graceTimeExpires(graceTimeExpires: Long) {
        // Passes this policy and the expiry value to the shared grace-time store.
        GracetimeStore.onGraceExpired(this, graceTimeExpires)
    }
}
