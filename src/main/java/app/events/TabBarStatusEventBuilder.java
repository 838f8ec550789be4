/*
 * Builder with one mutable list field that stays null until a caller assigns it.
 */
package app.events;

import java.util.List;

public final class TabBarStatusEventBuilder extends TabBarStatusEvent.TabBarStatusEventBuilderBase {

    public List lexAppList = null;
}
