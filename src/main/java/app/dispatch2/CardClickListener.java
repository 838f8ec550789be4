/*
 * Handles clicks in one of two ways, fixed by which constructor built it. The card constructor
 * sets kind 0: a click gets the card's view representation and its `Configurable`, and if both
 * exist it calls `configure` with a `MobileHomeActionHandler` built from the fragment, position
 * and item list. The checkbox constructor sets kind 1: a click flips the checkbox and then reports
 * the holder and position to the adapter.
 */
package app.dispatch2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.options.OptionViewHolder;
import app.options.OptionsAdapter;

import com.salesforce.mobile.extension.sdk.spi.capability.Configurable;
import com.salesforce.mobile.extension.sdk.spi.capability.Summary;
import com.salesforce.mobilehome.model.MobileHomeCardModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * These three fields are `Object`-typed and hold different types per kind. `onClick` casts
     * them back according to `kind`, relying on the constructor that set them.
     */
    public final Object target;
    public final Object owner;
    public final Object extra;
    public final int position;

    public CardClickListener(CheckBox checkBox, OptionsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        kind = 1;
        this.target = checkBox;
        this.owner = adapter;
        this.extra = holder;
        this.position = position;
    }

    public CardClickListener(MobileHomeCardModel card, MobileHomeFragment adapter, int position, List items) {
        kind = 0;
        this.target = card;
        this.owner = adapter;
        this.position = position;
        this.extra = items;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Summary viewRepresentation = ((MobileHomeCardModel) target).getViewRepresentation();
                // If the view representation or its `Configurable` is null, the click does
                // nothing.
                if (viewRepresentation != null) {
                    Configurable configure = viewRepresentation.getConfigure();
                    if (configure != null) {
                        configure.configure((Function1) new MobileHomeActionHandler(owner, position, extra, 0));
                    }
                }
                return;
            }

            default: {
                CompoundButton checkBox = (CheckBox) target;
                // The box is toggled before the adapter is told, so `onItemChecked` runs with the
                // new checked state already set.
                checkBox.setChecked(!checkBox.isChecked());
                OptionViewHolder holder = (OptionViewHolder) extra;
                ((OptionsAdapter) owner).onItemChecked(holder, position);
                return;
            }
        }
    }
}
