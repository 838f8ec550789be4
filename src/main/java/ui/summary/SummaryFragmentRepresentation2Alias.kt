package ui.summary

/** The summary fragment representation under the name these callers use. */
typealias SummaryFragmentRepresentation2 = SummaryFragmentRepresentation
