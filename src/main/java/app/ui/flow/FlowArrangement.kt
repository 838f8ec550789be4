package app.ui.flow

import androidx.compose.foundation.layout.Arrangement

/**
 * How the items of a row are spread along the main axis.
 */
enum class FlowArrangement(val arrangement: Arrangement.Vertical) {
    Start(Arrangement.Top),
    Center(Arrangement.Center),
    End(Arrangement.Bottom)
}
