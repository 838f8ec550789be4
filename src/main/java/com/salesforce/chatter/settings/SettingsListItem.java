package com.salesforce.chatter.settings;

import android.widget.ListAdapter;

/**
 * A settings list row that can be looked up in a list adapter by its item id.
 */
public final class SettingsListItem
{
    public int position;

    public String label;

    /*
     * Currently selected id; -1 when nothing is selected.
     */
    public int selectedId = -1;

    /*
     * Parent item id; -1 by default.
     */
    public final int parentId;

    public final int layoutId;
    public final int viewType;
    public final int itemId;

    /**
     * Items built with this constructor have no parent, so parentId is -1.
     */
    public SettingsListItem(final int layoutId, final int viewType, final int itemId)
    {
        this.parentId = -1;

        this.layoutId = layoutId;
        this.viewType = viewType;
        this.itemId = itemId;
    }

    public SettingsListItem(final int layoutId, final int viewType, final int itemId, final int parentId)
    {
        this.layoutId = layoutId;
        this.viewType = viewType;
        this.itemId = itemId;
        this.parentId = parentId;
    }

    /**
     * Linear scan in adapter order; returns the first item whose itemId matches. Rows that are not
     * SettingsListItem are skipped. Returns null when nothing matches, including on an empty
     * adapter.
     */
    public static SettingsListItem findItemById(ListAdapter adapter, int id)
    {
        for (int i = 0; i < adapter.getCount(); i++)
        {
            Object item = adapter.getItem(i);
            if (item instanceof SettingsListItem)
            {
                SettingsListItem settingsItem = (SettingsListItem) item;
                if (settingsItem.itemId == id)
                {
                    return settingsItem;
                }
            }
        }
        return null;
    }
}
