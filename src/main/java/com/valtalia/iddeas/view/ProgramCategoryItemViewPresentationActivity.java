/*
 * Shows one program item described by the launching Intent's extras: a title, a doctor and a link
 * that is shown in a WebView through the Google Docs viewer when it contains ".pdf", and is
 * otherwise played as a video with ExoPlayer. A personal note for the item is read from MisNotas
 * by its integer id, and the save, share and delete icons write, send or remove that note. The
 * player is built in onCreate and released in onPause below API 24 or in onStop from API 24. Its
 * play flag, window and position are kept in fields, so onStart can rebuild it at the same point.
 * The Intent must carry itemPdf, and itemId and itemCatId as integer strings, since they are
 * tested or parsed without checks.
 */
package com.valtalia.iddeas.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valtalia.iddeas.DB.MisNotas;
import com.valtalia.iddeas.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public class ProgramCategoryItemViewPresentationActivity extends AppCompatActivity {
    private ProgressDialog pDialog;
    private TextView programTitle, programDoctor;
    private TextInputEditText programNotes;
    private WebView programPDF;
    public Integer pageNumber = 0;
    public String pdfFileName;

    private ImageView saveNote, shareNote, deleteNote;

    protected ExoPlayer player;
    private PlayerView programVideo;
    /**
     * Playback state written by releasePlayer and reapplied in onStart; the defaults make a fresh
     * player start playing at window 0, position 0.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;

    /**
     * Ciclo de vida
     **/
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_category_item_view_presentation);
        // Built before loadActivityDetails so that method can attach it to the video view; on the
        // first onStart the player is not null, so it is not rebuilt there.
        player = new ExoPlayer.Builder(this).build();
        //Crea en la parte superior un toolbar distinto
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme gives no action bar; the up arrow it enables is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.backText);

        // Views must be looked up first, because loadActivityDetails writes into them.
        loadViews();
        loadActivityDetails();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before API 24 there is no multi-window mode, so the player is freed as soon as the
        // activity pauses; from API 24 it stays alive until onStop.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        String itemPdf = getIntent().getStringExtra("itemPdf");
        // The player released in onStop is built again for a video, where it was left.
        if (player == null && !itemPdf.contains(".pdf")) {
            player = new ExoPlayer.Builder(this).build();
            programVideo.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            player.seekTo(currentWindow, playbackPosition);
            // The two false flags keep the seek made just above instead of resetting position and
            // state.
            player.prepare(buildMediaSource(Uri.parse(itemPdf)), false, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    /**
     * llama las vistas de la actividad
     **/
    public void loadViews() {
        programTitle = findViewById(R.id.presentationTitle);
        programDoctor = findViewById(R.id.presentationDoctor);
        programPDF = findViewById(R.id.presentationPDF);
        programVideo = findViewById(R.id.videoPress);
        programNotes = findViewById(R.id.miNotaDelTema);
        saveNote = findViewById(R.id.saveNote);
        shareNote = findViewById(R.id.shareNote);
        deleteNote = findViewById(R.id.deleteNote);
    }

    /**
     * se establecen los datos de la actividad
     **/
    public void loadActivityDetails() {
        // Obtiene el intent
        Intent intent = getIntent();
        // Asigna el dato a variables
        String itemId = intent.getStringExtra("itemId");
        String itemTitle = intent.getStringExtra("itemTitle");
        String itemDoctor = intent.getStringExtra("itemDoctor");
        String itemPdf = intent.getStringExtra("itemPdf");
        //Conexión para recuperar archivo PDF
        boolean isPdfFile = itemPdf.contains(".pdf");
        Log.e("file-link-received-ah", String.valueOf(isPdfFile));
        Log.e("file-link-received", itemPdf);
        if(isPdfFile){
            programPDF.getSettings().setJavaScriptEnabled(true);
            programPDF.getSettings().setAllowFileAccess(true);
            // The file link is URL-encoded so that its own '?' and '&' stay inside the viewer's
            // url parameter instead of splitting the address.
            programPDF.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(itemPdf));
        }else{
            programPDF.setVisibility(View.GONE);
            programVideo.setVisibility(View.VISIBLE);
            programVideo.setPlayer(player);
            Uri uri = Uri.parse(itemPdf);
            String userAgent = Util.getUserAgent(this, "Comego Congreso");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri));
            // This prepare always runs; the block below also applies the saved play flag and
            // position, and prepares again only below API 24, since player is not null at this
            // point.
            player.prepare(mediaSource);
            if ((Util.SDK_INT < 24 || player == null)) {
                player.setPlayWhenReady(playWhenReady);
                player.seekTo(currentWindow, playbackPosition);
                player.prepare(mediaSource, false, false);
            }

        }
        //Establece variable de titulo y resumen en la vista
        programTitle.setText(itemTitle);
        programDoctor.setText(itemDoctor);

        // A saved note exists when notaExists returns any rows; its text is read from column index
        // 2 of the first row of getNota. Both cursors are closed after use, and parseInt throws if
        // itemId is not numeric.
        MisNotas misNotas = new MisNotas(this);
        Cursor exists = misNotas.notaExists(Integer.parseInt(itemId));
        if(exists.getCount() > 0){
            Cursor nota = misNotas.getNota(Integer.parseInt(itemId));
            nota.moveToFirst();
            programNotes.setText(nota.getString(2));
            nota.close();
        }
        exists.close();
        //Configura las acciones de las notas
        noteActions();
    }

    /**
     * Acciones de las notas
     **/
    public void noteActions() {
        // Obtiene el intent
        Intent intent = getIntent();
        // Asigna el dato a variables
        String itemId = intent.getStringExtra("itemId");
        String itemCatId = intent.getStringExtra("itemCatId");
        //id en int
        final int notaId = Integer.parseInt(itemId);
        // Both ids are parsed once and captured by the three listeners below, so a non-numeric
        // itemCatId fails here, before any button is wired.
        final int notaCId = Integer.parseInt(itemCatId);
        //declara bd
        final MisNotas misNotas = new MisNotas(this);

        //Accion boton guardar
        saveNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //obtiene la nota
                    String nota = Objects.requireNonNull(programNotes.getText()).toString();
                    //Verifica si ya existe y si existe la edita
                    Cursor exists = misNotas.notaExists(notaId);
                    boolean found = exists.getCount() > 0;
                    exists.close();
                    if (found) {
                        misNotas.updateItem(notaId, nota);
                        Toast.makeText(getApplicationContext(), "Nota actualizada", Toast.LENGTH_SHORT).show();
                    } else {
                        misNotas.addScheduleItem(notaId, notaCId ,nota);
                        Toast.makeText(getApplicationContext(), "Nota agregada", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Accion boton compartir
        shareNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The current field text is sent even when empty or unsaved; the text/html type
                // below decides which apps the chooser offers.
                sendIntent.putExtra(Intent.EXTRA_TEXT, programNotes.getText().toString());
                sendIntent.setType("text/html");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share)));
            }
        });

        //Accion boton borrar
        deleteNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored note is removed first and then the field is cleared, so unsaved edits
                // are lost as well.
                misNotas.deleteNota(notaId);
                Toast.makeText(getApplicationContext(), "Nota eliminada", Toast.LENGTH_SHORT).show();
                programNotes.setText("");
            }
        });

    }

    /**
     * Accion que vuelve al precionar del toolbar
     **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, which behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Records play flag, position and window before releasing. Setting player to null signals
     * onStart to rebuild it, and a second call does nothing.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    /**
     * Used by onStart when rebuilding; it makes the same kind of progressive source as
     * loadActivityDetails, but with a different user-agent string.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer-codelab");
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

}
