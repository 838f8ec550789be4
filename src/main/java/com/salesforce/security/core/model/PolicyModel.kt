/*
 * Maps the admin security settings JSON onto typed fields and turns each configured setting into a
 * policy object registered with a private CoreExecutionEngine. Every property setter follows one
 * pattern: store the value, stop if it is null (or, for boolean settings, false), build the
 * matching policy with a severity, record its grace time, then call addPolicy. Deserialization
 * skips the setters, so callers get the engine through executor(), which assigns each non-null
 * field to itself to run its setter before returning the engine. A failure to store a grace time
 * is logged, and the policy is still registered.
 */
package com.salesforce.security.core.model

import app.bridge.CertPinPolicy
import app.bridge.CertificatePinningPolicy
import app.bridge.DeviceThreatPolicy
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.executor.CoreExecutionEngine
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import logging2.logDebug
import security.policy.AllowedDeviceListPolicy
import security.policy.AppVersionPolicy
import security.policy.AuthCertPinPolicy
import security.policy.BiometricPolicy
import security.policy.BlockCalendarPolicy
import policy.BlockContactsPolicy
import security.policy.BlockedDeviceListPolicy
import security.policy.DeviceSecurityPolicy
import security.policy.LogEmailPolicy
import security.policy.LogPhoneCallPolicy
import security.policy.LogPolicyResultPolicy
import security.policy.LogTextMessagePolicy
import security.policy.LogoutAfterRestartPolicy
import security.policy.MaximumAppVersionPolicy
import security.policy.OfflinePolicy
import security.policy.OsVersionPolicy
import security.policy.ResourceCertPinPolicy
import security.policy.ScreenshotPolicy
import security.policy.UriSchemePolicy

/**
 * The serial names are the setting keys read from the incoming JSON; a key absent from it leaves
 * its property at the null default, so no policy is created for it.
 */
@Serializable
class PolicyModel {

    @Transient
    private val executor = CoreExecutionEngine()

    /**
     * Boolean setting: a policy is registered only when value is true; false or null just stores
     * the field.
     */
    @SerialName("mobile.security.device_passcode")
    var passcode: BooleanAdminSetting? = null
        set(value) {
            // The field is assigned before any check, so a null or disabled setting still replaces
            // the stored value, while a policy added by an earlier assignment stays in the engine
            // because nothing here removes it.
            field = value
            if (value != null && value.value) {
                // Default severity is replaced with Error; any explicit severity passes through
                // unchanged, e.g. severity Warn yields DeviceSecurityPolicy(appContext, Warn).
                val d = when (value.severity) {
                    SeverityLevel.Default -> DeviceSecurityPolicy(SecurityAppObserver.appContext, SeverityLevel.Error)
                    else -> DeviceSecurityPolicy(SecurityAppObserver.appContext, value.severity)
                }
                // graceTimeExpires may throw, and the log text refers to a database write;
                // catching Throwable lets the policy below be registered even when the grace time
                // was not stored.
                try {
                    d.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                // This runs on every setter call, so assigning the same setting twice calls
                // addPolicy twice.
                executor.addPolicy(d)
            }
        }

    @SerialName("mobile.security.maximum_os_version")
    var maxOs: StringAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                // 0 selects the upper bound check
                val o = when (value.severity) {
                    // A Default severity becomes Warn for the upper bound, e.g. maxOs "14" with
                    // Default gives OsVersionPolicy("14", Warn, 0).
                    SeverityLevel.Default -> OsVersionPolicy(value.value, SeverityLevel.Warn, 0)
                    else -> OsVersionPolicy(value.value, value.severity, 0)
                }
                try {
                    o.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(o)
            }
        }

