package com.valtalia.iddeas.view.fragment;

/**
 * The "Carteles presentación" tab of Trabajos: its PDF in the web viewer.
 */
public class CongresoTrbajosCartelesParticipacionFragment extends CongresoTrabajosConcursoFragment {

    @Override
    protected String pdfUrl() {
        return "https://media-host.example/media/trabajos/1-Carteles-Participacion.pdf";
    }
}
