package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The flow's latest value as composition state (the screen recomposes on each new value). */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