    @SerialName("mobile.security.minimum_os_version")
    var minOs: StringAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                // 1 selects the lower bound check
                val o2 = when (value.severity) {
                    // Here Default becomes Error instead, e.g. minOs "12" with Default gives
                    // OsVersionPolicy("12", Error, 1).
                    SeverityLevel.Default -> OsVersionPolicy(value.value, SeverityLevel.Error, 1)
                    else -> OsVersionPolicy(value.value, value.severity, 1)
                }
                try {
                    o2.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(o2)
            }
        }

    @SerialName("mobile.security.maximum_app_version")
    var maxApp: StringAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                val a = when (value.severity) {
                    // With Default the severity argument is omitted, so MaximumAppVersionPolicy's
                    // own default applies rather than one chosen in this class.
                    SeverityLevel.Default -> MaximumAppVersionPolicy(value.value)
                    else -> MaximumAppVersionPolicy(value.value, value.severity)
                }
                try {
                    a.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(a)
            }
        }

    @SerialName("mobile.security.minimum_app_version")
    var minApp: StringAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                val a = when (value.severity) {
                    // Same pattern as the maximum: Default leaves the severity to
                    // AppVersionPolicy's constructor.
                    SeverityLevel.Default -> AppVersionPolicy(value.value)
                    else -> AppVersionPolicy(value.value, value.severity)
                }
                try {
                    a.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(a)
            }
        }

    @SerialName("mobile.security.jailbroken_device")
    var jailBroken: BooleanAdminSetting? = null
        set(value) {
            field = value
            // Only an enabled setting creates a DeviceThreatPolicy; with Default the constructor
            // without a severity is used.
            if (value != null && value.value) {
                val j = when (value.severity) {
                    SeverityLevel.Default -> DeviceThreatPolicy(SecurityAppObserver.appContext)
                    else -> DeviceThreatPolicy(SecurityAppObserver.appContext, value.severity)
                }
                try {
                    j.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(j)
            }
        }

    @SerialName("mobile.security.man_in_middle")
    var mitm: BooleanAdminSetting? = null
        set(value) {
            field = value
            // This boolean switch builds a CertPinPolicy with no certificates; certMitm below
            // carries the certificate list itself.
            if (value != null && value.value) {
                val j = when (value.severity) {
                    SeverityLevel.Default -> CertPinPolicy()
                    else -> CertPinPolicy(value.severity)
                }
                try {
                    j.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(j)
            }
        }

    @SerialName("mobile.security.cert_pin_mitm")
    var certMitm: CertificateAdminSetting? = null
        set(value) {
            field = value
            // No boolean gate for certificate settings: any non-null value registers a policy,
            // even when its certificate list is empty.
            if (value != null) {
                val g = when (value.severity) {
                    SeverityLevel.Default -> CertificatePinningPolicy()
                    else -> CertificatePinningPolicy(value.severity)
                }
                // Certificates are attached before the grace time and registration, so the policy
                // already holds them when addPolicy receives it.
                g.setCertificates(value.value)
                try {
                    g.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(g)
            }
        }

    @SerialName("mobile.security.blocked_device_list")
    var deviceBlocklist: ListAdminSetting? = null
        set(value) {
            field = value
            // Any non-null list setting registers a policy, including an empty list; Default uses
            // the no-argument constructor.
            if (value != null) {
                val b = when (value.severity) {
                    SeverityLevel.Default -> BlockedDeviceListPolicy()
                    else -> BlockedDeviceListPolicy(value.severity)
                }
                b.blockedDevices = value.value
                try {
                    b.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(b)
            }
        }

    @SerialName("mobile.security.allowed_device_list")
    var deviceAllowlist: ListAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                val a = when (value.severity) {
                    SeverityLevel.Default -> AllowedDeviceListPolicy()
                    else -> AllowedDeviceListPolicy(value.severity)
                }
                // Mirror of the blocked list: the allowed list is attached before the policy is
                // registered.
                a.allowedDevices = value.value
                try {
                    a.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(a)
            }
        }

    @SerialName("mobile.security.minimum_security_patch_version")
    var patch: StringAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                val p = when (value.severity) {
                    // Same policy type as passcode but built from the patch string instead of the
                    // app context; Default again becomes Error.
                    SeverityLevel.Default -> DeviceSecurityPolicy(value.value, SeverityLevel.Error)
                    else -> DeviceSecurityPolicy(value.value, value.severity)
                }
                try {
                    p.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(p)
            }
        }

    @SerialName("mobile.security.max_offline")
    var maxOffline: StringAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                val o = when (value.severity) {
                    // The offline limit is handed to OfflinePolicy as the raw string; Default
                    // becomes Error, e.g. Default with "7" gives OfflinePolicy("7", Error).
                    SeverityLevel.Default -> OfflinePolicy(value.value, SeverityLevel.Error)
                    else -> OfflinePolicy(value.value, value.severity)
                }
                try {
                    o.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(o)
            }
        }

    @SerialName("mobile.security.screenshot")
    var screenshot: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                // Severity is not read for this setting; ScreenshotPolicy is built with no
                // arguments, and only the enabled flag and grace time are used.
                val s = ScreenshotPolicy()
                try {
                    s.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(s)
            }
        }

    @SerialName("mobile.security.log_email")
    var logEmail: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                // As with the other log settings, only the enabled flag and grace time matter;
                // severity is not passed on.
                val policy = LogEmailPolicy()
                try {
                    policy.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.log_phonecall")
    var logPhone: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                val policy = LogPhoneCallPolicy()
                try {
                    policy.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.log_textmessage")
    var logTxtmsg: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                val policy = LogTextMessagePolicy()
                try {
                    policy.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.log_policy_result")
    var logResults: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                val policy = LogPolicyResultPolicy()
                try {
                    policy.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.logout_after_restart")
    var reboot: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                val l = when (value.severity) {
                    // Default becomes Critical here, as it does for biometric, while most other
                    // settings fall back to Error or Warn.
                    SeverityLevel.Default -> LogoutAfterRestartPolicy(SeverityLevel.Critical)
                    else -> LogoutAfterRestartPolicy(value.severity)
                }
                try {
                    l.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(l)
            }
        }

    @SerialName("mobile.security.browser_uri_scheme")
    var browser: JsonElement? = null
        set(value) {
            field = value
            if (value != null) {
                // This setting arrives as raw JsonElement and is converted with
                // StringAdminSetting.handle only when the setter runs, so the field keeps the
                // unconverted JSON; no severity is read.
                val b = StringAdminSetting.handle(value)
                // 0 marks the browser URI scheme
                val policy = UriSchemePolicy(b.value, 0)
                try {
                    policy.graceTimeExpires(b.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.phonecall_uri_scheme")
    var phoneUri: JsonElement? = null
        set(value) {
            field = value
            if (value != null) {
                // Converted the same way as the browser scheme; only the type code passed to
                // UriSchemePolicy differs.
                val u = StringAdminSetting.handle(value)
                // 1 marks the phone call URI scheme
                val policy = UriSchemePolicy(u.value, 1)
                try {
                    policy.graceTimeExpires(u.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.check_biometric")
    var biometric: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                val b = when (value.severity) {
                    SeverityLevel.Default -> BiometricPolicy(SeverityLevel.Critical)
                    else -> BiometricPolicy(value.severity)
                }
                try {
                    b.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(b)
            }
        }

    @SerialName("mobile.security.block_contacts")
    var blockContacts: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                val policy = BlockContactsPolicy()
                try {
                    policy.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.block_calendar")
    var blockCalendar: BooleanAdminSetting? = null
        set(value) {
            field = value
            if (value != null && value.value) {
                val policy = BlockCalendarPolicy()
                try {
                    policy.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(policy)
            }
        }

    @SerialName("mobile.security.cert_pin_auth_server")
    var certPinningAuthServer: CertificateAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                // AuthCertPinPolicy takes no severity, so the setting's severity is ignored;
                // toMutableList gives the policy a new list holding the setting's certificates.
                val p = AuthCertPinPolicy()
                p.certificates = value.value.toMutableList()
                try {
                    p.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(p)
            }
        }

    @SerialName("mobile.security.cert_pin_resource")
    var certPinningResourceServer: CertificateAdminSetting? = null
        set(value) {
            field = value
            if (value != null) {
                // Same steps as the auth server pins, using ResourceCertPinPolicy; an empty
                // certificate list still registers a policy.
                val p = ResourceCertPinPolicy()
                p.certificates = value.value.toMutableList()
                try {
                    p.graceTimeExpires(value.gracetime)
                } catch (e: Throwable) {
                    logDebug("Error storing gracetime to db")
                }
                executor.addPolicy(p)
            }
        }

    // Deserialization fills the fields without running the setters,
    // so each present setting is re-applied here to register its policy.
    internal fun executor() : CoreExecutionEngine {
        // Assigning a field to itself is what runs its setter; null properties are skipped, so
        // absent settings add nothing.
        passcode?.let { passcode = it }
        maxOs?.let { maxOs = it }
        minOs?.let { minOs = it }
        maxApp?.let { maxApp = it }
        minApp?.let { minApp = it }
        jailBroken?.let { jailBroken = it }
        deviceBlocklist?.let { deviceBlocklist = it }
        deviceAllowlist?.let { deviceAllowlist = it }
        patch?.let { patch = it }
        maxOffline?.let { maxOffline = it }
        screenshot?.let { screenshot = it }
        logEmail?.let { logEmail = it }
        logPhone?.let { logPhone = it }
        logTxtmsg?.let { logTxtmsg = it }
        logResults?.let { logResults = it }
        reboot?.let { reboot = it }
        browser?.let { browser = it }
        phoneUri?.let { phoneUri = it }
        biometric?.let { biometric = it }
        blockContacts?.let { blockContacts = it }
        blockCalendar?.let { blockCalendar = it }
        certPinningAuthServer?.let { certPinningAuthServer = it }
        certPinningResourceServer?.let { certPinningResourceServer = it }
        // mitm and certMitm are applied last rather than in declaration order, so their policies
        // are the last ones handed to addPolicy.
        mitm?.let { mitm = it }
        certMitm?.let { certMitm = it }
        // The same engine instance is returned on every call, and each call runs all setters
        // again, so a second call invokes addPolicy again for each present setting.
        return executor
    }

}
