package ui.summary

/** The summary view representation under the name these callers use (its toString names it so). */
typealias SummaryViewRepresentationType = SummaryViewRepresentation
