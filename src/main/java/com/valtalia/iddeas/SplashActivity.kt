/*
 * Shows a full-screen splash image in portrait. After SPLASH_DISPLAY_LENGTH milliseconds it opens
 * MainActivity and finishes, so Back does not return to the splash.
 */
package com.valtalia.iddeas

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AppCompatActivity() {
    /**
     * Delay in milliseconds; 2000 keeps the splash on screen for two seconds.
     */
    private val SPLASH_DISPLAY_LENGTH = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Forzamos a que sea vertical
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Remove Title Bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // This call comes after requestWindowFeature, which has to be called before any content is
        // set.
        this.setContentView(com.valtalia.iddeas.R.layout.activity_splash)

        Glide.with(this.applicationContext).load(com.valtalia.iddeas.R.drawable.splashscreen).into(findViewById<ImageView>(com.valtalia.iddeas.R.id.splashImage))

        val autoUpdate = Timer()
        autoUpdate.schedule(object : TimerTask() {
            override fun run() {
                val mainIntent = Intent().setClass(this@SplashActivity, com.valtalia.iddeas.MainActivity::class.java)
                startActivity(mainIntent)
                finish()
                // Ends the timer's thread once its only task has run.
                autoUpdate.cancel()
            }
        }, SPLASH_DISPLAY_LENGTH.toLong())
    }
}
