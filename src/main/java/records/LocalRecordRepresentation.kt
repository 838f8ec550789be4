package records

import androidx.compose.runtime.compositionLocalOf
import app.instrumentation2.RecordRepresentation

/**
 * The record the composable rows below draw; null where no record is provided, which the rows
 * show as a stencil.
 */
val LocalRecordRepresentation = compositionLocalOf<RecordRepresentation?> { null }
