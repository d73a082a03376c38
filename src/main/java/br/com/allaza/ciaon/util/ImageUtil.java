/*
 * Shrinks and re-encodes an image file. compressImage writes to the target path the bitmap from
 * decodeSampledBitmapFromFile. That method first reads only the image bounds, picks a power-of-two
 * sample size with calculateInSampleSize, decodes at that reduced size, then rotates the pixels to
 * match the EXIF orientation tag. Because the sample size is a power of two, the result is not
 * scaled exactly to the maximums given. The private constructor keeps the class static-only.
 */
package br.com.allaza.ciaon.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    private ImageUtil() {
    }

    static File compressImage(File file, int maxWidth, int maxHeight, Bitmap.CompressFormat ext, int qualidade, String path) throws IOException {
        File arquivo = new File(path);

        // Missing directories for the output path are created before the stream opens.
        File parent = arquivo.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            Bitmap bitmap = decodeSampledBitmapFromFile(file, maxWidth, maxHeight);
            // Quality is passed straight to Bitmap.compress, which uses 0 to 100 for lossy formats
            // such as JPEG.
            bitmap.compress(ext, qualidade, out);
        } finally {
            // The stream is flushed and closed even when decoding or compressing throws; the
            // exception still propagates to the caller.
            if (out != null) {
                out.flush();
                out.close();
            }
        }
        return new File(path);
    }

    static Bitmap decodeSampledBitmapFromFile(File file, int reqWidth, int reqHeight) throws IOException {

        // Obtém o tamanho da imagem
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, which the sample-size calculation needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // Calcula o tamanho exato
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Orientation is read from the EXIF tag of the source file, since the decoded bitmap
        // itself carries no rotation.
        ExifInterface ei = new ExifInterface(file.getAbsolutePath());

        int orientacaoFoto = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        Matrix m = new Matrix();

        if (orientacaoFoto == ExifInterface.ORIENTATION_ROTATE_90) {
            // Se tiver orientação paisagem (horizontal) então gira 90º.
            m.postRotate(90);

        } else if (orientacaoFoto == ExifInterface.ORIENTATION_ROTATE_180) {
            // Se tiver outra orientação (de ponta cabeça) então gira 180º.
            m.postRotate(180);
        } else if (orientacaoFoto == ExifInterface.ORIENTATION_ROTATE_270) {
            // Se tiver rotação de 270º então gira 270º.
            m.postRotate(270);
        }


        int width = bm.getWidth();
        int height = bm.getHeight();

        // Applying the matrix to the full bitmap yields a rotated copy; for tags other than 90,
        // 180 or 270 the matrix stays identity.
        return Bitmap.createBitmap(bm, 0, 0, width, height, m, true);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The sample size is only raised when the raw image exceeds the request in at least one
        // dimension. It doubles while both halved sides stay at or above the request. Example:
        // 4000x3000 with a 1000x1000 request gives halves of 2000 and 1500, so it stops at 2 and
        // decodes to 2000x1500.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }


        }


        return inSampleSize;
    }
}
