// Stand-in for ML Kit's InputImage: the image's bytes, copied through the ContentResolver from the
// Uri (content:// or file) into a temporary file that the recognizer reads.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class InputImage {
    public final File file;

    private InputImage(File file) {
        this.file = file;
    }

    /**
     * Bytes are copied, not decoded; ML Kit decodes the image at this point.
     */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        File file = File.createTempFile("input-image", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        return new InputImage(file);
    }
}
