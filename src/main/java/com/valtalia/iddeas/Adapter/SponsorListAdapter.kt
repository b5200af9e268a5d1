/*
 * Shows Sponsor items as cards, binding each through CardviewSponsorItemBinding and passing taps
 * to the OnClickListener given to the constructor. When submitList receives a new list, the
 * DiffCallBack companion pairs rows by id and rebinds those whose title, picture or link changed.
 */
package com.valtalia.iddeas.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valtalia.iddeas.databinding.CardviewSponsorItemBinding
import com.valtalia.iddeas.model.Sponsor

class SponsorListAdapter (private val onClickListener: OnClickListener) : ListAdapter<Sponsor, SponsorListAdapter.SponsorViewHolder>(
    SponsorListAdapter.DiffCallBack){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorListAdapter.SponsorViewHolder {
        return SponsorListAdapter.SponsorViewHolder(CardviewSponsorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SponsorViewHolder, position: Int) {
        val sponsor = getItem(position)
        holder.bind(sponsor)
        // The lambda captures the Sponsor bound here, so a tap reports the item from this row's
        // latest bind.
        holder.itemView.setOnClickListener{
            onClickListener.onClick(sponsor)
        }
    }

    class SponsorViewHolder(private var binding: CardviewSponsorItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(sponsor: Sponsor){
            binding.sponsor = sponsor
            binding.executePendingBindings()
        }
    }

    companion object DiffCallBack : DiffUtil.ItemCallback<Sponsor>(){
        override fun areItemsTheSame(oldItem: Sponsor, newItem: Sponsor): Boolean {
            // Rows match by id, so the same sponsor from a newly built list keeps its row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Sponsor, newItem: Sponsor): Boolean {
            // Link is compared because the click handler holds the Sponsor from bind time, so a
            // changed link needs a rebind to reach the listener.
            return oldItem.title == newItem.title && oldItem.picture == newItem.picture && oldItem.link == newItem.link
        }
    }

    /**
     * Wraps a lambda so callers pass behaviour as a constructor argument; onClick only forwards
     * the sponsor.
     */
    class OnClickListener(val clickListener: (sponsor: Sponsor) -> Unit) {
        fun onClick(sponsor: Sponsor) = clickListener(sponsor)
    }

}
