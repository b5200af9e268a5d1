/*
 * Shows a list of Asistente objects in a RecyclerView, filling each row from an
 * AsistenteItemBinding through data binding. When submitList receives a new list, the DiffCallack
 * companion compares it with the old one on a background thread, so only rows that changed are
 * rebound.
 */
package com.valtalia.iddeas.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valtalia.iddeas.databinding.AsistenteItemBinding
import com.valtalia.iddeas.model.Asistente

class AsistenteListAdapter : ListAdapter<Asistente, AsistenteListAdapter.ComegoAsistenteViewHolder>(AsistenteListAdapter.DiffCallack) {

    /**
     * The row is inflated without attaching it to parent (false) because RecyclerView adds the row
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AsistenteListAdapter.ComegoAsistenteViewHolder {
        return ComegoAsistenteViewHolder(AsistenteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ComegoAsistenteViewHolder, position: Int) {
        val asistente = getItem(position)
        holder.bind(asistente)
    }

    class ComegoAsistenteViewHolder(private var binding: AsistenteItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(asistente: Asistente){
            binding.asistente = asistente
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not show the previous attendee while it is measured.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallack : DiffUtil.ItemCallback<Asistente>(){
        override fun areItemsTheSame(oldItem: Asistente, newItem: Asistente): Boolean {
            // Rows match by id, so the same attendee from a newly built list keeps its row.
            return oldItem.id == newItem.id
        }

        /**
         * Only the name is compared, so a change limited to other fields does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: Asistente, newItem: Asistente): Boolean {
            return oldItem.nombre == newItem.nombre
        }
    }
}
