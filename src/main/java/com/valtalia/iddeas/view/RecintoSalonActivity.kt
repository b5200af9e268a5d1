/*
 * Shows one room's plan. onCreate sets up the toolbar with an up arrow, puts the room name in the
 * heading and has Glide load the plan image. The up arrow then acts as the back button.
 */
package com.valtalia.iddeas.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.valtalia.iddeas.R

/**
 * Shows a room's full plan. The "fullMapImageUrl" extra holds the plan's drawable id as text,
 * "salonTitle" the room's name.
 */
class RecintoSalonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recinto_salon)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.backText)
        findViewById<TextView>(R.id.sectionTitle).text = intent.getStringExtra("salonTitle")
        // The extra must be present and parse as an Int, or onCreate throws. Glide then loads that
        // number as a resource id, so "42" loads resource 42.
        Glide.with(this)
            .load(intent.getStringExtra("fullMapImageUrl")!!.toInt())
            .into(findViewById<ImageView>(R.id.salonFullMap))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
