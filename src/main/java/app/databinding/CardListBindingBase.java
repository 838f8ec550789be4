/*
 * Holds the views of a card with a title, a content layout, an included error card and a
 * RecyclerView. CardListContentBinding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBindingBase extends v_2
{
    public static final int sLocalFieldCount = 0;
    public final CardView cardView;
    public final LinearLayoutCompat contentLayout;
    public final TextView titleView;
    /**
     * This is a binding, not a view; CardListContentBinding passes work to it from b(), g() and
     * i().
     */
    public final TextBindingBase2 errorCard;
    public final RecyclerView recyclerView;
    
    public CardListBindingBase(final DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final LinearLayoutCompat contentLayout, final TextView titleView, final TextBindingBase2 errorCard, final RecyclerView recyclerView) {
        // Passes 1 to the v_2 constructor where most bases here pass 0; CardListContentBinding.m
        // handles local field 0 and casts its object to TextBindingBase2.
        super(view, 1, dataBindingComponent);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.errorCard = errorCard;
        this.recyclerView = recyclerView;
    }
}
