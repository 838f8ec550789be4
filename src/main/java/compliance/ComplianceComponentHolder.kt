package compliance

import com.salesforce.android.compliance.dagger.ComplianceComponent

/**
 * Holds the compliance component; the application sets it, and the external paste listener reads
 * it on a long click.
 */
object ComplianceComponentHolder {
    @JvmField
    var component: ComplianceComponent? = null
}
