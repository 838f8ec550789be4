/*
 * Kotlin Function0 that, on each call, reads a colour integer from the holder's item view context,
 * choosing between two colour resources by kind.
 */
package app.navigation5;

import kotlin.jvm.functions.Function0;

public final class ColorProvider implements Function0<Integer> {

    public final FilterItemViewHolder holder;

    public final int kind;

    public ColorProvider(FilterItemViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    // The kind selects which of two colours is resolved from the holder's context.
    @Override
    public final Integer invoke() {
        // Only kind 0 selects color_provider_color_2; every other value, negative ones included,
        // falls to color_provider_color.
        switch (this.kind) {
            case 0: {
                return holder.itemView.getContext().getColor(R.color.color_provider_color_2);
            }
            default: {
                return holder.itemView.getContext().getColor(R.color.color_provider_color);
            }
        }
    }
}
