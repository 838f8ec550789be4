package following.mcf.page

/** This is a data class for Generative AI (GAI) summary view *

 * @param timeAgo last updated time information
 * @param summary summary text
 * @param generationId identifier for tracking generation operation

 **/
data class GAISummary(val timeAgo: String, val summary: String, val generationId: String)
