package lanmera2

/** A network request that the search SDK hands to the host (LanmeRaAppDelegate.request); its one user names no member. */
class LanmeRaRequest
