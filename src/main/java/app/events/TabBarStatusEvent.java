/*
 * Abstract event whose subclasses supply a lexAppList; the nested builder base is empty.
 */
package app.events;

import java.util.List;

public abstract class TabBarStatusEvent {

    public abstract List getLexAppList();

    public static abstract class TabBarStatusEventBuilderBase {
    }

}
