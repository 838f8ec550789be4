package jwt

import com.nimbusds.jwt.JWTClaimsSet
import java.util.Date

/**
 * The claims of a signed JWT as the security policy executor reads them: the nimbus claims set
 * (SignedJWT.getJWTClaimsSet) with its audience, expiry and claim map.
 */
typealias JwtClaims = JWTClaimsSet

/** The "aud" claim; empty when absent. */
fun JwtClaims.audience(): List<String> = audience

/** The "exp" claim; null when absent. */
fun JwtClaims.expiration(): Date? = expirationTime

/** Every claim by name. */
fun JwtClaims.payload(): Map<String, Any?> = claims
