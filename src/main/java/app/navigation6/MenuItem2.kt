/*
 * Holds one menu entry's icon value, order, title and the action to run on click.
 */
package app.navigation6

class MenuItem2(val icon: Int, val order: Int, val title: String, val onClick: () -> Unit)
