/*
 * Lists sponsors in a vertical RecyclerView driven by data binding. The binding gets the view's
 * lifecycle owner so it can observe the LiveData of a lazily obtained SponsorsViewModel. The rows
 * come from the layout's binding expressions on that view model. A tap on a sponsor opens its link
 * through an ACTION_VIEW intent.
 */
package com.valtalia.iddeas.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtalia.iddeas.Adapter.SponsorListAdapter
import com.valtalia.iddeas.databinding.FragmentCongresoSponsorsBinding

class CongresoSponsorsFragment : Fragment() {

    /**
     * Lazily initialize our [SponsorsViewModel].
     */
    private val sponsorViewModel: SponsorsViewModel by lazy {
        // ViewModelProvider(this) ties the model to this fragment, so it outlives configuration
        // changes. Because it is lazy, it is created on first access, which happens in
        // onCreateView.
        ViewModelProvider(this).get(SponsorsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCongresoSponsorsBinding.inflate(inflater)
        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment's view
        binding.lifecycleOwner = viewLifecycleOwner

        // Giving the binding access to the SponsorsViewModel
        binding.sponsorViewModel = sponsorViewModel

        binding.sponsorRecyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding.sponsorRecyclerView.adapter = SponsorListAdapter(SponsorListAdapter.OnClickListener {

            // The link is parsed as given. If no installed app can open it, startActivity throws
            // ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.link))
            startActivity(intent)
        })


        return binding.root
    }
}
