package app.report3

/** Where a report list came from, under the name these callers use; see [ReportLoadSource]. */
typealias ReportDataSource = ReportLoadSource
