/*
 * Loads preset ad-position strategies when run. It reads a protobuf export file from the app
 * assets, or from the external cache dir if the asset cannot be opened, and parses it into
 * PresetItem entries. It logs how far loading got and stores the resulting AppCacheEntry on the
 * AdConfigManager. Each parsed item is posted as a PresetItemLoadedEvent, and the whole entry is
 * posted as a PresetResultEvent when external storage is ready.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.xiang.yun.component.beans.pb.AdPresetStrategyProto;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PresetStrategyLoader implements Runnable {
    public final AdConfigManager manager;

    public final Context context;

    public final long requestTime;

    @Override
    public final void run() {
        AppCacheExporter exporter = manager.exporter;
        // The manager's exporter is required, so a null exporter throws before any I/O.
        Objects.requireNonNull(exporter);
        AppCacheEntry entry = new AppCacheEntry();
        // The same relative path, the asset dir plus the exporter's file name, is tried first as
        // an asset and then under the external cache dir.
        String caches = AppContext.getAssetDir() + AppCacheExporter.exportFileName;
        InputStream is = null;
        try {
            AssetManager assetManager = Utils.getApp().getAssets();
            is = assetManager.open(caches);
        } catch (IOException ignored) {
        }
        // Fall back to the external cache dir when the bundled asset is missing
        if (AppContext.isExternalStorageReady() && is == null) {
            try {
                // Reached only when the asset could not be opened; a missing file is logged and
                // leaves is null, so the data is treated as absent.
                String path = AppContext.getContext().getExternalCacheDir() + StringLookup.orEmpty("") + caches;
                StringLookup.orEmpty("");
                is = new FileInputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        byte[] bytes = null;
        if (is != null) {
            // The whole stream is copied into memory before parsing.
            ByteArrayOutputStream baos = ConvertUtils.input2OutputStream(is);
            bytes = baos.toByteArray();
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        // hasData separates a missing or empty file from one that yields no items. For example, a
        // non-empty file that parses to zero strategies gives hasData true but list null.
        boolean hasData = bytes != null && bytes.length > 0;
        List<AppCacheEntry.PresetItem> list = null;
        if (hasData) {
            List<AppCacheEntry.PresetItem> items = new ArrayList<>();
            AdPresetStrategyProto.PresetStrategyData pbData = null;
            try {
                // Parse errors are swallowed, leaving pbData null, so list stays null while
                // enabled is still set from hasData.
                pbData = AdPresetStrategyProto.PresetStrategyData.parseFrom(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (pbData != null && pbData.getDataCount() != 0) {
                AppCacheEntry.PresetItem item;
                PositionConfigBean bean;
                for (int i = 0; i < pbData.getDataCount(); i++) {
                    item = new AppCacheEntry.PresetItem();
                    AdPresetStrategyProto.PersetStrategy strategy = pbData.getData(i);
                    item.config = EncoderRegistry.PresetConfigReader.toPositionConfig(strategy.getAdConfig());
                    item.keywords = strategy.getAdPositionIdListList();
                    // Each item is announced as soon as its config and keywords are set.
                    TaskExecutor.post(new PresetItemLoadedEvent(item));
                    item.positionId = strategy.getAdPositionType();
                    bean = item.config;
                    // toPositionConfig may yield null; the type name is then not recorded, but the
                    // item is still kept in the list.
                    if (bean != null) bean.setAdPositionTypeName(strategy.getAdPositionTypeName());
                    items.add(item);
                }
                if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
                list = items;
            } else if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)
                System.out.println("i am a java");
        }
        entry.items = list;
        entry.enabled = hasData;
        // Three outcomes are logged: (false, false) for no data, (true, false) for data that
        // produced no items, and (true, true) for parsed items.
        if (list == null) {
            if (!hasData) {
                AppCacheExporter.logPresetLoadState(false, false);
            } else {
                AppCacheExporter.logPresetLoadState(true, false);
            }
        } else {
            AppCacheExporter.logPresetLoadState(true, true);
        }
        // The result event is posted only when external storage is ready, but the manager's
        // positionConfig is replaced either way, even when items is null.
        if (AppContext.isExternalStorageReady())
            TaskExecutor.post(new PresetResultEvent(exporter, entry));
        manager.positionConfig = entry;
        StringLookup.orEmpty("");
        System.currentTimeMillis();
    }

    public PresetStrategyLoader(AdConfigManager manager, Context context, long requestTime) {
        this.manager = manager;
        this.context = context;
        this.requestTime = requestTime;
    }
}
