package app.ui.compose

/** The app's composable block object, from app.compose.lambdas4. */
typealias ComposableLambda = app.compose.lambdas4.ComposableLambda
