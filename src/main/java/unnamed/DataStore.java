package unnamed;

/** Keeps the data the server accepted and tells the data manager's listeners. */
public final class DataStore {
    private static final DataStore INSTANCE = new DataStore();
    public AppDataManager manager;

    private DataStore() {
    }

    public static DataStore getInstance() {
        return INSTANCE;
    }

    public void saveData(String id, String json) {
        manager.configStore.put(id, json);
        synchronized (manager.listeners) {
            for (ValueListener<Boolean> listener : manager.listeners) {
                listener.onResult(true);
            }
        }
    }
}
