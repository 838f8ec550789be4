// Stands in for the Groupie RecyclerView library's classes under the shrunk names the app's
// Kotlin code uses (no registry serves the library): e_2 and g_2 are the adapter, m_2 the
// section and b_2 the expandable group.
package com.xwray.groupie

typealias e_2 = GroupAdapter<GroupieViewHolder>

typealias g_2 = GroupAdapter<GroupieViewHolder>

typealias m_2 = Section

typealias b_2 = ExpandableGroup
