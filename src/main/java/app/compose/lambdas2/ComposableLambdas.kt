package app.compose.lambdas2

/** Remembers composable block objects, from app.compose.lambdas.ComposableLambdas. */
typealias ComposableLambdas = app.compose.lambdas.ComposableLambdas
