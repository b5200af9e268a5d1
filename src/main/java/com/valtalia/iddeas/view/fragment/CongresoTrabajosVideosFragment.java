package com.valtalia.iddeas.view.fragment;

/**
 * The "Videos Concurso" tab of Trabajos: its PDF in the web viewer.
 */
public class CongresoTrabajosVideosFragment extends CongresoTrabajosConcursoFragment {

    @Override
    protected String pdfUrl() {
        return "https://media-host.example/media/trabajos/3-Videos-Concurso.pdf";
    }
}
