/*
 * Turns a photo file into a bounded Bitmap by delegating to ImageUtil.decodeSampledBitmapFromFile
 * with the fixed 612 by 816 limits, width first.
 */
package br.com.allaza.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Decodes a photo file downsampled to about 612x816, with its EXIF rotation applied.
 */
public class FileCompressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;

    private final Context context;

    public FileCompressor(Context context) {
        this.context = context;
    }

    /**
     * Decoding errors reach the caller as IOException.
     */
    public Bitmap compressToBitmap(File imageFile) throws IOException {
        return ImageUtil.decodeSampledBitmapFromFile(imageFile, MAX_WIDTH, MAX_HEIGHT);
    }
}
