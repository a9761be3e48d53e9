/*
 * Runnable that serializes one LocalCache.Record to JSON with fastjson and stores it under
 * RECORD_KEY through the encoder registered for STORE_ID. Any exception from serializing or
 * storing is swallowed, so nothing reaches the thread running the task.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * Saves the record as JSON.
 */
public final class SaveRecordTask implements Runnable {
    public final LocalCache.Record data;

    @Override
    public final void run() {
        try {
            EncoderRegistry.INSTANCE.getEncoder(LocalCache.STORE_ID).encode(LocalCache.RECORD_KEY,
                    JSON.toJSONString(data));
        } catch (Exception e) {
            // Silent failure for encoding errors
        }
        long thresholdValue = 0x4000000;
        if (thresholdValue > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public SaveRecordTask(LocalCache.Record data) {
        this.data = data;
    }
}
