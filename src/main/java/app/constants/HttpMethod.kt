package app.constants

@Suppress("EnumEntryName")
enum class HttpMethod {
    POST, GET, PATCH, DELETE;

    companion object {
        /**
         * Attempts to fetch an [HttpMethod] instance based off its enum name. If a match is not found, [HttpMethod.GET] is
         * returned. This method differs from [valueOf] in that it performs a case-insensitive enum look-up.
         */
        @JvmStatic
        fun valueOfIgnoreCase(name: String): HttpMethod {
            // Unknown or empty names fall back to GET instead of throwing as valueOf does.
            return values().firstOrNull { name.equals(it.name, ignoreCase = true) } ?: GET
        }
    }
}
