/*
 * Turns admin setting strings into security policies held by one shared PolicyExecutor. Each
 * property setter runs the same steps: store the raw string, parse it with parseAdminSetting,
 * maybe build a policy, then pass it to parsePolicy. The on/off settings build a policy only for a
 * true value. The threshold and list settings build one whenever the string parses. parsePolicy
 * then swaps the entry filed under the setting's key in executor.policies. All setters write into
 * that one collection, so when two properties share a key, whichever setter runs last decides the
 * registered policy.
 */
package com.salesforce.securitysdk.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRawValue
import com.salesforce.security.core.policies.rules.Policy
import e.a.g.a.a.a as JailbrokenPolicy
import e.a.g.a.a.a0_2 as RebootPolicy
import e.a.g.a.a.b as MaxOfflinePolicy
import e.a.g.a.a.b0_2 as ScreenshotPolicy
import e.a.g.a.a.c as DeviceBlocklistPolicy
import e.a.g.a.a.d as MitmPolicy
import e.a.g.a.a.e_2 as PasscodePolicy
import e.a.g.a.a.f as PatchPolicy
import e.a.g.a.a.g as SafetyNetPolicy
import e.a.g.a.a.h as MaxOsPolicy
import e.a.g.a.a.i as MinOsPolicy
import e.a.g.a.a.j as EmailLogPolicy
import e.a.g.a.a.k as PhoneLogPolicy
import e.a.g.a.a.l as TextLogPolicy
import e.a.g.a.a.u_2 as MaxAppPolicy
import e.a.g.a.a.v_2 as MinAppPolicy
import e.a.g.a.a.z_2 as ResultLogPolicy
import e.a.g.a.c.d as PolicyExecutor
import e.a.g.a.c.e_2 as RemovePolicyByName
import e.a.g.n.appContext
import e.a.g.n.parseAdminSetting

/**
 * Each setter keeps the raw admin string, then rebuilds the policy registered under that setting's
 * key in executor.
 */
class PolicyModel {
    @field:JsonProperty("mobile.security.man_in_middle")
    var mitm: String? = null
        set(raw) {
            // The raw string is stored before parsing, so the property keeps what was given even
            // when it yields no policy.
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            // A boolean setting turns on only when its value parses as true ("true" in any case).
            // A null, missing or other value leaves policy null, which removes it.
            if (admin != null && admin.value?.toBoolean() == true) {
                // Only this toggle and the jailbreak, passcode and malware toggles pass the parsed
                // severity on. The three log toggles, reboot, screenshot and result-log build
                // their policy with no severity, so only on or off matters for them.
                policy = MitmPolicy(admin.severity)
            }
            // The key is the same string as the JsonProperty name, and parsePolicy files the
            // policy under it.
            parsePolicy("mobile.security.man_in_middle", admin, policy)
        }

