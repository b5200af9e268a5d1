/*
 * Displays a list of ProgramCat entries, one row per entry showing its title. Unlike
 * ProgramListItemAdapter, it always inflates cardview_program_list_item instead of a layout passed
 * in, and it takes a Context rather than an activity. The holder finds both the title and schedule
 * views, but binding fills only the title.
 */
package com.valtalia.iddeas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.ProgramCat;

import java.util.ArrayList;

public class ProgramItemListRecyclerViewAdapter extends RecyclerView.Adapter<ProgramItemListRecyclerViewAdapter.ItemViewHolder> {

    class ItemViewHolder extends RecyclerView.ViewHolder{
        private View itemCardView;
        private TextView itemLabel;
        private TextView itemSchedule;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemCardView = itemView;
            itemLabel = this.itemCardView.findViewById(R.id.programCatItemItemTitle);
            itemSchedule = this.itemCardView.findViewById(R.id.itemSchedule);

        }
    }

    private ArrayList<ProgramCat> programCatItems;
    private Context context;

    /**
     * The list is stored as passed, so item count and order follow the caller's list.
     */
    public ProgramItemListRecyclerViewAdapter(Context context,ArrayList<ProgramCat> programCatItems){
        this.context = context;
        this.programCatItems = programCatItems;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id is fixed here, so every row uses cardview_program_list_item whatever the
        // caller holds.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_program_list_item,parent,false);

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Only the title is set; the schedule view keeps what the layout defines, even after the
        // row is recycled.
        final ProgramCat programCat = programCatItems.get(position);
        holder.itemLabel.setText(programCat.getTitle());

    }

    @Override
    public int getItemCount() {
        return programCatItems.size();
    }
}
