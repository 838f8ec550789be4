package holders

/**
 * Carries a value from where it is made to where it is used; [payload] is the value.
 */
class Holder(@JvmField val payload: Any?)
