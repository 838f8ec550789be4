package tokens

/** The default background shape, from app.graphics.ColorTokens2. */
typealias ColorTokens2 = app.graphics.ColorTokens2
