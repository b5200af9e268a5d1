/*
 * Asks for camera permission when the screen is created and, once it is granted, starts a QR-only
 * scan through the ZXing integrator. Dexter's listener drives the flow: a scan starts only when
 * every requested permission is granted, and the rationale and error paths only print. The
 * scanner's answer returns through onActivityResult, which hands the decoded text to any app that
 * can view it as a URI and then closes this activity.
 */
package com.valtalia.iddeas.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valtalia.iddeas.R
import com.google.zxing.integration.android.IntentIntegrator
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class SkanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skan)
        // Runs on every onCreate, including a recreation with saved state, so each new instance
        // starts its own permission check and scan.
        initScan()
        Toast.makeText(this, "eeeeo",Toast.LENGTH_LONG).show()


    }

    private fun initScan() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA
                )
                .withListener(object  : MultiplePermissionsListener{
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

                        // The !! throws if Dexter passes a null report. If the camera is denied,
                        // no scan starts and the activity stays on its own layout without
                        // finishing.
                        if(report!!.areAllPermissionsGranted())
                        {
                            // The integrator is tied to this activity, so the scanner's result
                            // comes back to this class's onActivityResult.
                            val integrator = IntentIntegrator(this@SkanActivity).apply {

                                                    setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
/* set a text explaining to the user how to scan a barcode */
                                                    setPrompt("")
/* choose whether to play a sound when the code has been decoded */
                                                    setBeepEnabled(false)
                                                    // Asks the scanner to save an image of the decoded
                                                    // barcode and to report its path in the result.
                                                    setBarcodeImageEnabled(true)
/* lock the camera orientation */
                                                    setOrientationLocked(true)
                                                    // Must come after the setters, because it builds the
                                                    // scan intent from the options set above and
                                                    // launches it for a result.
                                                    initiateScan()

                            }

                        }





                    }

                    // In this case no scan starts and the activity stays open.
                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        println("eeeo")
                    }
                }).withErrorListener {
                    // Errors raised by Dexter itself, rather than a denial, are only printed.
                    error: DexterError?-> println("ososososo "+error)
        }.check()
    }

    /**
     * As in ScanCodeActivity, the scanned content opens as a link and the screen closes.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null when the request code is not the integrator's; contents is also null when the user
        // backs out of the scan, and either way no view intent is sent.
        val contents = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents
        try {
            // Uri.parse accepts any text, so text that looks like a web address opens in a
            // browser, while text that no app can handle throws ActivityNotFoundException.
            if (contents != null) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contents)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        // Runs in every case, including a cancelled scan or a missing handler, so the activity
        // never returns to its own layout after a scan.
        finish()
    }

}
