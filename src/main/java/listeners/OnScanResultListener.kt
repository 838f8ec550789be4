package listeners

/** A model result listener, under the name the result handlers (w3_2) take it by. */
typealias OnScanResultListener = mlresource.ResultListener<*>
