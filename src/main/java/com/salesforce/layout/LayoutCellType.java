package com.salesforce.layout;

/**
 * cell types, types can not be combined, each cell has a single type
 */
public
enum LayoutCellType {
/**
 * a cell implementing a view without intrinsic content
 */
    VIEW, /**
 * a cell implementing a label with label options specified in the label object
 */
    LABEL, /**
 * a cell implementing a text view
 */
    TEXT, /**
 * a cell implementing an image view
 */
    IMAGE, /**
 * a cell implementing a button based on button options specified in the button object
 */
    BUTTON, /**
 * a cell implementing a selection containing mutual exclusive options
 */
    RADIO, /**
 * a cell implementing a progress view
 */
    PROGRESS,
    /**
     * This constant has no doc comment here; its use is not shown.
     */
    BLUE_LASER
}
