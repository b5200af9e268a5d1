package com.valtalia.iddeas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.SectionAct;

import java.util.ArrayList;

/**
 * Esta clase representa un adaptador personalizado para RecyclerView
 * */
public class CalendarioSectionRecyclerViewAdapter extends RecyclerView.Adapter<CalendarioSectionRecyclerViewAdapter.SectionViewHolder> {

    /**
     * Each entry becomes one section row that holds its own nested list of items.
     */
    private ArrayList<SectionAct> sectionModelArrayList;
    private Context context;
    private RecyclerViewType recyclerViewType;// This is an enum type that determines the type of layout that will be used to display the items in the RecyclerView


    public CalendarioSectionRecyclerViewAdapter(Context context, RecyclerViewType recyclerViewType, ArrayList<SectionAct> sectionModelArrayList) {
        this.context = context;
        this.recyclerViewType = recyclerViewType;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_section_custom_row_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // The nested items for this section come from getProgramCatItems on the same entry.
        SectionAct sectionItem = sectionModelArrayList.get(position); // Get the current item in the list
        holder.sectionLabel.setText(sectionItem.getSectionLabel()); //Sets the text of the "sectionLabel" of each item
        // Changes in the adapter contents don't change the nested RecyclerView's own size
        holder.itemRecyclerView.setHasFixedSize(true);

        // The outer list does the scrolling, so the nested list does not take scroll gestures.
        holder.itemRecyclerView.setNestedScrollingEnabled(false); // This disables nested scrolling for the RecyclerView

        // Every bind replaces the nested list's layout manager, so all sections use the single
        // adapter-wide recyclerViewType.
        switch (recyclerViewType) {
            case LINEAR_VERTICAL:
                LinearLayoutManager verticalLayoutManager
                        = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                holder.itemRecyclerView.setLayoutManager(verticalLayoutManager);
                break;
            case LINEAR_HORIZONTAL:
                LinearLayoutManager horizontalLayoutManager
                        = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                holder.itemRecyclerView.setLayoutManager(horizontalLayoutManager);
                break;
            case GRID:
                GridLayoutManager gridLayoutManager
                        = new GridLayoutManager(context, 3);
                holder.itemRecyclerView.setLayoutManager(gridLayoutManager);
                break;
        }
        /*This code sets the layout manager for the RecyclerView based on the value of the recyclerViewType variable,
        which allows for different types of layout managers to be set based on the desired appearance of the RecyclerView.
         */

        CalendarioRecyclerView itemAdapter = new CalendarioRecyclerView(context, sectionItem.getProgramCatItems());
        // A new child adapter on every bind replaces whatever items the recycled row showed
        // before.
        holder.itemRecyclerView.setAdapter(itemAdapter);

    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    // This is an inner class that extends RecyclerView.ViewHolder. It holds references to the views in the item layout.
    class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionLabel;
        private RecyclerView itemRecyclerView;

        //The constructor for this class takes a View parameter and initializes the view references for the item layout.
        public SectionViewHolder(View view) {
            super(view);
            sectionLabel = view.findViewById(R.id.section_label);
            // The section layout must contain both section_label and item_recycler_view, or
            // binding throws on a null view.
            itemRecyclerView = view.findViewById(R.id.item_recycler_view);
        }
    }
}
