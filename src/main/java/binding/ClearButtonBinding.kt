package binding

/**
 * A loaded classifier: the interpreter that runs it and the resource (the mapped model) it reads;
 * both are closed by the caller when it is done.
 */
class ClearButtonBinding<T>(val interpreter: Any?, val resource: Any?)
