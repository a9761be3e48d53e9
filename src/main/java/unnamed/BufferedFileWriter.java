/*
 * Opens the target file read-write through RandomAccessFile and puts a buffered output stream over
 * the same file descriptor, so writes are buffered before they reach the file.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedFileWriter implements FileSink {
    public final FileDescriptor fileDescriptor;
    public final RandomAccessFile randomAccessFile;
    public final BufferedOutputStream outputStream;

    public BufferedFileWriter(File targetFile) throws IOException {
        this.randomAccessFile = new RandomAccessFile(targetFile, "rw");
        this.fileDescriptor = this.randomAccessFile.getFD();
        // The stream shares the descriptor, so writing starts at its offset, which is zero after
        // opening, and bytes already in the file past the written range stay.
        this.outputStream = new BufferedOutputStream(new FileOutputStream(this.randomAccessFile.getFD()));
    }

    public void close() throws IOException {
        // Closing the buffered stream first flushes pending bytes while the shared descriptor is
        // still open.
        this.outputStream.close();
        this.randomAccessFile.close();
    }

    public static class NoOpCallback implements WriteCallback {
        public NoOpCallback() {
        }
    }
}
