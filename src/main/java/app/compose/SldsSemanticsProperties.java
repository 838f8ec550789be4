/*
 * Holds property references for three semantics properties: sldsIcon, sfTintColor and
 * pullToRefreshState. StringUtils.propertyReference builds each one from this class, the property
 * name and its getter's JVM signature.
 */
package app.compose;

import app.windowmetrics.StringUtils;

import kotlin.reflect.KProperty;

public abstract class SldsSemanticsProperties {

    public static final KProperty[] delegatedProperties = {StringUtils.propertyReference(SldsSemanticsProperties.class, "sldsIcon", "getSldsIcon(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lcom/salesforce/mobileui/core/sldsicons/SldsIcon;", 1), StringUtils.propertyReference(SldsSemanticsProperties.class, "sfTintColor", "getSfTintColor(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lcom/salesforce/mobileui/core/designsystem/theme/SfColor;", 1), StringUtils.propertyReference(SldsSemanticsProperties.class, "pullToRefreshState", "getPullToRefreshState(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z", 1)};

    static {
        // Reading SldsIcons.INSTANCE makes the JVM initialize SldsIcons first, so its sldsIcon key
        // exists. getClass only dereferences the instance.
        SldsIcons sldsIcons = SldsIcons.INSTANCE;
        sldsIcons.getClass();
        sldsIcons.getClass();
        sldsIcons.getClass();
    }
}
