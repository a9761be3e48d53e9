package unnamed;

import java.util.ArrayList;

/** A list request and the results it collected. */
public class DataRequest {
    private ArrayList<?> results;

    public ArrayList<?> getResults() {
        return results;
    }

    public void setResults(ArrayList<?> results) {
        this.results = results;
    }
}
