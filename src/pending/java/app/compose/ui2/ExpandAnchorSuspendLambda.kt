/*
 * Animates the sheet to Expanded, doing nothing when no Expanded anchor exists.
 */
package app.compose.ui2

suspend fun DraggableSheetState.expandAnchor() {
    if (anchoredState.anchors.hasAnchorFor(SheetValue.Expanded)) {
        animateTo(SheetValue.Expanded)
    }
}
