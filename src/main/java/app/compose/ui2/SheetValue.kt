package app.compose.ui2

import androidx.compose.material.ModalBottomSheetValue

/** The values of a modal bottom sheet (DraggableSheetState): hidden, half expanded or expanded. */
typealias SheetValue = ModalBottomSheetValue
