/*
 * Robolectric tests of features that hand work to the device. They cover the QR scanner behind a
 * camera permission, the two scan screens and their results, and the photo screen that takes a
 * camera or gallery picture, saves and shares it. The scheduled thank-you notification is tested
 * too. Results from other activities are delivered with receiveResult, and FakeGallery records
 * saved images so they can be counted and inspected.
 */
package com.valtalia.iddeas

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.journeyapps.barcodescanner.CaptureActivity
import com.karumi.dexter.DexterActivity
import com.valtalia.iddeas.view.MiFotoActivity
import com.valtalia.iddeas.view.ScanCodeActivity
import com.valtalia.iddeas.view.SkanActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    /**
     * Grants CAMERA to the application, so the scanner opens without a prompt.
     */
    private fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    @Test
    fun scannerFromTheDrawerAndHomeOpensOnceCameraIsGranted() {
        grantCamera()
        val main = launchMain()
        // Drawer position 12 is the scanner entry.
        main.tapMenu(12)
        assertEquals(ScanCodeActivity::class.java.name, main.started().component!!.className)
        // The home scanner button reaches the same activity once idle() lets the permission check
        // finish.
        main.findViewById<View>(R.id.scanner).performClick()
        idle()
        assertEquals(ScanCodeActivity::class.java.name, main.started().component!!.className)
    }

    @Test
    fun aPermanentDenialShowsTheToast() {
        val main = launchMain()
        main.findViewById<View>(R.id.scanner).performClick()
        idle()
        // Without a grant, the permission library starts its own activity to ask, and the test
        // launches that activity from the started intent.
        val ask = open<DexterActivity>(main.started())
        val request = shadowOf(ask).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Answering DENIED with the request's own code and permissions acts as the user refusing,
        // which must show the toast.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("¡Necesitas conceder permisos para usar el scanner!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scanOpensTheScannedUrlAndACancelJustCloses() {
        Host.start()
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        val capture = shadowOf(scan).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, capture.intent.component!!.className)
        // The capture intent limits scanning to QR codes and turns the beep off. getBooleanExtra
        // defaults to true, so a missing extra fails the check.
        assertEquals("QR_CODE", capture.intent.getStringExtra("SCAN_FORMATS"))
        assertEquals(false, capture.intent.getBooleanExtra("BEEP_ENABLED", true))
        // A result whose SCAN_RESULT is a link is opened as intent data, and the scan screen then
        // finishes.
        shadowOf(scan).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://congreso.example/qr"))
        assertEquals("https://congreso.example/qr", scan.started().dataString)
        assertTrue(scan.isFinishing)

        val cancelled = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        // A cancel with null data only finishes the screen. The next started intent is still the
        // capture one, so no link was opened.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
        assertEquals(CaptureActivity::class.java.name, cancelled.started().component!!.className)
    }

    @Test
    fun theOlderScannerAsksForTheCameraAndStartsAScan() {
        grantCamera()
        val skan = Robolectric.buildActivity(SkanActivity::class.java).setup().get()
        idle()
        // Once the granted permission is checked after idle(), the older screen starts the capture
        // for a result.
        val capture = shadowOf(skan).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, capture.component!!.className)
        shadowOf(skan).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://congreso.example/qr"))
        assertEquals("https://congreso.example/qr", skan.started().dataString)
    }

    @Test
    fun aCameraPhotoIsShownFramedSavedAndShared() {
        Host.start()
        // The "option" extra picks the source: takeUrPhoto starts the camera and selectPhoto a
        // content picker.
        val foto = Robolectric.buildActivity(MiFotoActivity::class.java, Intent().putExtra("option", "takeUrPhoto")).setup().get()
        val camera = shadowOf(foto).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // The camera returns its bitmap in the "data" extra, and the screen must show that same
        // object.
        shadowOf(foto).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))
        assertTrue((foto.findViewById<ImageView>(R.id.ecard_img_single).drawable as BitmapDrawable).bitmap === photo)
        val gallery = FakeGallery.install()
        foto.findViewById<View>(R.id.savePicture).performClick()
        assertEquals("Imagen guardada en Galería de teléfono.", ShadowToast.getTextOfLatestToast())
        val saved = gallery.saved.single()
        // The saved image is 562 by 750, while rotatedBm keeps the photo's own 40 by 30.
        assertEquals(562 to 750, saved.width to saved.height)
        assertEquals(40 to 30, foto.rotatedBm!!.width to foto.rotatedBm!!.height)
        foto.findViewById<View>(R.id.sharePicture).performClick()
        val chooser = foto.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(gallery.uri(2), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aGalleryPhotoIsTakenInAndSaved() {
        Host.start()
        val gallery = FakeGallery.install()
        val foto = Robolectric.buildActivity(MiFotoActivity::class.java, Intent().putExtra("option", "selectPhoto")).setup().get()
        val pick = shadowOf(foto).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picked = gallery.add(Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888))
        shadowOf(foto).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        // An 80 by 60 pick comes back as 750 by 562, keeping its 4:3 shape: 750 × 60 / 80 is
        // 562.5, and the half is dropped.
        assertEquals(750 to 562, foto.rotatedBm!!.width to foto.rotatedBm!!.height)
        foto.findViewById<View>(R.id.savePicture).performClick()
        // The image added to be picked counts in gallery.saved too, so one save brings the total
        // to 2.
        assertEquals(2, gallery.saved.size)
    }

    @Test
    fun displayNotificationSchedulesTheThankYouNotification() {
        val main = launchMain()
        assertTrue(main.displayNotification(1))
        val alarms = shadowOf(main.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // displayNotification(1) returned true after scheduling an RTC_WAKEUP alarm.
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // Sending the alarm's PendingIntent by hand plays the alarm going off. After idle()
        // exactly one notification must be posted, carrying the thank-you title and text.
        alarm.operation!!.send()
        idle()
        val notification = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("¡Gracias por ser parte de nuestro congreso!", shadowOf(notification).contentTitle.toString())
        assertEquals("Contigo, la Gineco-Obstetricia de Latinoamérica ¡Crece!", shadowOf(notification).contentText.toString())
    }
}
