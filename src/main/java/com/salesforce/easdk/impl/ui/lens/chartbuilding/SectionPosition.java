/*
 * Pairs an ExplorerSection with an int index; both fields are final and are set once at
 * construction.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import com.salesforce.easdk.impl.data.ExplorerSection;

public final class SectionPosition {
    public final ExplorerSection section;
    public final int index;

    public SectionPosition(ExplorerSection section, int index) {
        this.section = section;
        this.index = index;
    }
}
