/*
 * Shows a list of ProgramCatItem objects as clickable cards. onCreateViewHolder inflates a card
 * layout, and onBindViewHolder reads the item at the given position. It sets the card label to the
 * item's title, with an order number in front for categories 0 and 1. It also attaches a click
 * listener that opens ProgramCategoryItemViewActivity, passing the item's fields as string extras.
 */
package com.valtalia.iddeas.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.ProgramCatItem;
import com.valtalia.iddeas.view.ProgramCategoryItemViewActivity;

import java.util.ArrayList;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

    /**
     * Used only to build and start the detail intent; layout inflation takes its context from the
     * parent ViewGroup instead.
     */
    private Context context;
    private ArrayList<ProgramCatItem> programCatItems;

    public ItemRecyclerViewAdapter(Context context, ArrayList<ProgramCatItem> programCatItems) {
        this.context = context;
        this.programCatItems = programCatItems;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_program_category_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ProgramCatItem programCatItem = programCatItems.get(position);
        // if the catId is 0 or 1 then add the order number before the title
        if (programCatItem.getCatId() == 0 || programCatItem.getCatId() == 1) {
            // Item ids start at 0, so add one to show a 1-based order number
            String itemCatId = Integer.toString(programCatItem.getId() + 1);
            // For example, an item with id 4 in category 1 is labelled "5 - " followed by its
            // title.
            holder.itemLabel.setText(itemCatId + " - " + programCatItem.getTitle());
        } else {
            // add only title
            holder.itemLabel.setText(programCatItem.getTitle());
        }

        // Each bind replaces the listener on a recycled card, so a tap always opens the item
        // currently shown; the listener captures that item's fields at bind time.
        holder.itemCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigate to the next activity
                Intent intent = new Intent(context, ProgramCategoryItemViewActivity.class);
                // Every numeric field is converted with Integer.toString, so the receiving
                // activity gets all extras as strings and must parse the numbers itself; the
                // "schedule" extra is always "program".
                intent.putExtra("schedule", "program");
                intent.putExtra("programItemId", Integer.toString(programCatItem.getId()));
                intent.putExtra("programItemCatId", Integer.toString(programCatItem.getCatId()));
                intent.putExtra("programItemTitle", programCatItem.getTitle());
                intent.putExtra("programItemCategoryTitle", programCatItem.getCategoryTitle());
                intent.putExtra("programItemDescription", programCatItem.getDescription());
                intent.putExtra("programItemDressCode", programCatItem.getDressCode());
                intent.putExtra("programItemRoom", programCatItem.getRoom());
                intent.putExtra("programItemDuration", Integer.toString(programCatItem.getDuration()));
                intent.putExtra("programItemSchedule", programCatItem.getSchedule());
                intent.putExtra("programItemDays", programCatItem.getDays());
                intent.putExtra("programItemDate", programCatItem.getDate());
                intent.putExtra("programItemCatDayId", Integer.toString(programCatItem.getCatDayId()));
                intent.putExtra("programItemDayId", Integer.toString(programCatItem.getDayId()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return programCatItems.size();
    }

    /**
     * Keeps the root card view as well as the label, so the click listener covers the whole card
     * rather than just the text.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private View itemCardView;
        private TextView itemLabel;

        public ItemViewHolder(View itemCardView) {
            super(itemCardView);
            this.itemCardView = itemCardView;
            itemLabel = itemCardView.findViewById(R.id.programCatItemItemTitle);

        }

    }

}
