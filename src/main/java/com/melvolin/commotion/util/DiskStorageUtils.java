package com.melvolin.commotion.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for photos taken for chat attachments, and the permissions that taking them needs.
 */
public class DiskStorageUtils {

    /**
     * Must match the provider authority declared in the manifest.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.melvolin.commotion.fileprovider";

    public static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * True when any of PHOTO_PERMISSIONS is not granted yet.
     */
    public static boolean shouldRequestPhotoPermissions(Context context) {
        for (String permission : PHOTO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a new, empty JPEG file in the app's external Pictures directory.
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * A content:// Uri for file that other apps (such as the camera) can be granted access to.
     */
    public static Uri getContentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }
}
