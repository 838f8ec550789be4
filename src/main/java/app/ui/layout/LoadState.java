/*
 * Four load outcomes: in progress, empty, data present, and failed.
 */
package app.ui.layout;

public enum LoadState
{
    LOADING, 
    NO_DATA, 
    DATA, 
    ERROR;
}
