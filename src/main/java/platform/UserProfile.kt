package platform

/** The org a destination is opened in, under the name these callers use. */
typealias UserProfile = profile.UserProfile
