package navigation4

/**
 * A navigation data step that DelegateWrapper hands a result to (as a consumer) or maps through
 * (as a function): any function of the result. No site in the tree passes one by another type.
 */
typealias NavigationResultHandler = (Any?) -> Any?
