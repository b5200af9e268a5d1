/*
 * Shows ProgramCat items as cards, binding each through CardviewActividadesBinding and reporting
 * taps to the OnClickListener given to the constructor. When submitList receives a new list, the
 * DiffCallback companion pairs rows by id and rebinds those whose title, picture or color changed.
 */
package com.valtalia.iddeas.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valtalia.iddeas.databinding.CardviewActividadesBinding
import com.valtalia.iddeas.model.ProgramCat

class ProgramAdapter(private val onClickListener: OnClickListener) : ListAdapter<ProgramCat, ProgramAdapter.ProgramViewHolder>(DiffCallback){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramAdapter.ProgramViewHolder {
        return ProgramViewHolder(CardviewActividadesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        val programcat = getItem(position)
        holder.bind(programcat)
        // The listener is set again on each bind and replaces the one from the view's previous
        // item, so a tap reports the item this row was last bound to.
        holder.itemView.setOnClickListener{
            onClickListener.onClick(programcat)
        }
    }

    class ProgramViewHolder(private var binding: CardviewActividadesBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(programcat: ProgramCat){
            binding.programcat = programcat
            // Values are applied at once so that a recycled card is correct before it is laid out.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ProgramCat>(){
        override fun areItemsTheSame(oldItem: ProgramCat, newItem: ProgramCat): Boolean {
            // Rows match by id, so the same item from a newly built list keeps its row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProgramCat, newItem: ProgramCat): Boolean {
            return oldItem.title == newItem.title && oldItem.picture == newItem.picture && oldItem.color == newItem.color
        }
    }

    /**
     * Wraps a lambda so callers pass behaviour as a constructor argument, as in OnClickListener {
     * item -> ... }; onClick only forwards the item.
     */
    class OnClickListener(val clickListener: (programcat: ProgramCat) -> Unit) {
        fun onClick(programcat: ProgramCat) = clickListener(programcat)
    }

}
