/*
 * Gets one photo from the camera or the gallery, chosen by the "option" extra, and keeps a working
 * copy in rotatedBm while the view shows it. The save and share buttons both call saveImage, which
 * draws that copy under a frame overlay on a 562x750 canvas and inserts the result into
 * MediaStore. Sharing then sends the stored image's URI through a chooser. rotatedBm is the only
 * state passed from the picture handlers to saveImage, so saving before any photo arrives stores
 * the frame alone.
 */
package com.valtalia.iddeas.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.valtalia.iddeas.R
import java.io.File
import java.io.IOException
import java.util.UUID

class MiFotoActivity : AppCompatActivity() {

    /**
     * Only RESULT_OK is handled, so a cancelled capture leaves rotatedBm null and the preview
     * empty.
     */
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK){
            handleCameraImage(it.data)
        }


    }
    /**
     * GetContent yields a null Uri when the user backs out of the picker, and the let skips that
     * case.
     */
    private val selectImageFromGalleryResult = registerForActivityResult(ActivityResultContracts.GetContent()){

        it?.let { imageUri ->
            handleSelectedImage(imageUri)
        }
    }
    var file: File? = null

    /**
     * Assigned only in saveImage, from the URI string that MediaStore returns; reading it before a
     * save throws.
     */
    lateinit var currentPhotoPath:String
    private var mainFrame:ConstraintLayout? = null
    private var imageMerged:ImageView? = null
    private var userPicture:ImageView? = null
    private var savePic:ImageView? = null
    private var sharePic:ImageView? = null
    /**
     * Written by handleSelectedImage or handleCameraImage and read by saveImage; null until a
     * photo is received.
     */
    var rotatedBm: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mi_foto)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setTitle(resources.getString(R.string.menu_tu_foto))


        //obtain all the views
        mainFrame = findViewById(R.id.insuranceUserCardID)
        userPicture = findViewById(R.id.ecard_img_single)
        savePic = findViewById(R.id.savePicture)
        sharePic = findViewById(R.id.sharePicture)
        imageMerged = findViewById(R.id.imageMerged)


        //obtenemos el parametro que nos indica que hacer con la foto
        val settings = intent.getStringExtra("option")!!

        if(settings =="takeUrPhoto"){

            // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the result's
            // "data" extra, which is what handleCameraImage reads.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            getResult.launch(intent)

        }else if(intent.getStringExtra("option")!! == "selectPhoto"){
            selectImageFromGalleryResult.launch("image/*")
        }

        Glide.with(this)
            .load(R.drawable.btn_save_picture_taken)
            .into(savePic!!)

        Glide.with(this)
            .load(R.drawable.share_picture_taken)
            .into(sharePic!!)

        savePic!!.setOnClickListener {
            saveImage(false)
        }

        sharePic!!.setOnClickListener {
            saveImage(true)
        }

    }


    private fun handleSelectedImage(imageUri: Uri) {
        val matrix = Matrix()
        var imageOrientation = getOrientation(applicationContext,imageUri)
        val bm = MediaStore.Images.Media.getBitmap(contentResolver,imageUri)
        // Orientation 0 keeps the aspect: landscape becomes 750x562, portrait 562x750. Orientation
        // 90 scales to 562x750, then rotates to 750x562. All other cases become 750x562, then
        // turn by their orientation.
        if (bm.width>bm.height && imageOrientation==0) {
            matrix.postRotate(imageOrientation.toFloat())
            rotatedBm = Bitmap.createScaledBitmap(bm, 750, 562, true)
        }else if(bm.width<bm.height && imageOrientation==0){
            matrix.postRotate(imageOrientation.toFloat())
            rotatedBm = Bitmap.createScaledBitmap(bm, 562, 750, true)
        }else if(bm.width>bm.height && imageOrientation==90){
            matrix.postRotate(imageOrientation.toFloat())
            val modifiedBitmap = Bitmap.createScaledBitmap(bm,562,
                750, true)
            rotatedBm = Bitmap.createBitmap(modifiedBitmap,0,0,modifiedBitmap.getWidth(),
                modifiedBitmap.getHeight(),matrix,true)
        }else if(bm.width<bm.height && imageOrientation==90){
            matrix.postRotate(imageOrientation.toFloat())
            val modifiedBitmap = Bitmap.createScaledBitmap(bm,562,
                750, true)
            rotatedBm = Bitmap.createBitmap(modifiedBitmap,0,0,modifiedBitmap.getWidth(),
                modifiedBitmap.getHeight(),matrix,true)
        }else{
            matrix.postRotate(imageOrientation.toFloat())
            val modifiedBitmap = Bitmap.createScaledBitmap(bm, 750, 562, true)
            rotatedBm = Bitmap.createBitmap(modifiedBitmap,0,0,modifiedBitmap.getWidth(),
                modifiedBitmap.getHeight(),matrix,true)
        }

        // The preview loads the original URI, not rotatedBm, so the saved image can differ from
        // what is on screen in size and rotation.
        userPicture!!.setImageURI(imageUri)
    }

    private fun handleCameraImage(intent: Intent?) {
        // The `as Bitmap` cast throws if the result carries no "data" extra.
        val bitmap = intent?.extras?.get("data") as Bitmap
        val matrix = Matrix()
        // With an identity matrix this is an unrotated copy of the thumbnail at its own size.
        rotatedBm = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),
            bitmap.getHeight(),matrix,true)
        userPicture!!.setImageBitmap(bitmap)
    }

    /**
     * Maps the EXIF orientation tag to degrees; any other value, including mirrored orientations,
     * gives 0, and so does an IOException.
     */
    private fun getOrientationCameraPic(photo:String):Int {
        var orientationVal:Int = 0
        try {
            var exif: ExifInterface = ExifInterface(photo)
            var orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> orientationVal = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> orientationVal = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> orientationVal = 90
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return orientationVal
    }

    /**
     * Reads the MediaStore ORIENTATION column for the URI; an empty cursor gives 0, and a null
     * cursor throws on the `!!`.
     */
    private fun getOrientation(context: Context, photoUri: Uri): Int {
        val cursor = contentResolver.query(photoUri,
            arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)

        try {
            return if (cursor!!.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor!!.close()
        }
    }

    /**
     * For a 750x562 rotatedBm, framedBm becomes 562x421 (562*562/750 = 421 in integer math). For a
     * 562x750 portrait it stays 562x750. It is drawn at the top-left, and the frame is drawn over
     * it.
     */
    private fun saveImage(shareMe:Boolean){
        //obtenemos el marco
        val frameBm = BitmapFactory.decodeResource(this.resources, R.drawable.photo_frame)
        val newBitmap = Bitmap.createBitmap(562, 750, Bitmap.Config.ARGB_8888)

        //redimensionamos el marco
        val scalePic = Bitmap.createScaledBitmap(frameBm, 562,
            750, true)
        //adaptamos al marco: the photo takes the frame's width and keeps its aspect
        val framedBm = rotatedBm?.let { Bitmap.createScaledBitmap(it, 562, it.height * 562 / it.width, true) }

        //juntamos la foto con el marco
        val canvas = Canvas(newBitmap)

        framedBm?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawBitmap(scalePic, 0f, 0f, null)

        //creamos el nombre de la imagen
        val name = "comego-cr-${UUID.randomUUID()}"

        try {
            //almacenamos la imagen
            val insertImg = MediaStore.Images.Media.insertImage(contentResolver, newBitmap, name, "comego cr $title")
            currentPhotoPath = insertImg
            //compartimos
            if (shareMe){
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The shared stream is the content URI of the image just inserted, not a file
                // path.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(currentPhotoPath))
                shareIntent.type = "image/jpeg"
                startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.share_using)))
            }
            // This toast also appears after the chooser is launched, so sharing always saves a
            // copy to the gallery first.
            Toast.makeText(this,"Imagen guardada en Galería de teléfono.",Toast.LENGTH_LONG).show()


        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.schedule_something_went_wrong, Toast.LENGTH_LONG).show()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow behaves like the system back button.
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //FinMiFotoActivity
}
