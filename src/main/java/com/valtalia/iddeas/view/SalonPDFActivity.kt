/*
 * Displays a PDF whose address arrives in the "pdfUrl" extra, loading it in a WebView through an
 * online document viewer page, with JavaScript, file access and zoom controls turned on.
 */
package com.valtalia.iddeas.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.valtalia.iddeas.R
import com.valtalia.iddeas.databinding.ActivitySalonPdfactivityBinding

class SalonPDFActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var binding  : ActivitySalonPdfactivityBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_salon_pdfactivity
        )


        // A missing extra becomes the text "null" through toString.
        var pdf = intent.getStringExtra("pdfUrl").toString()

        binding.trabajoEnPDF.getSettings().setJavaScriptEnabled(true)
        binding.trabajoEnPDF.getSettings().setAllowFileAccess(true);
        binding.trabajoEnPDF.getSettings().supportZoom();
        binding.trabajoEnPDF.getSettings().setBuiltInZoomControls(true)
        // The PDF address is appended as the viewer's url parameter.
        binding.trabajoEnPDF.loadUrl("https://docs.google.com/gview?embedded=true&url=" +pdf)


    }
}