    @field:JsonProperty("mobile.security.log_email")
    var logEmail: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                // For example, "True" registers an EmailLogPolicy, while "false" or "1" leaves
                // policy null and clears any entry under log_email.
                policy = EmailLogPolicy()
            }
            parsePolicy("mobile.security.log_email", admin, policy)
        }

    @field:JsonProperty("mobile.security.log_phonecall")
    var logPhone: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                policy = PhoneLogPolicy()
            }
            parsePolicy("mobile.security.log_phonecall", admin, policy)
        }

    @field:JsonProperty("mobile.security.log_textmessage")
    var logTxtmsg: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                policy = TextLogPolicy()
            }
            parsePolicy("mobile.security.log_textmessage", admin, policy)
        }

    @field:JsonProperty("mobile.security.logout_after_restart")
    var reboot: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                // A null raw string gives a null admin, which skips this branch and removes the
                // reboot policy.
                policy = RebootPolicy()
            }
            parsePolicy("mobile.security.logout_after_restart", admin, policy)
        }

    @field:JsonProperty("mobile.security.jailbroken_device")
    var jailBroken: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                // appContext() is called only when the toggle is on, so a disabled setting never
                // needs a context.
                policy = JailbrokenPolicy(appContext(), admin.severity)
            }
            parsePolicy("mobile.security.jailbroken_device", admin, policy)
        }

    @field:JsonProperty("mobile.security.device_blacklist")
    var deviceBlacklist: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            // This legacy key registers under the blocked_device_list name, so it and
            // deviceBlocklist share one policy slot and a null from either removes both.
            parsePolicy("mobile.security.blocked_device_list", admin, admin?.let {
                // A list policy is built whenever the setting parses, whatever its value; only an
                // unparsable or null raw string removes it.
                DeviceBlocklistPolicy(it.severity).apply { applyValue(it.value) }
            })
        }

    /**
     * Setting deviceBlacklist and then deviceBlocklist leaves only the second one's list policy
     * under blocked_device_list.
     */
    @field:JsonProperty("mobile.security.blocked_device_list")
    var deviceBlocklist: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            parsePolicy("mobile.security.blocked_device_list", admin, admin?.let {
                // apply returns the constructed policy after applyValue has received the setting's
                // value, so that configured instance is what gets registered.
                DeviceBlocklistPolicy(it.severity).apply { applyValue(it.value) }
            })
        }

    @field:JsonProperty("mobile.security.screenshot")
    var screenshot: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                // Same on/off rule as the other toggles: only a value that parses as true keeps a
                // ScreenshotPolicy registered.
                policy = ScreenshotPolicy()
            }
            parsePolicy("mobile.security.screenshot", admin, policy)
        }

    @field:JsonProperty("mobile.security.log_policy_result")
    var logResults: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                // Registers ResultLogPolicy only while log_policy_result is true.
                policy = ResultLogPolicy()
            }
            parsePolicy("mobile.security.log_policy_result", admin, policy)
        }

    @field:JsonProperty("mobile.security.minimum_os_version")
    var minOs: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            parsePolicy(
                "mobile.security.minimum_os_version",
                admin,
                admin?.let { MinOsPolicy(it.value, it.severity) })
        }

    @field:JsonProperty(value = "mobile.security.device_passcode")
    @field:JsonRawValue
    var passcode: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                // Like the jailbreak toggle, this needs the application context, fetched only when
                // the setting is on.
                policy = PasscodePolicy(appContext(), admin.severity)
            }
            parsePolicy("mobile.security.device_passcode", admin, policy)
        }

    @field:JsonProperty("mobile.security.malware_detection")
    var safetyNet: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            var policy: Policy? = null
            if (admin != null && admin.value?.toBoolean() == true) {
                // SafetyNetPolicy receives the setting's severity when malware_detection is true.
                policy = SafetyNetPolicy(admin.severity)
            }
            parsePolicy("mobile.security.malware_detection", admin, policy)
        }

    @field:JsonProperty("mobile.security.minimum_security_patch_version")
    var patch: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            parsePolicy(
                "mobile.security.minimum_security_patch_version",
                admin,
                admin?.let { PatchPolicy(it.value, it.severity) })
        }

    @field:JsonProperty("mobile.security.maximum_os_version")
    var maxOs: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            parsePolicy(
                "mobile.security.maximum_os_version",
                admin,
                admin?.let { MaxOsPolicy(it.value, it.severity) })
        }

    @field:JsonProperty("mobile.security.minimum_app_version")
    var minApp: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            parsePolicy(
                "mobile.security.minimum_app_version",
                admin,
                admin?.let {
                    // severity is passed by name here, unlike the other positional constructors.
                    MinAppPolicy(it.value, severity = it.severity)
                })
        }

    @field:JsonProperty("mobile.security.maximum_app_version")
    var maxApp: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            parsePolicy(
                "mobile.security.maximum_app_version",
                admin,
                admin?.let {
                    // Mirrors minApp, again naming the severity argument.
                    MaxAppPolicy(it.value, severity = it.severity)
                })
        }

    @field:JsonProperty("mobile.security.max_offline")
    var maxOffline: String? = null
        set(raw) {
            field = raw
            val admin = raw?.parseAdminSetting()
            parsePolicy(
                "mobile.security.max_offline",
                admin,
                admin?.let { MaxOfflinePolicy(it.value, it.severity) })
        }

    /**
     * Only this model replaces the executor; other classes read it internally.
     */
    internal var executor: PolicyExecutor = PolicyExecutor()
        /**
         * The reference is never reassigned here. Setters change executor.policies in place, so
         * readers holding this executor see each update.
         */
        private set

    /**
     * Either removes every policy filed under name or adds policy. Adding first clears any
     * earlier entry with the same name.
     */
    private fun parsePolicy(name: String, admin: AdminSetting?, policy: Policy?) {
        // No policy for this setting: drop any registered under the same name
        if (policy == null) {
            // removeAll's Boolean result is discarded by apply, so removing a name with no entry
            // does nothing and raises no error.
            executor.policies.apply { removeAll(RemovePolicyByName(name)) }
        } else {
            // With no admin setting or no grace given, grace is 0L.
            policy.graceTimeExpires(admin?.grace ?: 0L)
            // Removing before adding means that setting the same key twice, for example minOs to
            // "10" and then to "11", leaves only the policy for "11".
            executor.policies.apply { removeAll(RemovePolicyByName(name)) }
            // The grace time was applied just above, so the policy enters the collection already
            // configured.
            executor.policies.add(policy)
        }
    }

}
