package holders

/**
 * Holds a value that is set after it is built and read later; [kind] selects its role (25 holds
 * the platform navigation handed to the hybrid app model).
 */
class HolderLambda(
    @JvmField val kind: Int
) {
    @JvmField
    var value: Any? = null
}
