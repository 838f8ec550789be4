/*
 * Pins authentication-server certificates. execute replaces the stored pins with one
 * CertificatePin per entry in certificates, tagged CertType.Auth, under the global session.
 * Callers fill certificates before execute runs; an empty list only clears stored pins. The result
 * is a lazily built PolicyResult whose action the two action overloads read and set.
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

class AuthCertPinPolicy : Policy {
  
  /**
   * Public and mutable. execute reads it on every run, and it is captured as text the first time
   * authRule is touched.
   */
  var certificates = mutableListOf<Certificate>()
  
  /**
   * Built once, on first access from execute or either action overload. userValue and
   * violationValue keep certificates.toString() from that moment, so later edits to certificates
   * never show; for example, calling action() first on an empty list leaves both as "[]".
   */
  private val authRule by lazy {
    PolicyResult(
      name = "mobile.security.cert_pin_auth_server",
      friendlyName = SecurityUtils.getAppString(R.string.mobile_security_policy_auth_cert_pinning_friendly_name),
      description = SecurityUtils.getAppString(R.string.mobile_security_policy_auth_cert_pinning_description) + " " +
        SecurityUtils.getAppString(R.string.mobile_security_policy_generic_description_end),
      configuredValue = "",
      violation = false,
      userValue = certificates.toString(),
      violationValue = certificates.toString(),
      action = SeverityLevel.Info
    )
  }
  
  private val authErrorRule by lazy {
    PolicyResult(
      name = "mobile.security.cert_pin_auth_server",
      friendlyName = SecurityUtils.getAppString(R.string.mobile_security_policy_auth_cert_pinning_error_friendly_name),
      description = SecurityUtils.getAppString(R.string.mobile_security_policy_auth_cert_pinning_description),
      configuredValue = "",
      violation = true,
      userValue = certificates.toString(),
      violationValue = certificates.toString(),
      action = SeverityLevel.Info
    )
  }
  
  /**
   * Returns authRule, with violation = false, whichever branch ran.
   */
  override suspend fun execute(scope: CoroutineScope): PolicyResult {
    
    return CoroutineLauncher.blockingCoroutine(scope.coroutineContext) {
      val session = SecurityAppObserver.getGlobalSession()
      
      if(certificates.isNotEmpty()) {
        // Stored pins are cleared before any insert, so this run's inserts come after the delete.
        EncryptionKeyManager.certPinStore.deleteCertificatePins(session)
        certificates.forEach {
          // Each pin pairs the certificate's domain pattern and subdomain with its SHA-256 hash.
          val CRTDomain = SecurityUtils.toDomainPattern(it)
          val CRTHash = SecurityUtils.sha256Hashes(it)
          val pin = CertificatePin(CRTDomain, it.subdomain, CRTHash)
          EncryptionKeyManager.certPinStore.insertCert(session, CertType.Auth, pin)
        }
      } else {
        EncryptionKeyManager.certPinStore.deleteCertificatePins(session)
      }
      
      authRule
    }
  }
  
  override fun name(): String = "mobile.security.cert_pin_auth_server"
  
  override fun action(): SeverityLevel = authRule.action
  
  /**
   * Only authRule, which execute returns, takes the new action. authErrorRule keeps Info.
   */
  override fun action(policyAction: SeverityLevel) {
    authRule.action = policyAction
  }
}
