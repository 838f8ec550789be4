package app.compose.lambdas4

// The constructor argument is ignored; the value always starts at 0.
class IntHolder(@Suppress("UNUSED_PARAMETER") initial: Int = 0) {
    @JvmField
    var value: Int = 0

    override fun toString(): String = "IntRef(element = $value)@" + hashCode().toString(16)
}
