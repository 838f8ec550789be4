/*
 * Builds security rules from an admin policy. Each property holds one JSON node under a policy
 * key. Assigning it converts the node with toAdminSetting and passes the key, the setting and an
 * optional rule to the shared executor. Boolean-style keys create their rule only when the
 * setting's value reads as true. URI-scheme keys create it whenever a value exists. Version,
 * offline, patch and device-list keys create it whenever a setting exists. Every setter calls
 * addRule even when both setting and rule are null.
 */
package com.salesforce.securitysdk.model

import android.content.pm.PackageManager

import com.salesforce.securitysdk.executor.PolicyExecutor
import com.salesforce.securitysdk.rule.BiometricRule
import com.salesforce.securitysdk.rule.BlockCalendarRule
import com.salesforce.securitysdk.rule.BlockContactsRule
import com.salesforce.securitysdk.rule.BrowserUriSchemeRule
import com.salesforce.securitysdk.rule.DeviceBlocklistRule
import com.salesforce.securitysdk.rule.JailbreakRule
import com.salesforce.securitysdk.rule.LogEmailRule
import com.salesforce.securitysdk.rule.LogPhoneCallRule
import com.salesforce.securitysdk.rule.LogPolicyResultRule
import com.salesforce.securitysdk.rule.LogTextMessageRule
import com.salesforce.securitysdk.rule.LogoutAfterRestartRule
import com.salesforce.securitysdk.rule.MalwareDetectionRule
import com.salesforce.securitysdk.rule.ManInTheMiddleRule
import com.salesforce.securitysdk.rule.MaxAppVersionRule
import com.salesforce.securitysdk.rule.MaxOfflineRule
import com.salesforce.securitysdk.rule.MaxOsVersionRule
import com.salesforce.securitysdk.rule.MinAppVersionRule
import com.salesforce.securitysdk.rule.MinOsVersionRule
import com.salesforce.securitysdk.rule.PasscodeRule
import com.salesforce.securitysdk.rule.PhoneCallUriSchemeRule
import com.salesforce.securitysdk.rule.ScreenshotRule
import com.salesforce.securitysdk.rule.SecurityPatchRule
import com.salesforce.securitysdk.util.addRule
import com.salesforce.securitysdk.util.appContext
import com.salesforce.securitysdk.util.parseDevices
import com.salesforce.securitysdk.util.toAdminSetting

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

internal class PolicyModelV2 {

    /**
     * Rules go to whichever executor this holds at the moment a property is assigned, so replacing
     * it afterwards leaves earlier rules with the old instance.
     */
    internal var executor = PolicyExecutor()

    /**
     * The annotation's key is the JSON name, and the same string is passed to addRule in the
     * setter.
     */
    @field:JsonProperty("mobile.security.check_biometric")
    var biometric: JsonNode? = null
        set(value) {
            // The raw node is kept as given, so the getter returns the JSON rather than the
            // derived setting.
            field = value

            // A null node gives a null setting, and that null carries through to a null rule.
            val setting = value?.let { it.toAdminSetting() }

            // Example: a value of "true" or "TRUE" yields a BiometricRule. "false", "1" or a null
            // value yields null, but the setting is still handed on.
            val rule = setting?.let { config ->
                config.value?.toBoolean()?.takeIf {
                        it == true
                    }?.let {
                        BiometricRule()
                    }
            }

            // Runs on every assignment, with null setting and rule when the node is null, and with
            // a null rule when the value is not true.
            executor.addRule("mobile.security.check_biometric", setting, rule)
        }

