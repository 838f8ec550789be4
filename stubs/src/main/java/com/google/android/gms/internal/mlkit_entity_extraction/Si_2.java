// Stands in for the shrunk class Si_2, under which the shrinker put the view binding of the app's
// list-view picker sheet (fragment_list_view): built with the root, the close icon, a second icon,
// the title, the content layout, the search field, the included search-icon layout's binding and
// the list, in that order (fields a to h). ListViewFragment reads b (close icon), f (search
// field), g (included layout's binding) and h (list), casting each to its type.
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Si_2 {
    public final Object b;
    public final Object f;
    public final Object g;
    public final Object h;

    public Si_2(Object root, Object closeIcon, Object secondIcon, Object title, Object content,
            Object searchField, Object included, Object list) {
        this.b = closeIcon;
        this.f = searchField;
        this.g = included;
        this.h = list;
    }
}
