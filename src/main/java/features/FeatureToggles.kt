package features

/**
 * The report plug-in's feature gate: the server search for reports (ChangeReportViewModel) and the
 * background refresh of the recently viewed reports (ReportSearchHandler) run while it is on. No
 * setting in this app turns it off.
 */
object FeatureToggles {

    @JvmField
    val current = Gate(true)

    class Gate(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }
}
