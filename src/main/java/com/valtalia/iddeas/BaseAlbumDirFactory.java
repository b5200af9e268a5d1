/*
 * Builds an album directory by joining the external storage root, a camera folder and the album
 * name as one path string.
 */
package com.valtalia.iddeas;

import android.os.Environment;

import java.io.File;

public final class BaseAlbumDirFactory extends AlbumStorageDirFactory {

  // Standard storage location for digital camera files
  private static final String CAMERA_DIR = "/dcim/";

  @Override
  public File getAlbumStorageDir(String albumName) {
    // The slashes in CAMERA_DIR supply both separators, so albumName follows the trailing slash as
    // it is given.
    return new File(
        Environment.getExternalStorageDirectory()
        + CAMERA_DIR
        + albumName
    );
  }
}
