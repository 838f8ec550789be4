package filters

/**
 * Which object types the app keeps presentation data (themes) for: any named object type; an
 * entry without a name keys nothing.
 */
object ObjectTypeFilter {
    @JvmStatic
    fun isSupported(objectType: String?): Boolean = !objectType.isNullOrBlank()
}
