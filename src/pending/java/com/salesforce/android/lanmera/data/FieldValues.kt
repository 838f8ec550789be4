package com.salesforce.android.lanmera.data

/**
 * Converts the [FieldValue] to a String value. For numbers and booleans this means converting the
 * internal data to String, for [FieldValue.DateFieldValue] and [FieldValue.ZonedDateTimeFieldValue] this means returning the String that data represents
 */
fun FieldValue.asString(): String {
  // The when has no else branch, so adding a FieldValue subtype fails compilation here until it is
  // handled; strings pass through unchanged.
  return when (this) {
    is FieldValue.BooleanFieldValue -> value.toString()
    is FieldValue.DateFieldValue -> value.toString()
    is FieldValue.ZonedDateTimeFieldValue -> value.toString()
    is FieldValue.DoubleFieldValue -> value.toString()
    is FieldValue.LongFieldValue -> value.toString()
    is FieldValue.StringFieldValue -> value.orEmpty()
  }
}
