/*
 * Holds a title and subtitle; equality compares both strings.
 */
package app.report3

data class ReportOverview(val titleText:String, val subtitleText:String)
