/*
 * Opens the ZXing scanner for QR codes as soon as it is created. When a scan returns with content,
 * it asks the system to open that text as a URI with ACTION_VIEW. The activity then finishes,
 * whether or not anything was read.
 */
package com.valtalia.iddeas.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtalia.iddeas.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class ScanCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        initScan();
    }

    public void initScan(){
        IntentIntegrator integrador = new IntentIntegrator(this);
        integrador.setDesiredBarcodeFormats("QR_CODE");//configuramos el formato de barras.
        integrador.setPrompt("");// Sin texto de aviso
        integrador.setBeepEnabled(false); // Sin sonido al reconocer un código.
        integrador.setBarcodeImageEnabled(true);
        // Launches the scanner for a result, and its answer comes back to onActivityResult with
        // IntentIntegrator.REQUEST_CODE.
        integrador.initiateScan(); //Inicia el escanerQR
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode != IntentIntegrator.REQUEST_CODE){
            super.onActivityResult(requestCode, resultCode, data);
            finish();
        }
        IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);

        // Null contents means the scan was cancelled or read nothing, for example when the user
        // pressed back.
        if(result.getContents() == null){
            finish();
        }else{
            try {
                // A scanned web address opens in a browser; text that no app can view makes
                // startActivity throw, which is caught below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getContents())));
                finish();
            }catch(Exception e){
                e.printStackTrace();
                finish();
            }
        }
    }
}
