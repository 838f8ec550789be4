package records

/** A record with its object infos (and layout), under the name these callers use; see [app.instrumentation2.SingleRecordUi]. */
typealias RecordWithObjectInfos = app.instrumentation2.SingleRecordUi
