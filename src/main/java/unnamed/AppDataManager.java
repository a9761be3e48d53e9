/*
 * Holds one process-wide manager, created on the first getInstance call through the nested holder
 * class, which wires the shared DataStore, a preferences object and a DataService built over that
 * store. The constructor points the store back at this manager before creating the service.
 * requestData writes the id and JSON into the store only after the service reports success, and
 * failures are ignored. Adding and removing listeners both lock the listener list itself.
 */
package unnamed;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

public class AppDataManager {

    public final DataStore store;
    public final AppPreferences configStore;
    public final DataService service;

    public final List<ValueListener<Boolean>> listeners;

    static {
        StringUtil.text("");
    }

    public AppDataManager() {
        configStore = new AppPreferences(AppContext.getApplication());
        listeners = new ArrayList<>();
        store = DataStore.getInstance();
        store.manager = this;
        service = new DataService(store);
    }

    public static AppDataManager getInstance() {
        return AppDataManager.SingletonHolder.getInstance();
    }

    public void requestData(String id, String json) {
        service.fetch(id, json, new PreLoadCallback() {
            @Override
            public void onSuccess(Object data) {
                store.saveData(id, json);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    public static final class SingletonHolder {
        public static final AppDataManager INSTANCE = new AppDataManager();

        public static AppDataManager getInstance() {
            return INSTANCE;
        }
    }

    public void addListener(ValueListener<Boolean> listener) {
        synchronized (listeners) {
            StringUtil.text("");
            listeners.add(listener);
        }
    }

    public void removeListener(ValueListener<Boolean> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Appends the new items to the accumulated list and stores that list on the request, then
     * passes the request itself, not the list, to the listener if one was given.
     */
    public static void deliverResults(ArrayList results, DataRequest request, Response.Listener listener, List data) {
        results.addAll(data);
        request.setResults(results);
        if (listener != null) {
            listener.onResponse(request);
        }
    }
}
