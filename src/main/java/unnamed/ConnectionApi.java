package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** A download connection: its response code and headers. */
public interface ConnectionApi {
    int getResponseCode() throws IOException;

    Map<String, List<String>> getHeaderFields();

    void closeStream();
}
