package app.compose.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

/** The state of a row that swipes between anchors numbered by Int, 0 being the rest position. */
@OptIn(ExperimentalMaterialApi::class)
typealias AnimatedState = SwipeableState<Int>
