/*
 * Drawer lock choices: lock it, unlock it, or leave it unchanged.
 */
package app.branding2;

public enum DrawerLockMode
{
    Lock,
    Unlock,
    Unchanged
}
