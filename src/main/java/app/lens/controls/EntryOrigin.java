/*
 * Lists three origins; the ordinals feed EntryOriginSwitchMap's lookup table.
 */
package app.lens.controls;

public enum EntryOrigin {

    FROM_LENS_LIST,
    FROM_DASHBOARD,
    FROM_DATASET

}
