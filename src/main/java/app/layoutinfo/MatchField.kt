package app.layoutinfo

/**
 * Which sobject field [PresentationRepository.fetchSObjects] keys its map on: the sobject's name
 * (API_NAME) or its record id key prefix (RECORD_ID).
 */
enum class MatchField {
    API_NAME,
    RECORD_ID,
}
