/*
 * Runs a set of Boolean device checks: build values and a secure setting, whether a command
 * produces output, tool lookups under name prefixes, installed package names, mount options and
 * activity labels. execute hands this policy to RootCheckCoroutine on the caller's coroutine
 * context and returns its result. Every literal comes from StringPool by index, and the companion
 * registers the class with StringPool before any of its lists are built. The lazily built action
 * result holds the severity that both action methods use. sendAnalytics reports a detected flag
 * through the optional analyticsMarker.
 */
package app.bridge

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.logging5.LoggerKt2
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.bridge.interfaces.analytics.AnalyticsMarker
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.rules.Policy
import com.salesforce.security.core.policies.rules.RootCheckCoroutine
import coroutines.CoroutineLauncher
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import kotlinx.coroutines.CoroutineScope
import app.security.results.PolicyResult2
import security.policy.GracetimeStore
import security.policy.JailbreakStatusFactory

class DeviceThreatPolicy(
    internal val context: Context,
    value: SeverityLevel = SeverityLevel.Critical,
) : Policy {

    /**
     * Optional sink for sendAnalytics; while it is null, events are dropped without error.
     */
    var analyticsMarker: AnalyticsMarker? = null

    private var severity: SeverityLevel = value

    /**
     * Writes into the lazily built action result, not into severity, so the first call creates
     * that result through JailbreakStatusFactory.
     */
    override fun action(value: SeverityLevel) {
        action.setAction(value)
    }

    override fun action(): SeverityLevel = action.action

    override fun name(): String = StringPool.get(96)

    /**
     * Stores the value as given, keyed by this policy instance, with no range check here.
     */
    override fun graceTimeExpires(value: Long) {
        GracetimeStore.save(this, value)
    }

    /**
     * The RootCheckCoroutine result is cast to PolicyResult2, so any other return type throws
     * ClassCastException instead of being converted.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override suspend fun execute(scope: CoroutineScope): PolicyResult2 =
        CoroutineLauncher.runWithContext(scope.coroutineContext) { RootCheckCoroutine(this@DeviceThreatPolicy)(this) as PolicyResult2 }

    internal fun sendAnalytics(detected: Boolean) {
        // Builds a new one-entry map on each call: the key never changes, and detected picks one
        // of two values.
        val key = StringPool.get(79)
        val event = if (detected) {
            mutableMapOf(key to StringPool.get(80))
        } else {
            mutableMapOf(key to StringPool.get(81))
        }
        analyticsMarker?.send(event)
    }

    /**
     * True if Build.PRODUCT equals either pooled value, or if the named secure setting is absent.
     * The settings read happens only when both product comparisons fail.
     */
    @SuppressLint("HardwareIds")
    internal fun isEmulator(): Boolean =
        StringPool.get(82) == Build.PRODUCT ||
        StringPool.get(83) == Build.PRODUCT ||
        Settings.Secure.getString(context.contentResolver, StringPool.get(84)) == null

    /**
     * Runs a two-argument command and counts any output line as success. Empty output, a failed
     * exec or any Throwable gives false.
     */
    internal fun canRunSu(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf(StringPool.get(77), StringPool.get(78)))
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (unused: Throwable) {
            false
        } finally {
            // Destroyed in finally so the child process is released on both paths; process stays
            // null if exec itself threw.
            process?.destroy()
        }
    }

    // Tries every command name under every prefix and logs each lookup.
    internal fun hasSuspiciousPackage(): Boolean {
        // Prefix and command name are joined with no separator, giving at most 14 × 8 = 112
        // lookups. The first count above zero returns true at once.
        emulatorPackages.forEach { emu ->
            commandNames.forEach { command ->
                val installed = SecurityAppObserver.instance.tools.count(emu + command) > 0
                LoggerKt2.logDebug(StringBuilder(StringPool.get(75)).append(emu).append(command).append(StringPool.get(76)).append(installed).toString())
                if (installed) return true
            }
        }
        return false
    }

    internal fun hasInstalledPackage(
        packages: List<ApplicationInfo>,
        names: List<String>,
    ): Boolean {
        // Empty names gives false. Empty packages makes every name false. Package names are
        // compared ignoring case.
        if (names.isEmpty()) return false
        return names.any { pkg ->
            try {
                packages.isNotEmpty() &&
                    packages.any { it.packageName.equals(pkg, ignoreCase = true) }
            } catch (unused: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    /**
     * Appends the same pooled suffix to each emulatorPackages entry; any lookup with a positive
     * count flags.
     */
    internal fun hasRootedPackage(): Boolean =
        emulatorPackages.any { pkg ->
            SecurityAppObserver.instance.tools.count(
                pkg + StringPool.get(74),
            ) > 0
        }

    // Flags a mount whose target is listed and whose options contain the flagged one.
    internal fun hasDangerousMount(): Boolean {
        // A null result, from empty output or a failed exec, means nothing is flagged.
        val lines = readMountLines() ?: return false
        for (line in lines) {
            // Lines that split into fewer than three columns are skipped.
            val columns = line.split(StringPool.get(89))
            if (columns.size < 3) continue
            // indexOf returns -1 when the marker column is missing, so start 0 means skip.
            // Otherwise the column right after the marker is compared; for example, a marker at
            // index 2 gives start 3 and columns[3].
            val start = columns.indexOf(StringPool.get(90)) + 1
            if (start == 0) continue
            val permission = columns[start]
            var options = columns.last()
            // Drops one leading character when the options start with the pooled prefix, and two
            // trailing characters when they end with the pooled suffix, before splitting on
            // commas.
            if (options.startsWith(StringPool.get(91))) {
                options = options.substring(1)
            }
            if (options.endsWith(StringPool.get(93))) {
                options = options.substring(0, options.length - 2)
            }
            // The option test does not depend on which listed target matched, but a line is
            // flagged only when both the target and the option match.
            if (dangerousPermissions.any { permission.equals(it, ignoreCase = true) && options.split(',').any { it.equals(StringPool.get(94), ignoreCase = true) } }) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the command's whole output as one Scanner token, then splits it into lines. An empty
     * stream makes next throw NoSuchElementException, which, like IOException, becomes null.
     */
    private fun readMountLines(): List<String>? = try {
        val process = Runtime.getRuntime().exec(StringPool.get(85))
        try {
            val stream = process.inputStream
            stream?.let { s ->
                Scanner(s).use { it.useDelimiter(StringPool.get(86)).next() }
                    .split(StringPool.get(88))
            }
        } finally {
            // The process is destroyed after reading, whether or not the read succeeded.
            process.destroy()
        }
    } catch (unused: IOException) {
        null
    } catch (unused: NoSuchElementException) {
        null
    }

    // A package is flagged by an activity label, or by a label plus at least three listed activities.
    @Throws(PackageManager.NameNotFoundException::class)
    internal fun hasOverlayActivity(packages: List<ApplicationInfo>): Boolean {
        // NameNotFoundException from getPackageInfo is a checked exception, so the
        // RuntimeException handler does not catch it and it reaches the caller. Any runtime
        // failure returns false for the whole scan.
        val manager = context.packageManager
        return try {
            packages.any { app ->
                manager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
                    ?.activities
                    ?.let { activities ->
                        activities.any { activity ->
                            val aLabel = activity.loadLabel(manager).toString()
                            var shouldFlag = StringPool.get(72).equals(aLabel, ignoreCase = true)

                            if (StringPool.get(73).equals(aLabel, ignoreCase = true)) {
                                // Counts across all activities of the package, not just the
                                // labelled one. For example, a package with an activity labelled
                                // as index 73 and three listed activity names gives 3 and is
                                // flagged; with only two it is not.
                                val overlayComponents = activities
                                    .filter { a ->
                                        overlayActivities.any { it.equals(a.name, ignoreCase = true) }
                                    }.size

                                if (overlayComponents >= 3) {
                                    shouldFlag = true
                                }
                            }

                            shouldFlag
                        }
                    } ?: false
            }
        } catch (unused: RuntimeException) {
            false
        }
    }

    /**
     * Built on first access by JailbreakStatusFactory with this policy and index 0; both action
     * methods go through this instance.
     */
    internal val action: PolicyResult2 by lazy(JailbreakStatusFactory(this, 0))

    /**
     * Built the same way with index 1, independently of action.
     */
    internal val result: PolicyResult2 by lazy(JailbreakStatusFactory(this, 1))

    companion object {
        // Companion members initialize in textual order, so this registration runs before the list
        // initializers below call StringPool.get.
        init {
            StringPool.register(DeviceThreatPolicy::class.java, 1)
        }

        // JvmField exposes TAG and LABEL as static fields; both are always null.
        @JvmField
        val TAG: String? = null

        @JvmField
        val LABEL: String? = null

        // rootPackages, hookPackages and debugPackages are internal mutable lists that no method
        // of this class reads.
        internal val rootPackages = mutableListOf(
            StringPool.get(2),
            StringPool.get(3),
            StringPool.get(4),
            StringPool.get(5),
            StringPool.get(6),
            StringPool.get(7),
            StringPool.get(0),
            StringPool.get(1),
            StringPool.get(8),
            StringPool.get(9),
        )

        internal val hookPackages = mutableListOf(
            StringPool.get(12),
            StringPool.get(13),
            StringPool.get(14),
            StringPool.get(15),
            StringPool.get(16),
            StringPool.get(17),
            StringPool.get(18),
            StringPool.get(19),
            StringPool.get(20),
            StringPool.get(21),
            StringPool.get(22),
            StringPool.get(23),
            StringPool.get(24),
            StringPool.get(10),
            StringPool.get(11),
            StringPool.get(25),
            StringPool.get(26),
        )

        internal val debugPackages = mutableListOf(
            StringPool.get(29),
            StringPool.get(30),
            StringPool.get(31),
            StringPool.get(32),
            StringPool.get(33),
            StringPool.get(27),
            StringPool.get(28),
            StringPool.get(34),
            StringPool.get(35),
        )

        // Serves as the prefix list for both hasSuspiciousPackage and hasRootedPackage.
        private val emulatorPackages = mutableListOf(
            StringPool.get(38),
            StringPool.get(39),
            StringPool.get(40),
            StringPool.get(41),
            StringPool.get(42),
            StringPool.get(43),
            StringPool.get(44),
            StringPool.get(45),
            StringPool.get(46),
            StringPool.get(47),
            StringPool.get(36),
            StringPool.get(37),
            StringPool.get(48),
            StringPool.get(49),
        )

        // Compared, ignoring case, with the column after the marker in hasDangerousMount.
        private val dangerousPermissions = mutableListOf(
            StringPool.get(52),
            StringPool.get(53),
            StringPool.get(54),
            StringPool.get(50),
            StringPool.get(51),
            StringPool.get(55),
            StringPool.get(56),
        )

        // Compared, ignoring case, with activity class names, not labels.
        private val overlayActivities = mutableListOf(
            StringPool.get(57),
            StringPool.get(58),
            StringPool.get(59),
            StringPool.get(60),
        )

        // Each entry is appended to every emulatorPackages prefix in hasSuspiciousPackage.
        private val commandNames = mutableListOf(
            StringPool.get(63),
            StringPool.get(64),
            StringPool.get(65),
            StringPool.get(66),
            StringPool.get(61),
            StringPool.get(62),
            StringPool.get(67),
            StringPool.get(68),
        )
    }
}
