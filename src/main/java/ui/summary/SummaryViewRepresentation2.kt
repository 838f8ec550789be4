package ui.summary

data class SummaryViewRepresentation(val size: RepresentationSize) : ViewRepresentationType() {
    // String form carries the representation type name
    override fun toString(): String = "SummaryViewRepresentationType(size=$size)"
}
