package app.compose.ui2

import androidx.compose.material.ModalBottomSheetState

/** The state of a modal bottom sheet: hidden, half expanded or expanded. */
typealias DraggableSheetState = ModalBottomSheetState
