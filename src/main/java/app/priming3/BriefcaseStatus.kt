package app.priming3

/**
 * Where the briefcase priming stands as a whole: the first commit's [ImportStatus] under the name its
 * state and screens use.
 */
typealias BriefcaseStatus = ImportStatus
