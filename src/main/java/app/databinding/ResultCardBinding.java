/*
 * Holds the fifteen views of a result card, from the outer frame and CardView to the result list,
 * its title, count and icons, and the collection card's title, body, stencil, error and empty
 * views. The fields are set once in the constructor. getListCollectionItems() exposes the result
 * list under a second name. ResultCardListBinding is the concrete subclass that picks each view
 * out of its slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultCardBinding extends androidx.databinding.v_2 {
    public static final int DEFAULT_FLAGS = 0;
    public final FrameLayout container;
    public final CardView card;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final ImageView iconView;
    public final TextView titleText;
    public final LinearLayoutCompat footerLayout;
    public final RecyclerView resultList;
    public final ImageView badgeIcon;
    public final LinearLayout collectionCardTitle;
    public final FrameLayout collectionCardBody;
    public final View collectionCardStencil;
    public final TextView collectionCardError;
    public final ImageView iconCollectionPin;
    public final TextView emptyCollectionView;

    /**
     * Parameters come in a different order from the fields. ResultCardListBinding depends on this
     * order when passing its slots; for example, slot 1 goes to container and slot 0 to
     * contentLayout.
     */
    public ResultCardBinding(DataBindingComponent dataBindingComponent, View root,
                             FrameLayout container, TextView titleText, ImageView iconView,
                             LinearLayout contentLayout, LinearLayoutCompat footerLayout,
                             CardView card, ImageView badgeIcon, RecyclerView resultList,
                             TextView countText, LinearLayout collectionCardTitle,
                             FrameLayout collectionCardBody, View collectionCardStencil,
                             TextView collectionCardError, ImageView iconCollectionPin,
                             TextView emptyCollectionView) {
        super(root, 0, dataBindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.card = card;
        this.badgeIcon = badgeIcon;
        this.resultList = resultList;
        this.countText = countText;
        this.collectionCardTitle = collectionCardTitle;
        this.collectionCardBody = collectionCardBody;
        this.collectionCardStencil = collectionCardStencil;
        this.collectionCardError = collectionCardError;
        this.iconCollectionPin = iconCollectionPin;
        this.emptyCollectionView = emptyCollectionView;
    }

    // The name the collection card reads for resultList.
    public final RecyclerView getListCollectionItems() { return resultList; }
}
