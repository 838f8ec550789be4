package records

import androidx.compose.runtime.compositionLocalOf
import app.instrumentation2.RecordRepresentation

/**
 * The record a customization row is drawn for; lists provide each row's record, and null (the
 * default) asks the row for its stencil.
 */
val LocalRecordRepresentation = compositionLocalOf<RecordRepresentation?> { null }
