package com.valtalia.iddeas.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.valtalia.iddeas.Adapter.ProgramAdapter
import com.valtalia.iddeas.databinding.FragmentCongresoProgramaActividadesBinding
import com.valtalia.iddeas.view.ProgramCategoryItemsActivity

/**
 * Fragment to display a list of available activities of iddeas congreso
 */
class CongresoProgramaActividadesFragment : Fragment() {

    /**
     * Lazily initialize our [ActividadesViewModel].
     */
    private val actividadesViewModel: ActividadesViewModel by lazy {
        ViewModelProvider(this).get(ActividadesViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get a reference to the binding object and inflate the fragment views.
        val binding = FragmentCongresoProgramaActividadesBinding.inflate(inflater)

        // Allows Data Binding to Observe LiveData with the lifecycle of this Fragment's view
        binding.lifecycleOwner = viewLifecycleOwner

        // Giving the binding access to the ActividadesViewModel
        binding.actividadesViewModel = actividadesViewModel

        // Two columns, filled vertically. Staggered so that cells of different heights pack
        // without gaps.
        binding.activitiesProgramRecyclerView.layoutManager = StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL)

        // Taps only report the selection to the view model. Navigation happens in the LiveData
        // observer below.
        binding.activitiesProgramRecyclerView.adapter = ProgramAdapter(ProgramAdapter.OnClickListener {
            actividadesViewModel.displayProgramaCategoriaDetalle(it)
        })

        actividadesViewModel.navigateToSelectedProgramCat.observe(viewLifecycleOwner, Observer {
            // Null means there is no pending navigation.
            if (null != it) {
                val intent =
                    Intent(requireActivity(), ProgramCategoryItemsActivity::class.java).apply {
                        putExtra("programCat", it)
                        // Asks the receiving activity for the list layout named "LINEAR_VERTICAL".
                        putExtra("RECYCLER_VIEW_TYPE","LINEAR_VERTICAL")
                    }
                requireActivity().startActivity(intent)
                // Reported after launching so the pending selection can be cleared. Otherwise a
                // retained value redelivered to a recreated view would open the activity again.
                actividadesViewModel.displayProgramaCategoriaCompletado()
            }
        })

        return binding.root
    }
}
