/*
 * Runs when ShortcutSettings is ready and reconciles the dynamic launcher shortcuts. It chooses
 * which supplied shortcuts should be active from a stored preference and four option checks. It
 * then adds or updates each active shortcut through ShortcutManagerCompat. Finally it removes each
 * shortcutDefs entry that did not end up active.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

class ShortcutRefresher(private val shortcuts: List<ShortcutInfoCompat>,
                        private val context: Context,
                        private val forceUpdate: Boolean,
                        private val shortcutDefs: List<ShortcutHelper.ShortcutItem>) : ShortcutSettings.ShortcutListener {
    public override fun onReady() {
        val activeShortcuts: MutableList<ShortcutInfoCompat> = ArrayList()
        val removeShortcuts: MutableList<ShortcutHelper.ShortcutItem> = ArrayList()
        // The preference is read with a false default, so a missing key leaves out this group of
        // shortcuts.
        val countdownEnabled: Boolean = PrefsUtil.getBoolean(ShortcutSettings.shortcutKey, false)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (countdownEnabled) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            // Keeps only the supplied shortcuts whose id equals the decoded value.
            activeShortcuts.addAll(shortcuts.filter { it.id == StringDecoder.decode("") })
        }
        // Any one of the four options being on is enough to enable the second group.
        val optionsEnabled: Boolean = ShortcutSettings.hasOption1() || ShortcutSettings.hasOption2() ||
                ShortcutSettings.hasOption3() || ShortcutSettings.hasOption4()
        for (i in 0..9) {
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (optionsEnabled) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            // Adds every supplied shortcut whose id differs from the decoded value; entries added
            // above stay in the list.
            activeShortcuts.addAll(shortcuts.filter { it.id != StringDecoder.decode("") })
        }
        if (activeShortcuts.isNotEmpty()) {
            for (shortcutInfoCompat in activeShortcuts) {
                try {
                    // The feedback shortcut is skipped without touching the shortcut manager, and
                    // so is every shortcut while the feature flag is off.
                    if (shortcutInfoCompat.id == ShortcutHelper.feedbackShortcutId || FeatureFlags.isFeatureOff()) {
                        val logMessage = StringDecoder.decode("") + shortcutInfoCompat.shortLabel
                    } else {
                        // The dynamic list is fetched again for each shortcut, so a shortcut added
                        // earlier in this loop is seen as existing.
                        val currentDynamicShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
                        var found = false
                        for (dynamicShortcut in currentDynamicShortcuts) {
                            if (shortcutInfoCompat.id == dynamicShortcut.id) {
                                found = true
                            }
                        }
                        // A shortcut whose id already exists is updated in place; a new one is
                        // first reported through trackShortcutEvent with forceUpdate and then
                        // added.
                        if (found) {
                            val logMessage = StringDecoder.decode("") + shortcutInfoCompat.shortLabel
                            ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfoCompat))
                        } else {
                            val logMessage = StringDecoder.decode("") + shortcutInfoCompat.shortLabel
                            ShortcutHelper.trackShortcutEvent(StringDecoder.decode(""), shortcutInfoCompat.shortLabel.toString(), forceUpdate)
                            ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcutInfoCompat))
                        }
                    }
                } catch (e: Exception) {
                    // Failures are caught per shortcut, so one failing shortcut does not stop the
                    // rest.
                    e.printStackTrace()
                    StringDecoder.decode("")
                }
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        // Queues for removal every defined shortcut whose id is missing from activeShortcuts,
        // using i as a flag that stays 1 when nothing matches. For example, definitions A, B and C
        // with A and C active queue only B.
        for (shortcutItem in shortcutDefs) {
            var i = 1
            for (shortcutInfoCompat in activeShortcuts) {
                if (shortcutItem.shortcutId == shortcutInfoCompat.id) {
                    i = 0
                }
            }
            if (i != 0) {
                removeShortcuts.add(shortcutItem)
            }
        }
        // The removal call is made only when something is queued.
        if (removeShortcuts.isNotEmpty()) {
            StringDecoder.decode("")
            val logMessage = StringDecoder.decode("") + removeShortcuts.size
            ShortcutHelper.removeShortcuts(context, removeShortcuts)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
