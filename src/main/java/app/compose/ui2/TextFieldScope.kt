package app.compose.ui2

/**
 * The receiver of a text field's label slot; the label's colour is resolved inside it from the
 * field's colours and interaction state.
 */
interface TextFieldScope
