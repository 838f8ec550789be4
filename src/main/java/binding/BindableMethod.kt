package binding

import app.errors2.BoundMethod2

/**
 * A plugin method that JavaScript may call.
 */
typealias BindableMethod = BoundMethod2
