/*
 * Compresses a bitmap to JPEG at quality 90 in memory and returns the bytes as Base64 text. The
 * Context given to the constructor is not kept.
 */
package br.com.allaza.ciaon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns the user's picture into the Base64 text the avatar upload sends (the caller adds the
 * "data:image/jpeg;base64," prefix).
 */
public class UserInformationUtils {

    public UserInformationUtils(Context context) {
    }

    /** The bitmap as JPEG bytes in Base64, on one line. */
    public String convertImageToJsonBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP leaves out line breaks, so the text can sit inside a JSON string as it is.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
