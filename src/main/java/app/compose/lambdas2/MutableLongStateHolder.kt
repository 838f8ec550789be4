package app.compose.lambdas2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** A snapshot-backed Long state that starts at [value]; read and written through longValue. */
fun MutableLongStateHolder(value: Long): MutableLongState = mutableLongStateOf(value)
