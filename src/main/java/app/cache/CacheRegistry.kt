package app.cache

/**
 * Hybrid containers kept by name while their web view lives: the web view host puts its container
 * in when it builds it and takes it out when the view is destroyed, and fragments look it up by
 * container name. Values are stored untyped; readers cast.
 */
object CacheRegistry {
    val cache = HashMap<String, Any>()
}
