package lambdas

/** Remembers composable block objects, from app.compose.lambdas.ComposableLambdas. */
typealias ComposableLambdas = app.compose.lambdas.ComposableLambdas
