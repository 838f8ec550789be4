package ui.summary

/** The summary view representation under the name these callers use. */
typealias SummaryViewRepresentation2 = SummaryViewRepresentation
