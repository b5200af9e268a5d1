/*
 * Shows a fixed PDF inside a WebView by loading it through an online document viewer page, with
 * JavaScript, file access and zoom turned on.
 */
package com.valtalia.iddeas.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valtalia.iddeas.databinding.FragmentCongresoTrabajosTesisBinding

class CongresoTrabajosTesisFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = FragmentCongresoTrabajosTesisBinding.inflate(inflater)

        binding.trabajoEnPDF.settings.javaScriptEnabled = true
        binding.trabajoEnPDF.settings.allowFileAccess = true
        binding.trabajoEnPDF.settings.supportZoom()
        // builtInZoomControls turns on the WebView's own pinch zoom and zoom controls.
        binding.trabajoEnPDF.settings.builtInZoomControls = true
        binding.trabajoEnPDF.loadUrl("https://docs.google.com/gview?embedded=true&url=https://events-host.example/media/trabajos/5-Trabajos-Tesis.pdf")

        return binding.root
    }
}
