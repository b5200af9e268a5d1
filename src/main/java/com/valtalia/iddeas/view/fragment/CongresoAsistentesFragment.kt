/*
 * Shows the attendees screen: onCreateView inflates fragment_asistentes and returns it, and this
 * class adds no content to the layout.
 */
package com.valtalia.iddeas.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TableLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.Asistente

import java.util.ArrayList

class CongresoAsistentesFragment : Fragment() {

    /**
     * lazy defers the lookup until first use. ViewModelProvider(this) scopes the instance to this
     * fragment, so the same instance comes back after a configuration change while the fragment
     * lives.
     */
    private val asistentesViewModel: AsistentesViewModel by lazy {
        ViewModelProvider(this).get<AsistentesViewModel>(
            AsistentesViewModel::class.java)
    }

    private var asistentesView: View? = null
    private var main_table: TableLayout? = null

    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?  ): View? {
        asistentesView = inflater.inflate(R.layout.fragment_asistentes, container, false)

        return asistentesView!!
    }

    fun loadAsistentes(){

        val nosociosarr = ArrayList<Asistente>()
        val sociosarr = ArrayList<Asistente>()


    }

}
