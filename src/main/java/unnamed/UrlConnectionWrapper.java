/*
 * Wraps a URLConnection opened from a string address, giving access to header fields, the response
 * code and a way to close the input stream. HTTP connections do not follow redirects on their own,
 * so a 3xx code and its headers reach the caller.
 */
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

    public UrlConnectionWrapper(String address) throws IOException {
        // A malformed address throws MalformedURLException, which is an IOException, from the
        // constructor.
        URL url = new URL(address);
        URLConnection urlConnection = url.openConnection();
        this.connection = urlConnection;
        // Non-HTTP connections, such as file URLs, get no redirect setting.
        if (urlConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) urlConnection).setInstanceFollowRedirects(false);
        }
    }

    public void closeStream() {
        try {
            // getInputStream may itself open the connection; any IOException, including one from a
            // failed request, is swallowed.
            this.connection.getInputStream().close();
        } catch (IOException ignored) {
        }
    }

    public Map<String, List<String>> getHeaderFields() {
        return this.connection.getHeaderFields();
    }

    public int getResponseCode() throws IOException {
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        }
        // Non-HTTP connections have no status, so 0 is returned instead.
        return 0;
    }
}
