package unnamed;

import com.tencent.mmkv.MMKV;

/** Opens a named key-value store (EncoderRegistry's). */
public final class KvStore {
    private KvStore() {
    }

    public static MMKV open(String name) {
        return EncoderRegistry.INSTANCE.getEncoder(name);
    }
}
