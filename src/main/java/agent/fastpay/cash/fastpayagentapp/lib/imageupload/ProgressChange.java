/*
 * OkHttp request body that streams a file to the network in 2048-byte chunks. contentType and
 * contentLength come from the constructor's string and the file's size on disk. writeTo reads the
 * file chunk by chunk, writes each chunk to the sink and adds its size to a running total. After
 * each chunk it posts the resulting whole-number percentage to a main-looper Handler.
 */
package agent.fastpay.cash.fastpayagentapp.lib.imageupload;

import agent.fastpay.cash.fastpayagentapp.lib.libinterfaces.ImageUploadListener;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Request body of an image file that reports how much of it has been sent. The percentage goes to
 * the listener's getUploadPercentage on the main thread.
 */
public class ProgressChange extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private File file;
    private String contentType;
    private ImageUploadListener listener;

    public ProgressChange(File file, String contentType, ImageUploadListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a string it cannot parse.
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() throws IOException {
        // The size is read from disk on each call; File.length gives 0 for a missing file.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        // writeTo runs on whatever thread OkHttp uses, so progress is posted to the main looper
        // before it reaches the listener.
        Handler handler = new Handler(Looper.getMainLooper());
        FileInputStream in = new FileInputStream(file);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Multiplying before dividing keeps the integer result right. Example: 4096 of
                // 10000 bytes gives 409600 / 10000 = 40. A length of 0 gives 100 instead of
                // dividing by zero.
                final int percentage = fileLength > 0 ? (int) (100 * uploaded / fileLength) : 100;
                // One post goes out per chunk; percentage is final, so each Runnable reports the
                // value at the time of its chunk.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.getUploadPercentage(percentage);
                        }
                    }
                });
            }
        } finally {
            // The file stream is closed even when the sink throws partway through.
            in.close();
        }
    }
}
