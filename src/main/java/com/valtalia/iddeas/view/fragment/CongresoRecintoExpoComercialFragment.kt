package com.valtalia.iddeas.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valtalia.iddeas.R

/**
 * The Expo Comercial tab of Recinto: the exhibition's plan and its texts.
 */
class CongresoRecintoExpoComercialFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_congreso_recinto_expo_comercial, container, false)
    }
}
