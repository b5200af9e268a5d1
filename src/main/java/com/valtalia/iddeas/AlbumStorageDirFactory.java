/*
 * Abstract strategy that turns an album name into a storage directory.
 */
package com.valtalia.iddeas;

import java.io.File;

public abstract class AlbumStorageDirFactory {
	public abstract File getAlbumStorageDir(String albumName);
}
