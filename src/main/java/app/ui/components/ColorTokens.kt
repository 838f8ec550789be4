package app.ui.components

/** The shared color value and tokens, from graphics.ColorTokens. */
typealias ColorTokens = graphics.ColorTokens
