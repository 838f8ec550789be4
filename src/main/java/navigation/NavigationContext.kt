package navigation

import app.encoders.DateUtils2

/**
 * The page of a page type (with its attributes, when it has any), as the draft screens name it: a
 * page reference of that type.
 */
@Suppress("FunctionName")
fun NavigationContext(type: String, attributes: Map<String, String?> = emptyMap()): PageReference =
    DateUtils2.buildReference(0, attributes, type)
