package lanmera2

/** The host's answer to a LanmeRaRequest (LanmeRaAppDelegate.request); its one user names no member. */
class LanmeRaResponse
