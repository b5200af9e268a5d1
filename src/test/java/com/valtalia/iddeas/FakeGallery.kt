/*
 * Stands in for the MediaStore image provider in Robolectric tests: install registers it under the
 * MediaStore authority, add inserts a row and then writes the bitmap as PNG into that row's
 * temporary file, and openFile hands the file back by row number. insert is what creates the file,
 * so add relies on it running first and on files.last() being that new file. saved decodes each
 * stored file again, so a test can inspect what the app wrote.
 */
package com.valtalia.iddeas

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** The device's gallery (MediaStore) as a test plays it: images kept in files, one per row. */
class FakeGallery : ContentProvider() {
    private val files = mutableListOf<File>()
    val saved: List<Bitmap> get() = files.map { BitmapFactory.decodeFile(it.path) }

    /**
     * Rows count from 1: openFile reads row n from files[n - 1], so after two adds uri(2) names
     * the second file.
     */
    fun uri(row: Int): Uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.toString())

    fun add(bitmap: Bitmap): Uri {
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        files.last().outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        files.add(File.createTempFile("gallery", ".img"))
        return uri(files.size)
    }
    /** Typed opens are refused, so image decoding reads the picture as a stream. */
    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: android.os.Bundle?): android.content.res.AssetFileDescriptor =
        throw java.io.FileNotFoundException(uri.toString())
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.parseMode(mode))
    /**
     * With no projection the cursor has only the ORIENTATION column, and each query answers one
     * row holding 0.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: arrayOf(MediaStore.Images.ImageColumns.ORIENTATION)).apply { addRow(arrayOf<Any>(0)) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri) = "image/png"

    companion object {
        fun install(): FakeGallery = Robolectric.setupContentProvider(FakeGallery::class.java, MediaStore.AUTHORITY)
    }
}
