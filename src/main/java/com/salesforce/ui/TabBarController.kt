package com.salesforce.ui

/**
 * Controller of the app's tab bar. Its users reach it only through its companion (the chart
 * builder's menu takes it before posting the tab bar's update event on the app's event bus).
 */
class TabBarController {
    companion object
}
