/*
 * Displays the option labels of the select dialog, one row each with a label, a checkbox and a
 * check icon. The adapter holds the label list and two parallel boolean arrays, disabled and
 * selected, all indexed by adapter position. The dialog fills them before attaching the adapter,
 * and selected is the same array the dialog toggles. In single mode a row shows the check icon
 * when selected. In multiple mode it shows a checkbox set from selected. A click on an enabled row
 * posts a ModalSelectClickEvent with that row's position.
 */
package com.salesforce.aura;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.events.ModalSelectClickEvent;

import icons.glyph.IconDrawables;
import icons.glyph.UtilityIcon;
import visibility.ActionBarRowClickListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class P1ModalSelectAdapter extends RecyclerView.Adapter<P1ModalSelectAdapter.ModalViewHolder> {
   /**
    * This is a raw List, and each element is cast to String when bound, so a non-String entry
    * fails at bind time. Its size alone sets getItemCount.
    */
   public List items;
   public boolean multiple;
   /**
    * Both arrays are read by position for every bound row, so each must be at least as long as
    * items.
    */
   public boolean[] disabled;
   public boolean[] selected;

   @Override
   public void onBindViewHolder(@NonNull ModalViewHolder holder, int pos) {
      String text = (String)this.items.get(pos);
      holder.label.setText(text);
      holder.setDisabled(pos);
      if (!this.multiple) {
         // Views are recycled, so the icon is hidden again for a row that is not selected.
         if (this.selected[pos]) {
            holder.icon.setVisibility(View.VISIBLE);
         } else {
            holder.icon.setVisibility(View.GONE);
         }
      } else {
         // bind reapplies the check state on every bind, because a recycled holder may still show
         // another row's state.
         holder.bind(pos);
         CheckBox checkBox = holder.checkBox;
         checkBox.setVisibility(View.VISIBLE);
         checkBox.setOnClickListener(new ActionBarRowClickListener(pos, 5, this));
      }

   }

   @Override
   @NonNull
   public ModalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      View view = inflater.inflate(R.layout.p1_modal_select_adapter, parent, false);
      return new ModalViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public class ModalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public final TextView label;
      public final CheckBox checkBox;
      public final ImageView icon;
      private final Drawable defaultBackground;
      @Inject
      EventBus eventBus;

      public ModalViewHolder(View itemView) {
         super(itemView);
         // The inflated background is saved here so setDisabled can restore it after clearing it
         // for a disabled row.
         this.defaultBackground = itemView.getBackground();
         Context ctx = itemView.getContext();
         // Injection happens before the click listener is set, so eventBus is available by the
         // time onClick can fire.
         BridgeRegistrar.component().inject(this);
         this.label = (TextView)itemView.findViewById(R.id.selectlabel);
         this.checkBox = (CheckBox)itemView.findViewById(R.id.selectbox);
         this.icon = (ImageView)itemView.findViewById(R.id.selecticon);
         ImageView imageView = this.icon;
         UtilityIcon checkGlyph = UtilityIcon.UtilityCheck;
         Resources resources = ctx.getResources();
         // The check glyph is sized from the small utility icon dimension and tinted with the
         // select icon colour, then set once for the holder's lifetime.
         int iconSize = resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small);
         int iconColor = ctx.getColor(R.color.p1_modal_select_icon_color);
         Drawable checkIcon = IconDrawables.getDrawable(ctx, checkGlyph, iconSize, iconColor);
         imageView.setImageDrawable(checkIcon);
         itemView.setOnClickListener(this);
      }

      @Override
      public void onClick(View view) {
         int pos = this.getAdapterPosition();
         this.eventBus.post(new ModalSelectClickEvent(pos));
         CheckBox box = this.checkBox;
         // The checkbox flips locally for immediate feedback. The selected array is changed only
         // by the dialog's subscriber to the posted event.
         box.setChecked(!box.isChecked());
      }

      public void bind(int position) {
         boolean isSelected = selected[position];
         checkBox.setChecked(isSelected);
      }

      /**
       * Disabled rows lose their click listener and background, so they post no event. Enabled
       * rows get both back.
       */
      public void setDisabled(int position) {
         this.label.setEnabled(!disabled[position]);
         this.checkBox.setEnabled(!disabled[position]);
         // The label's enabled state was just set from disabled[position], so it decides which
         // branch runs.
         if (!this.label.isEnabled()) {
            this.itemView.setOnClickListener(null);
            this.itemView.setBackground(null);
         } else {
            this.itemView.setOnClickListener(this);
            this.itemView.setBackground(this.defaultBackground);
         }

      }
   }
}
