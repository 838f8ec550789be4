package app.contacts2

/**
 * Supplies the base URL for map searches
 */
val MapsUrlSupplier: () -> String = {
    "https://www.google.com/maps/search/?api=1&query="
}
