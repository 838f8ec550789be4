package app.navigation.menu

/**
 * What a nav menu prompt shows and does: its texts, images and background as resource ids, and the
 * action its button runs. NavSectionItem fills it by the prompt's type; a type it doesn't fill keeps
 * the zero ids and an action that does nothing.
 */
class PromptConfig {
    var titleRes: Int = 0
    var bodyRes: Int = 0
    var buttonTextRes: Int = 0
    var buttonIconRes: Int = 0
    var illustrationRes: Int = 0
    var backgroundColorRes: Int = 0
    var action: () -> Any? = {}
}
