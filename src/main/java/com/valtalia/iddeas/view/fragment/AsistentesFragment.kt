/*
 * Shows the attendee list. It inflates a data-binding layout, gives it the AsistentesViewModel so
 * bound views can read its LiveData, and sets up a vertical RecyclerView with an
 * AsistenteListAdapter.
 */
package com.valtalia.iddeas.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtalia.iddeas.Adapter.AsistenteListAdapter
import com.valtalia.iddeas.databinding.FragmentAsistentesBinding

class AsistentesFragment : Fragment() {

    /**
     * Created on first access and scoped to this fragment, so the ViewModel's one-time load is not
     * repeated when the view is recreated.
     */
    private val asistentesViewModel: AsistentesViewModel by lazy {
        ViewModelProvider(this).get(AsistentesViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding= FragmentAsistentesBinding.inflate(inflater)

        // Binding to the view lifecycle lets the layout's LiveData expressions update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.asistentesViewModel = asistentesViewModel

        binding.asistentesList.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

        binding.asistentesList.adapter = AsistenteListAdapter()


        return binding.root
    }
}
