package mlresource

/**
 * Receives a classifier's output; [target] holds the last result, null until the model has
 * answered.
 */
class ResultListener<T> {
    var target: T? = null
}
