package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Logger2Test {
    @After
    public void quiet() {
        Logger2.debugEnabled = false;
    }

    @Test
    public void warningsAlwaysPrintAndLowerLevelsOnlyWhenDebugging() {
        Logger2.logDebug(this, "hidden %d", 1);
        Logger2.logWarn(Logger2Test.class, "disk %s full", "A");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FileDownloader.Logger2Test");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("disk A full", logs.get(0).msg);

        Logger2.debugEnabled = true;
        Logger2.logVerbose("text", "shown %d", 2);
        assertEquals("shown 2", ShadowLog.getLogsForTag("FileDownloader.String").get(0).msg);
    }
}
