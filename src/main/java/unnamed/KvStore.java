package unnamed;

import com.tencent.mmkv.MMKV;

/** Opens a named key-value store. */
public final class KvStore {
    private KvStore() {
    }

    public static MMKV open(String name) {
        return MMKV.mmkvWithID(name);
    }
}
