package vectoricons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** The all-day option's checked state: a filled check box (the missing art's plain placeholder). */
@Composable
fun checkedAllDayPainter(): Painter = rememberVectorPainter(Icons.Filled.CheckBox)

/** The all-day option's unchecked state: an empty check box. */
@Composable
fun uncheckedAllDayPainter(): Painter = rememberVectorPainter(Icons.Filled.CheckBoxOutlineBlank)
