package bridge

import app.errors2.BoundMethod2

/**
 * A plugin method that JavaScript may call.
 */
typealias BoundMethod = BoundMethod2
