/*
 * Holds the public Downloads folder as a File, resolved once when the class loads.
 */
package app.listeners;

import android.os.Environment;

import java.io.File;

public class DownloadDirectory {
    public static File downloadDirectory = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)));
}
