/*
 * Pins resource-server certificates. execute replaces stored pins with one CertificatePin per
 * entry in certificates, marked CertType.Resource, and hands the store the policy manager from
 * SecurityAppObserver. An empty list makes the run only delete. Whichever branch runs, the block
 * ends with resourceRule, a lazily built PolicyResult whose action both action overloads get and
 * set.
 */
package security.policy

import com.salesforce.security.bridge.enums.CertType
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.model.Certificate
import com.salesforce.security.core.policies.rules.Policy
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import policy.EncryptionKeyManager
import app.security.results.CertificatePin
import results.PolicyResult
import app.text.SecurityUtils

class ResourceCertPinPolicy : Policy {
  var certificates = mutableListOf<Certificate>()
  
  /**
   * The first access fixes userValue and violationValue to the text of certificates at that time.
   * If execute is the first caller, that is the list it just pinned, for example "[]" when the
   * list was empty.
   */
  private val resourceRule by lazy {
    PolicyResult(
      name = "mobile.security.cert_pin_resource",
      friendlyName = SecurityUtils.getAppString(R.string.mobile_security_policy_resource_cert_pinning_friendly_name),
      description = SecurityUtils.getAppString(R.string.mobile_security_policy_auth_cert_pinning_description) + " " +
        SecurityUtils.getAppString(R.string.mobile_security_policy_generic_description_end),
      configuredValue = "",
      violation = false,
      userValue = certificates.toString(),
      violationValue = certificates.toString(),
      action = SeverityLevel.Info,
    )
  }
  
  private val resourceErrorRule by lazy {
    PolicyResult(
      name = "mobile.security.cert_pin_resource",
      friendlyName = SecurityUtils.getAppString(R.string.mobile_security_policy_resource_cert_pinning_error_friendly_name),
      description = SecurityUtils.getAppString(R.string.mobile_security_policy_auth_cert_pinning_description),
      configuredValue = "",
      violation = true,
      userValue = certificates.toString(),
      violationValue = certificates.toString(),
      action = SeverityLevel.Info,
    )
  }
  
  /**
   * Returns resourceRule, with violation = false.
   */
  override suspend fun execute(scope: CoroutineScope): PolicyResult {
    
    return CoroutineLauncher.blockingCoroutine(scope.coroutineContext) {
      val policyManager = SecurityAppObserver.getPolicyManager()
      if(certificates.isNotEmpty()) {
        // The delete comes first in the non-empty branch too, so it does not remove the pins
        // inserted below in this run.
        EncryptionKeyManager.certPinStore.deleteCertificatePins(policyManager)
        certificates.forEach {
          // The domain pattern, subdomain and SHA-256 hash from SecurityUtils together form one
          // pin per certificate.
          val CRTDomain = SecurityUtils.toDomainPattern(it)
          val CRTHash = SecurityUtils.sha256Hashes(it)
          val pin = CertificatePin(CRTDomain, it.subdomain, CRTHash)
          EncryptionKeyManager.certPinStore.insertCert(policyManager, CertType.Resource, pin)
        }
      } else {
        EncryptionKeyManager.certPinStore.deleteCertificatePins(policyManager)
      }
      
      // The same object is returned on every run, since the lazy value is built once.
      resourceRule
    }
  }
  
  override fun name(): String = "mobile.security.cert_pin_resource"
  
  override fun action(): SeverityLevel = resourceRule.action
  
  override fun action(policyAction: SeverityLevel) {
    // Only resourceRule changes. It is the rule returned by execute.
    resourceRule.action = policyAction
  }
}
