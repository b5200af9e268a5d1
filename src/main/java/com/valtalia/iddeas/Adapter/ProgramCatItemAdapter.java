/*
 * Lists ProgramCatItem entries by title and, on a tap, opens ProgramCategoryItemViewActivity for
 * the tapped entry, passing its details as intent extras. Rows are inflated from the layout given
 * to the constructor. Only the title is shown in the list itself; the other fields travel in the
 * intent, so the detail screen needs no further lookup to display them.
 */
package com.valtalia.iddeas.Adapter;

import android.app.Activity;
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

public class ProgramCatItemAdapter extends RecyclerView.Adapter<ProgramCatItemAdapter.ItemViewHolder> {

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private View itemCardView;
        private TextView itemTitle;

        /**
         * Keeps the row's root view as the click target and finds its title view once, when the
         * row is created.
         */
        public ItemViewHolder(View itemCardView) {
            super(itemCardView);
            this.itemCardView = itemCardView;
            itemTitle = this.itemCardView.findViewById(R.id.programCatItemItemTitle);
        }
    }

    private ArrayList<ProgramCatItem> programCatItems;
    private int resource;
    private Activity activity;

    public ProgramCatItemAdapter(ArrayList<ProgramCatItem> programCatItems, int resource, Activity activity) {
        this.programCatItems = programCatItems;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.resource,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ProgramCatItem programCatItem = programCatItems.get(position);

        holder.itemTitle.setText(programCatItem.getTitle());

        // A new listener is attached on every bind and captures this position's item, so a
        // recycled row opens the item it currently shows.
        holder.itemCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is the intent's source context and also starts it, so the detail
                // screen is pushed onto the same task.
                Intent goToProgramItemActivity = new Intent(activity,ProgramCategoryItemViewActivity.class);

                // The numeric fields (id, category id, duration and day id) are converted with
                // Integer.toString, so for example an id of 7 travels as "7". The other fields go
                // in as their getters return them. The extra keys must match the ones the
                // receiving activity reads.
                goToProgramItemActivity.putExtra("programItemId",Integer.toString(programCatItem.getId()));
                goToProgramItemActivity.putExtra("programItemCatId",Integer.toString(programCatItem.getCatId()));
                goToProgramItemActivity.putExtra("programItemTitle",programCatItem.getTitle());
                goToProgramItemActivity.putExtra("programItemCategoryTitle",programCatItem.getCategoryTitle());
                goToProgramItemActivity.putExtra("programItemDescription",programCatItem.getDescription());
                goToProgramItemActivity.putExtra("programItemDressCode",programCatItem.getDressCode());
                goToProgramItemActivity.putExtra("programItemRoom",programCatItem.getRoom());
                goToProgramItemActivity.putExtra("programItemDuration",Integer.toString(programCatItem.getDuration()));
                goToProgramItemActivity.putExtra("programItemSchedule",programCatItem.getSchedule());
                goToProgramItemActivity.putExtra("programItemDays",programCatItem.getDays());
                goToProgramItemActivity.putExtra("programItemDayId",Integer.toString(programCatItem.getDayId()));

                // Starting the activity is the last step, so every extra above is already in the
                // intent when it is sent.
                activity.startActivity(goToProgramItemActivity);
            }
        });


    }

    @Override
    public int getItemCount() {
        return programCatItems.size();
    }


}
