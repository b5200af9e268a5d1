/*
 * Shows one PDF inside a WebView by loading the Google Docs viewer in embedded mode, with pdfUrl()
 * as the target. A subclass can override pdfUrl to reuse the same WebView setup, zoom included,
 * for another document.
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

public class CongresoTrabajosConcursoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View wtView = inflater.inflate(R.layout.fragment_congreso_trbajos_carteles_participacion, container, false);
        WebView pdfView = wtView.findViewById(R.id.trabajoEnPDF);

        // The embedded viewer renders with JavaScript, so the WebView needs it enabled.
        pdfView.getSettings().setJavaScriptEnabled(true);
        pdfView.getSettings().setAllowFileAccess(true);
        // Enables the WebView's built-in zoom, so the user can pinch-zoom the rendered pages.
        pdfView.getSettings().setBuiltInZoomControls(true);

        pdfView.getSettings().supportZoom();

        // The value from pdfUrl() is appended without encoding, so it must not contain & or #.
        // Either character would cut it short as the viewer's url parameter.
        final String url = "https://docs.google.com/gview?embedded=true&url=" + pdfUrl();
        pdfView.loadUrl(url);
        return wtView;
    }

    /** The PDF this tab shows; the other PDF tabs of Trabajos give their own. */
    protected String pdfUrl() {
        return "https://media-host.example/media/trabajos/2-Inv-Video.pdf";
    }

}
