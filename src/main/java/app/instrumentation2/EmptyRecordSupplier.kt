/*
 * A function object that supplies no record: invoking it always returns null.
 */
package app.instrumentation2

object EmptyRecordSupplier : () -> RecordRepresentation? {
    override fun invoke(): RecordRepresentation? = null
}
