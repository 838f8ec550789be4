package ij

/** The report or list view a picker hands back to a card, under the name these callers use. */
typealias SelectedItem = navigation.NavigationTarget
