/*
 * Wraps a thrown failure so it can stand as a FollowingUIState value.
 */
package following.mcf.page

import com.salesforce.tesdk.following.FollowingUIState

data class Error(val e: Throwable) : FollowingUIState
