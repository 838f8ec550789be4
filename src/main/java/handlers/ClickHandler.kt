package handlers

/** A click callback: what runs when the user taps. */
typealias ClickHandler = () -> Unit
