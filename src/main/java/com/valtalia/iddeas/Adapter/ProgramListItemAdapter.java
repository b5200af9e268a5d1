/*
 * Displays ProgramCat entries as rows built from a layout chosen by the caller, setting each row's
 * title. The holder expects the layout to contain the programCatItemItemTitle and itemSchedule
 * ids. Binding writes only the title, and rows have no click handling.
 */
package com.valtalia.iddeas.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.ProgramCat;

import java.util.ArrayList;

public class ProgramListItemAdapter extends RecyclerView.Adapter<ProgramListItemAdapter.ProgramViewHolder> {

    public class ProgramViewHolder extends RecyclerView.ViewHolder {
        private View itemViewContainer;
        private TextView title;
        private TextView schedule;

        public ProgramViewHolder(View itemView) {
            super(itemView);
            this.itemViewContainer = itemView;
            title = itemViewContainer.findViewById(R.id.programCatItemItemTitle);
            schedule = itemViewContainer.findViewById(R.id.itemSchedule);
        }
    }

    private ArrayList<ProgramCat> programCats;
    private int resource;
    private Activity activity;

    /**
     * The list is stored as passed, so item count and order follow the caller's list; the activity
     * is only kept, not used during binding.
     */
    public ProgramListItemAdapter(ArrayList<ProgramCat> items,int resource,Activity activity){
        this.programCats = items;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resource,parent,false);
        return new ProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgramViewHolder holder, int position) {
        final ProgramCat programCat = programCats.get(position);
        // Only the title is written; the schedule view keeps the layout's own content, even on a
        // recycled row.
        holder.title.setText(programCat.getTitle());

    }

    @Override
    public int getItemCount() {
        return programCats.size();
    }


}
