package app.security.results

/**
 * A stored policy result as the policy store reads it back: the same record as [PolicyResult2].
 */
typealias PolicyCheckResult = PolicyResult2
