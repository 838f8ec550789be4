package com.salesforce.easdk.impl.ui.widgets.table.datamapper

/**
 * Data Mapper to map data from a SAQL result for an Compare Table Widget into JSON data for a
 * [TableData] object. Data is built one part on time including headers, summaries, and content.
 */
internal interface ICompareTableDataMapper : ITableDataMapper
