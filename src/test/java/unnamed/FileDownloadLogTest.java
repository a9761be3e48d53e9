/*
 * Checks FileDownloadLog's level gate through Robolectric's ShadowLog: warnings are written
 * whatever the debug flag says, while debug and verbose lines appear only when it is on. The tag
 * is FileDownloader. followed by a simple class name: the object's class, the class itself when a
 * class is passed, or String when the tag argument is text.
 */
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
public class FileDownloadLogTest {
    @After
    public void quiet() {
        // debugEnabled is a static flag that outlives the test, so it is reset after each test to
        // keep later tests quiet.
        FileDownloadLog.debugEnabled = false;
    }

    @Test
    public void warningsAlwaysPrintAndLowerLevelsOnlyWhenDebugging() {
        // Debug output is off here, so this line never reaches the log and only the warning is
        // counted.
        FileDownloadLog.logDebug(this, "hidden %d", 1);
        FileDownloadLog.logWarn(FileDownloadLogTest.class, "disk %s full", "A");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FileDownloader.FileDownloadLogTest");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("disk A full", logs.get(0).msg);

        FileDownloadLog.debugEnabled = true;
        FileDownloadLog.logVerbose("text", "shown %d", 2);
        assertEquals("shown 2", ShadowLog.getLogsForTag("FileDownloader.String").get(0).msg);
    }
}
