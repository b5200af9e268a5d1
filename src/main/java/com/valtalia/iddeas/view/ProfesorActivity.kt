/*
 * Screen for one professor. onCreate binds the parcelable extra to the layout and sets up the
 * toolbar with an up arrow, and tapping that arrow acts as Back.
 */
package com.valtalia.iddeas.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valtalia.iddeas.R
import com.valtalia.iddeas.databinding.ActivityProfesorBinding

/**
 * Shows the professor passed as the "profesor" parcelable extra: name, picture and description.
 */
class ProfesorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProfesorBinding = DataBindingUtil.setContentView(this, R.layout.activity_profesor)
        // getParcelableExtra returns null when the extra is missing, so the binding then receives
        // null.
        binding.profesor = intent.getParcelableExtra("profesor")
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar must run first, because before it supportActionBar is null and !!
        // would throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.backText)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
