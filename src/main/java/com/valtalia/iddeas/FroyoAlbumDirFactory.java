/*
 * Resolves an album directory as a folder named after the album inside the shared public Pictures
 * directory.
 */
package com.valtalia.iddeas;

import android.os.Environment;

import java.io.File;

public final class FroyoAlbumDirFactory extends AlbumStorageDirFactory {

	@Override
	public File getAlbumStorageDir(String albumName) {
		// The two-argument File constructor inserts the separator, so albumName needs no leading
		// slash.
		return new File(
				Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_PICTURES
				), 
				albumName
		);
	}
}
