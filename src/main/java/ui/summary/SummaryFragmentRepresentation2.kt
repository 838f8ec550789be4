package ui.summary

data class SummaryFragmentRepresentation(val size: RepresentationSize) : FragmentRepresentationType() {
    // String form carries the representation type name
    override fun toString(): String = "SummaryFragmentRepresentationType(size=$size)"
}
