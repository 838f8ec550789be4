package app.analytics

/** The analytics tracker's holder under the package these callers import. */
typealias Analytics = analytics2.Analytics
