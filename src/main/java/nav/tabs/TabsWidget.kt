package nav.tabs

/** The navigation widget's listener, under the name the overflow views use; see [com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener]. */
typealias TabsWidget = com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener
