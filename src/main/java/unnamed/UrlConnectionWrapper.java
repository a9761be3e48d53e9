package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class UrlConnectionWrapper implements ConnectionApi {
    public URLConnection connection;

    public static class ConnectionFactory implements ConnectionProvider {
    }

    public UrlConnectionWrapper(String str) throws IOException {
        URL url = new URL(str);
        URLConnection uRLConnection = url.openConnection();
        this.connection = uRLConnection;
        if (uRLConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) uRLConnection).setInstanceFollowRedirects(false);
        }
    }

    public void closeStream() {
        try {
            this.connection.getInputStream().close();
        } catch (IOException unused) {
        }
    }

    public Map<String, List<String>> getHeaderFields() {
        return this.connection.getHeaderFields();
    }

    public int getResponseCode() throws IOException {
        URLConnection uRLConnection = this.connection;
        if (uRLConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) uRLConnection).getResponseCode();
        }
        return 0;
    }
}
