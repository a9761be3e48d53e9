package unnamed;

import android.content.Context;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** The SDK's key-value stores by id, its config conversions, and opening a file. */
public final class EncoderRegistry {
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();
    /** Encodes the values of a protobuf bid request. */
    public static final ValueEncoder valueEncoder = new ValueEncoder();

    private EncoderRegistry() {
    }

    public MMKV getEncoder(String storeId) {
        return MMKV.mmkvWithID(storeId);
    }

    /** Opens the file at the path in an app that views its type; the other arguments are the caller's defaults. */
    public void openFile(Context context, String path, boolean fromUser, int requestCode, boolean newTask, int mask) {
        FileOpener.openFile(context, new File(path));
    }

    public static final class PresetConfigReader {
        private PresetConfigReader() {
        }

        /** A preset strategy's config (the JSON the server would send) as a PositionConfigBean. */
        public static PositionConfigBean toPositionConfig(String config) {
            return config == null || config.isEmpty() ? null : JSON.parseObject(config, PositionConfigBean.class);
        }
    }

    public static final class ValueEncoder {
        /** Base64 of the UTF-8 text; null stays empty. */
        public String encode(String value) {
            return value == null ? "" : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
    }
}
