/*
 * Describes a navigation menu item entirely through nullable string properties: label, icon,
 * color, content, target and type.
 */
package com.salesforce.nitro.interfaces

interface NavMenuItem {
    var apiName: String?
    var label: String?
    var iconUrl: String?
    var color: String?
    var content: String?
    var contentUrl: String?
    var itemType: String?
    var pageReference: String?
    var standardType: String?
}
