package com.salesforce.tesdk.following

/**
 * The current subject of the following screen, held in [FollowingViewModel.selection]; nothing in
 * the tree reads a member of it.
 */
class InsightSelection
