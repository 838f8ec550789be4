package app.text3

class TextPayload
/**
 * Constructor to pass in the text held by this payload
 * @param data: The text to hold
 */
    (data: String) {
    /**
     * Variable containing the text passed in at construction
     */
    val text: String

    /**
     * Init to set the value of the property
     */
    init {
        // The constructor argument is copied once into text, which is read-only from here on.
        this.text = data
    }
}
