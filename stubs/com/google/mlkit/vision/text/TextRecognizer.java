// Stand-in for ML Kit's TextRecognizer: hands the image file to Debian's tesseract
// (`tesseract IMAGE stdout -l hye+fin+eng`) on a worker thread and completes the Task on the main
// thread with the blocks and lines of its output, or fails it.
package com.google.mlkit.vision.text;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import recognition.RecognizedText;
import recognition.TextBlock;
import recognition.TextLine;

public final class TextRecognizer {
    public static final String LANGUAGES = "hye+fin+eng";

    /**
     * Unlike ML Kit, this deletes the image's file after one run, so the same InputImage cannot be
     * processed twice.
     */
    public Task<RecognizedText> process(InputImage image) {
        Task<RecognizedText> task = new Task<>();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                RecognizedText text = parse(recognize(image.file));
                main.post(() -> task.setResult(text));
            } catch (Exception e) {
                main.post(() -> task.setException(e));
            } finally {
                image.file.delete();
            }
        }, "text-recognition").start();
        return task;
    }

    /**
     * This needs a tesseract executable on the PATH with the hye, fin and eng data, and a nonzero
     * exit fails the task with tesseract's error output.
     */
    private static String recognize(File imageFile) throws IOException, InterruptedException {
        File errors = File.createTempFile("tesseract", ".err");
        try {
            Process process = new ProcessBuilder("tesseract", imageFile.getPath(), "stdout", "-l", LANGUAGES)
                    .redirectError(errors)
                    .start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("tesseract failed (exit " + exit + "): "
                        + new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8).trim());
            }
            return out.toString("UTF-8");
        } finally {
            errors.delete();
        }
    }

    /** Builds blocks from plain recognizer output: blank lines separate blocks, each other line is a line. */
    static RecognizedText parse(String output) {
        List<TextBlock> blocks = new ArrayList<>();
        List<TextLine> lines = new ArrayList<>();
        for (String raw : output.replace("\f", "\n").split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new TextBlock(lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new TextLine(line));
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new TextBlock(lines));
        }
        return new RecognizedText(blocks);
    }
}
