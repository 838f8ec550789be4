/*
 * Pairs a layout file name with the data source it comes from.
 */
package app.renbevex.list

import layoutsource.DataSource2

data class RenbeVexLayout( val layoutFile: String, val layoutSource: DataSource2)
