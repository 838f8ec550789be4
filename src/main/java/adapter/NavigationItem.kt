package adapter

import actions.ActionType

/**
 * A navigation row of the sample plugin's feature list (view type 3, bound by ItemAdapter's
 * ChildViewHolder); a click hands its action type to FeatureItemClickHandler.
 */
class NavigationItem(val label: String, val actionType: ActionType) : ListItem(3)
