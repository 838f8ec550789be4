package binding

import app.errors2.MethodBinding

/**
 * A method binding of a plugin that runs its bound methods in its own coroutine scope (see
 * com.salesforce.nimbus.BindableMethodCoroutineScopeProvider).
 */
typealias ScopedMethodBinding = MethodBinding
