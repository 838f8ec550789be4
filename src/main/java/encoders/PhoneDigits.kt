package encoders

/**
 * The digits of this text in order, every other character dropped; null gives an empty string.
 */
fun String?.extractDigits(): String = this?.filter { it.isDigit() } ?: ""