    @field:JsonProperty("mobile.security.block_calendar")
    var blockCalendar: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // Same gate as the biometric setter: only a value equal to true, ignoring case,
            // produces a BlockCalendarRule.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf {
                            it == true
                        }?.let {
                            BlockCalendarRule()
                        }
                }

            executor.addRule("mobile.security.block_calendar", setting, rule)
        }

    @field:JsonProperty("mobile.security.block_contacts")
    var blockContacts: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // Same boolean gate, producing a BlockContactsRule only for a true value.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf {
                            it == true
                        }?.let { BlockContactsRule() }
                }

            executor.addRule("mobile.security.block_contacts", setting, rule)
        }

    @field:JsonProperty("mobile.security.browser_uri_scheme")
    var browser: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Unlike the boolean keys, any non-null value becomes the rule's argument. A setting
            // whose value is null passes no rule.
            val rule = setting?.value?.let { BrowserUriSchemeRule(it) }

            executor.addRule("mobile.security.browser_uri_scheme", setting, rule)
        }

    // Registered under the blocked device list key as well
    @field:JsonProperty("mobile.security.device_blacklist")
    var deviceBlacklist: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // The rule is built whenever a setting exists, even one with a null value, which goes
            // straight to parseDevices.
            val rule = setting?.let {
                DeviceBlocklistRule(it.severity).apply {
                    this.blockedDevices = parseDevices(it.value)
                }
            }

            // This setter and deviceBlocklist pass the same key, so a policy with both JSON keys
            // makes two addRule calls for it, in the order the properties are assigned.
            executor.addRule("mobile.security.blocked_device_list", setting, rule)
        }

    /**
     * Its setter repeats the deviceBlacklist logic line for line, so a change to one should be
     * made to both.
     */
    @field:JsonProperty("mobile.security.blocked_device_list")
    var deviceBlocklist: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            val rule = setting?.let {
                DeviceBlocklistRule(it.severity).apply {
                    this.blockedDevices = parseDevices(it.value)
                }
            }

            executor.addRule("mobile.security.blocked_device_list", setting, rule)
        }

    @field:JsonProperty("mobile.security.jailbroken_device")
    var jailBroken: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // The lambda reads setting instead of config, but they are the same object, so the
            // gate matches the other boolean keys. The rule also takes the app context and the
            // setting's severity.
            val rule =
                setting?.let { config ->
                    setting.value?.toBoolean()?.takeIf {
                            it == true
                        }?.let { JailbreakRule(
                        appContext(),
                        setting.severity
                    ) }
                }

            executor.addRule("mobile.security.jailbroken_device", setting, rule)
        }

    @field:JsonProperty("mobile.security.log_email")
    var logEmail: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // Boolean gate: a LogEmailRule exists only when the value reads as true.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf {
                            it == true
                        }?.let { LogEmailRule() }
                }

            executor.addRule("mobile.security.log_email", setting, rule)
        }

    @field:JsonProperty("mobile.security.log_phonecall")
    var logPhone: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // takeIf { it } keeps only true, so false and unparsable text both give a null rule.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf { it }?.let { LogPhoneCallRule() }
                }

            executor.addRule("mobile.security.log_phonecall", setting, rule)
        }

    @field:JsonProperty("mobile.security.log_policy_result")
    var logResults: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // Same gate as the other logging keys, producing a LogPolicyResultRule.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf { it }?.let { LogPolicyResultRule() }
                }

            executor.addRule("mobile.security.log_policy_result", setting, rule)
        }

    @field:JsonProperty("mobile.security.log_textmessage")
    var logTxtmsg: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // Same gate, producing a LogTextMessageRule only for a true value.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf { it }?.let { LogTextMessageRule() }
                }

            executor.addRule("mobile.security.log_textmessage", setting, rule)
        }

    @field:JsonProperty("mobile.security.maximum_app_version")
    var maxApp: JsonNode? = null
        @Throws(PackageManager.NameNotFoundException::class)
        set(value) {
            field = value
            val setting = value?.let { it.toAdminSetting() }
            // Built whenever a setting exists, with severity and value passed by name. The value
            // may be null here.
            val rule = setting?.let { MaxAppVersionRule(severity = it.severity, value = it.value) }

            executor.addRule("mobile.security.maximum_app_version", setting, rule)
        }

    @field:JsonProperty("mobile.security.max_offline")
    var maxOffline: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Built for any non-null setting, passing value first and severity second, with no
            // check on the value's content.
            val rule = setting?.let { MaxOfflineRule(it.value, it.severity) }

            executor.addRule("mobile.security.max_offline", setting, rule)
        }

    @field:JsonProperty("mobile.security.maximum_os_version")
    var maxOs: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Built for any non-null setting from its raw value and severity, in that order.
            val rule = setting?.let { MaxOsVersionRule(it.value, it.severity) }

            executor.addRule("mobile.security.maximum_os_version", setting, rule)
        }

    @field:JsonProperty("mobile.security.minimum_app_version")
    var minApp: JsonNode? = null
        @Throws(PackageManager.NameNotFoundException::class)
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Mirrors the maximum app version setter, so it is built whenever a setting exists.
            val rule = setting?.let { MinAppVersionRule(severity = it.severity, value = it.value) }

            executor.addRule("mobile.security.minimum_app_version", setting, rule)
        }

    @field:JsonProperty("mobile.security.minimum_os_version")
    var minOs: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Built for any non-null setting from its raw value and severity, like the maximum OS
            // version.
            val rule = setting?.let { MinOsVersionRule(it.value, it.severity) }

            executor.addRule("mobile.security.minimum_os_version", setting, rule)
        }

    @field:JsonProperty("mobile.security.man_in_middle")
    var mitm: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }

            // Gated on a true value; the ManInTheMiddleRule also receives the setting's severity.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf { it }?.let { ManInTheMiddleRule(setting.severity) }
                }

            executor.addRule("mobile.security.man_in_middle", setting, rule)
        }

    @field:JsonProperty("mobile.security.device_passcode")
    var passcode: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Gated on a true value; the PasscodeRule also takes the app context and the severity.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf {
                            it == true
                        }?.let { PasscodeRule(appContext(), setting.severity) }
                }

            executor.addRule("mobile.security.device_passcode", setting, rule)
        }

    @field:JsonProperty("mobile.security.minimum_security_patch_version")
    var patch: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Built for any non-null setting; the value is passed without checking its content.
            val rule = setting?.let { SecurityPatchRule(it.value, it.severity) }

            executor.addRule("mobile.security.minimum_security_patch_version", setting,  rule)
        }

    @field:JsonProperty("mobile.security.phonecall_uri_scheme")
    var phoneUri: JsonNode? = null
        set(value) {
            field = value
            val setting = value?.let { it.toAdminSetting() }

            // As with the browser scheme, any non-null value is enough to build the rule.
            val rule = setting?.value?.let { PhoneCallUriSchemeRule(it) }

            executor.addRule("mobile.security.phonecall_uri_scheme", setting, rule)
        }

    @field:JsonProperty("mobile.security.logout_after_restart")
    var reboot: JsonNode? = null
        set(value) {
            field = value
            val setting = value?.let { it.toAdminSetting() }
            // Gated on a true value, producing a LogoutAfterRestartRule with no arguments.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf { it }?.let { LogoutAfterRestartRule() }
                }

            executor.addRule("mobile.security.logout_after_restart", setting, rule)
        }

    @field:JsonProperty("mobile.security.malware_detection")
    var safetyNet: JsonNode? = null
        set(value) {
            field = value
            val setting = value?.let { it.toAdminSetting() }

            // Gated on a true value; the MalwareDetectionRule takes only the setting's severity.
            val rule =
                setting?.let { config ->
                    config.value?.toBoolean()?.takeIf { it }?.let { MalwareDetectionRule(setting.severity) }
                }

            executor.addRule("mobile.security.malware_detection", setting, rule)
        }

    @field:JsonProperty("mobile.security.screenshot")
    var screenshot: JsonNode? = null
        set(value) {
            field = value

            val setting = value?.let { it.toAdminSetting() }
            // Inside the inner lambdas, it is the parsed Boolean, which shadows the outer setting.
            // Only true yields a ScreenshotRule.
            val rule = setting?.let {
                it.value?.toBoolean()?.takeIf {
                    it == true
                }?.let { ScreenshotRule() }
            }

            executor.addRule("mobile.security.screenshot", setting, rule)
        }
}
