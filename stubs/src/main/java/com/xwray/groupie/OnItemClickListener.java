// Stands in for com.xwray.groupie.OnItemClickListener of the Groupie RecyclerView library, which
// no registry serves.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
