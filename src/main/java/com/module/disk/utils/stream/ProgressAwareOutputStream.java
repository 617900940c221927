/*
 * Wraps an OutputStream, counting bytes and turning the count into a whole percentage of fileSize.
 * The written argument lets the count start above zero, so a copy that begins part way reports
 * from that point; flush and close pass straight through.
 */
package com.module.disk.utils.stream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes every write on to the wrapped stream and reports the share of fileSize written so far,
 * 0 to 100, to the listener each time it changes.
 */
public class ProgressAwareOutputStream extends OutputStream {

    private final OutputStream out;
    private final long fileSize;
    private long written;
    /**
     * -1 matches no percentage, so the first percentage computed is always reported, even 0.
     */
    private int lastProgress = -1;
    private OnProgressListener onProgressListener;

    public ProgressAwareOutputStream(OutputStream out, long fileSize, long written) {
        this.out = out;
        this.fileSize = fileSize;
        this.written = written;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    @Override
    public void write(int b) throws IOException {
        // Counted only after the wrapped write returns; a write that throws adds nothing.
        out.write(b);
        progress(1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        progress(len);
    }

    private void progress(long count) {
        written += count;
        if (onProgressListener == null || fileSize <= 0) {
            return;
        }
        // Example: fileSize 200 and written 150 give 75; writing past fileSize is capped at 100.
        int progress = (int) Math.min(100, written * 100 / fileSize);
        if (progress != lastProgress) {
            lastProgress = progress;
            onProgressListener.onProgress(progress);
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
