/*
 * Empty implementation of the extension SDK's RepresentationType interface, adding no members.
 */
package ui.summary;

import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType;

public class ViewRepresentationType implements RepresentationType {
}
