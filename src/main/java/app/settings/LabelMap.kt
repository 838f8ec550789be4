package app.settings

/** A two-argument callback; BiConsumerWrapper hands a BiConsumer's two arguments to it. */
typealias LabelMap = (Any?, Any?) -> Any?
