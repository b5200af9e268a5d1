/*
 * Displays the rules PDF in a WebView by loading the Google Docs viewer in embedded mode, with the
 * PDF's address passed as its url parameter. It reuses the
 * fragment_congreso_trbajos_carteles_participacion layout and its trabajoEnPDF WebView.
 */
package com.valtalia.iddeas.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valtalia.iddeas.R;

public class CongresoReglamentoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View wtView = inflater.inflate(R.layout.fragment_congreso_trbajos_carteles_participacion, container, false);
        WebView pdfView = wtView.findViewById(R.id.trabajoEnPDF);

        // The viewer page renders the document with JavaScript, so the WebView needs it enabled.
        pdfView.getSettings().setJavaScriptEnabled(true);
        pdfView.getSettings().setAllowFileAccess(true);

        // The PDF address sits unencoded after url=, which works only while it contains no & or #
        // characters.
        final String url = "https://docs.google.com/gview?embedded=true&url=https://media-host.example/media/trabajos/Reglamento-71CMOG.pdf";
        pdfView.loadUrl(url);
        return wtView;
    }
}
