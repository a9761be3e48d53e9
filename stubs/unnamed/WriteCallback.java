// Stand-in: FileDownloader's output-stream creator under a renamed name (a type only).
package unnamed;

public interface WriteCallback {
}
