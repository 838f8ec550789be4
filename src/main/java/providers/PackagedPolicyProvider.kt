package providers

/**
 * The policies packaged with the app, keyed by policy name; the security SDK keeps the one it is
 * given at start-up.
 */
abstract class PackagedPolicyProvider {
    abstract val policies: HashMap<String, String>
}
