// Stand-in: FileDownloader's FileDownloadOutputStream under a renamed name (a type only).
package unnamed;

public interface FileSink {
}
