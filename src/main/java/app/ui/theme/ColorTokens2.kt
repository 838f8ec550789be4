package app.ui.theme

/** The default background shape, from graphics.ColorTokens2. */
typealias ColorTokens2 = graphics.ColorTokens2
