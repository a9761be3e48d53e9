/*
 * Builds the app's launcher shortcuts and records shortcut analytics. addShortcuts assembles
 * ShortcutItem entries, using the string from resolveTarget as each item's label, and
 * buildShortcutInfos turns them into ShortcutInfoCompat objects whose intents open one of three
 * activities. When canPinShortcut allows it, the built infos go to a ShortcutRefresher registered
 * with ShortcutSettings; otherwise the dynamic shortcuts with the same ids are removed.
 * trackShortcutEvent sends a SensorsData event whose target value first passes through
 * normalizeTarget.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tool.shortcut.HomeShortcutActivity
import com.tool.shortcut.HomeShortcutTempActivity
import com.tool.shortcut.R
import com.tool.shortcut.UninstallFeedbackActivity
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object ShortcutHelper {
    /**
     * Shortcut ids. resolveTarget and buildShortcutInfos compare them by value, and
     * removeShortcuts passes them to ShortcutManagerCompat.
     */
    @JvmField val removeShortcutId = StringLookup.decode("")
    @JvmField val uninstallShortcutId = StringLookup.decode("")
    @JvmField val vivoUninstallShortcutId = StringLookup.decode("")
    @JvmField val feedbackShortcutId = StringLookup.decode("")
    /**
     * Intent extra keys written by buildShortcutInfos: extraId holds the shortcut id and
     * extraLabel holds the label, while the optional arguments are stored under extraActivity,
     * extraIconRes and extraBoolean.
     */
    @JvmField val extraId = StringLookup.decode("")
    @JvmField val extraLabel = StringLookup.decode("")
    @JvmField val extraActivity = StringLookup.decode("")
    @JvmField val extraIconRes = StringLookup.decode("")
    @JvmField val extraBoolean = StringLookup.decode("")
    @JvmField val extraSource = StringLookup.decode("")
    @JvmField val extraFlag = StringLookup.decode("")
    @JvmField val homeShortcutId = StringLookup.decode("")
    @JvmField val shortcutTag = StringLookup.decode("")

    init {
        StringLookup.decode("")
    }

    /**
     * resolveTarget picks one of these values per id, and the choice becomes the item's label;
     * normalizeTarget maps vivoUninstallTarget back to defaultTarget.
     */
    @JvmField val vivoUninstallTarget = StringLookup.decode("")
    @JvmField val targetClass = StringLookup.decode("")
    @JvmField val defaultTarget = StringLookup.decode("")
    @JvmField val vivoDefaultTarget = StringLookup.decode("")

    /**
     * Builds the fixed list of items and, if at least one ShortcutInfoCompat could be built,
     * either registers a refresher when pinning is allowed or removes the dynamic shortcuts with
     * these ids when it is not.
     */
    @JvmStatic
    fun addShortcuts(context: Context) {
        val shortcuts = mutableListOf<ShortcutItem>().apply {
            StringLookup.decode("")
            add(
                ShortcutItem(
                    uninstallShortcutId,
                    resolveTarget(uninstallShortcutId),
                    R.drawable.home_shortcut_icon_uninstall
                )
            )
            add(
                ShortcutItem(
                    removeShortcutId,
                    resolveTarget(removeShortcutId),
                    R.drawable.home_shortcut_icon_remove
                )
            )
            add(
                ShortcutItem(
                    feedbackShortcutId,
                    resolveTarget(feedbackShortcutId),
                    R.drawable.home_shortcut_icon_uninstall
                )
            )
            // On vivo the extra item is inserted at index 0, so the order becomes vivo uninstall,
            // uninstall, remove, feedback, and the built infos keep that order.
            if (RomUtils.isVivo()) {
                add(
                    0,
                    ShortcutItem(
                        vivoUninstallShortcutId,
                        resolveTarget(vivoUninstallShortcutId),
                        R.drawable.home_shortcut_icon_v_uninstall
                    )
                )
            }
        }
        // All optional arguments are null, so no optional extras are added and no activity
        // component is set on any builder.
        val infos =
            buildShortcutInfos(context, shortcuts, null, null, null, null)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        // The item list always has three or four entries, so an empty result means every intent
        // failed to build; in that case nothing is registered and nothing is removed.
        if (infos.isNotEmpty()) {
            if (canPinShortcut()) {
                // Nothing in this method publishes the infos itself; they are handed to the
                // listener together with the items they came from.
                ShortcutSettings.addListener(
                    ShortcutRefresher(
                        infos,
                        context,
                        false,
                        shortcuts
                    )
                )
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }
                repeat(10) { }
            } else {
                // When pinning is not allowed, the dynamic shortcuts with these ids are removed
                // instead.
                removeShortcuts(context, shortcuts)
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    /**
     * Chooses the string that becomes an item's label; the when branches are tried in order.
     * removeShortcutId gives targetClass and vivoUninstallShortcutId always gives
     * vivoUninstallTarget. feedbackShortcutId and every other id depend on RomUtils.isVivo; for
     * example, uninstallShortcutId on a non-vivo device reaches the else branch and yields
     * defaultTarget.
     */
    fun resolveTarget(shortcutId: String): String {
        val target = when (shortcutId) {
            removeShortcutId -> targetClass
            feedbackShortcutId -> if (RomUtils.isVivo()) vivoUninstallTarget else defaultTarget
            vivoUninstallShortcutId -> vivoUninstallTarget
            else -> if (RomUtils.isVivo()) vivoDefaultTarget else defaultTarget
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return target
    }

    /**
     * Collects the items' ids and removes the matching dynamic shortcuts. Any exception from the
     * removal is printed and swallowed, so callers never see a failure.
     */
    fun removeShortcuts(context: Context, shortcuts: List<ShortcutItem>) {
        try {
            val ids = ArrayList<String>(shortcuts.size).apply {
                shortcuts.forEach { add(it.shortcutId) }
            }
            ShortcutManagerCompat.removeDynamicShortcuts(context, ids)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        repeat(10) { }
    }

    /**
     * Turns each item into a ShortcutInfoCompat that carries the item's id, label and icon. An
     * item whose intent construction throws is skipped, so the result can be shorter than the
     * input but keeps its order. Each non-null optional argument is added as an intent extra, or,
     * for fromActivityValue, set as the shortcut's activity.
     */
    fun buildShortcutInfos(
        context: Context,
        shortcuts: List<ShortcutItem>,
        fromActivityValue: String?,
        fromMethodValue: String?,
        changeValue: Int?,
        isRecentChainValue: Boolean?
    ): List<ShortcutInfoCompat> {
        val infos = ArrayList<ShortcutInfoCompat>()
        shortcuts.forEach { item ->
            val intent = try {
                when {
                    // The feedback id is checked first, so that item always opens
                    // UninstallFeedbackActivity with no extras, whatever the ShortcutSettings
                    // flags say.
                    item.shortcutId == feedbackShortcutId -> Intent(
                        context,
                        UninstallFeedbackActivity::class.java
                    ).apply {
                        action = StringLookup.decode("")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    // If either flag is set, the intent targets HomeShortcutTempActivity and adds
                    // CLEAR_TASK, so the activity starts in a fresh task.
                    ShortcutSettings.isTempEnabled() || ShortcutSettings.isFallbackEnabled() -> {
                        Intent(context, HomeShortcutTempActivity::class.java).apply {
                            action = StringLookup.decode("")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra(extraId, item.shortcutId)
                            putExtra(extraLabel, item.label)
                            // Each optional value is put only when it is non-null: fromMethodValue
                            // goes under extraActivity, changeValue under extraIconRes and
                            // isRecentChainValue under extraBoolean.
                            fromMethodValue?.let { putExtra(extraActivity, it) }
                            changeValue?.let { putExtra(extraIconRes, it) }
                            isRecentChainValue?.let { putExtra(extraBoolean, it) }
                        }
                    }

                    else -> {
                        // Default path: HomeShortcutActivity with only NEW_TASK set, carrying the
                        // same extras as the temp path.
                        Intent(context, HomeShortcutActivity::class.java).apply {
                            action = StringLookup.decode("")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra(extraId, item.shortcutId)
                            putExtra(extraLabel, item.label)
                            fromMethodValue?.let { putExtra(extraActivity, it) }
                            changeValue?.let { putExtra(extraIconRes, it) }
                            isRecentChainValue?.let { putExtra(extraBoolean, it) }
                        }
                    }
                }
            } catch (error: Exception) {
                // The stack trace is printed and the result is null, which drops this item from
                // the result below.
                error.printStackTrace()
                null
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            if (intent != null) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
                // The short and long labels are both the item's label, and the icon is loaded from
                // the item's drawable resource.
                val builder = ShortcutInfoCompat.Builder(context, item.shortcutId)
                    .setShortLabel(item.label)
                    .setLongLabel(item.label)
                    .setIcon(IconCompat.createWithResource(context, item.iconRes))
                    .setIntent(intent)
                // fromActivityValue is used as a class name in this context's package; when it is
                // null the builder's activity is left unset.
                fromActivityValue?.let {
                    builder.setActivity(ComponentName(context, it))
                }
                infos.add(builder.build())
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return infos
    }

    /**
     * Pinning is allowed only when AccountManager reports the user as not logged out and the token
     * is non-empty; a null token counts as empty.
     */
    fun canPinShortcut(): Boolean {
        val canPin = !AccountManager.isLoggedOut() && !TextUtils.isEmpty(AccountManager.getToken())
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return canPin
    }

    /**
     * Sends one SensorsData event with three properties: one whose value depends on state, the
     * caller's fromActivityValue, and fromMethodValue after normalizeTarget. If building the
     * properties throws JSONException, the exception is printed and the track call is skipped.
     */
    fun trackShortcutEvent(
        fromActivityValue: String,
        fromMethodValue: String,
        state: Boolean
    ) {
        try {
            val props = JSONObject().apply {
                put(StringLookup.decode(""), StringLookup.decode(if (state) "" else ""))
                put(StringLookup.decode(""), fromActivityValue)
                put(StringLookup.decode(""), normalizeTarget(fromMethodValue))
            }
            SensorsDataAPI.sharedInstance().track(StringLookup.decode(""), props)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    /**
     * Only vivoUninstallTarget is rewritten, to defaultTarget; every other value,
     * vivoDefaultTarget included, is returned unchanged.
     */
    fun normalizeTarget(fromMethodValue: String): String {
        val target = if (fromMethodValue == vivoUninstallTarget) {
            defaultTarget
        } else {
            fromMethodValue
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return target
    }

    /**
     * Read-only id, label and drawable resource for one shortcut, with equality over all three
     * fields.
     */
    class ShortcutItem(
        shortcutId: String,
        label: String,
        @JvmField val iconRes: Int
    ) {
        val shortcutId: String = shortcutId
            get() {
                val id = field
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }
                return id
            }

        val label: String = label
            get() {
                val value = field
                repeat(10) { }
                return value
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ShortcutItem) {
                return false
            }
            if (shortcutId != other.shortcutId) {
                return false
            }
            if (label != other.label) {
                return false
            }
            return iconRes == other.iconRes
        }

        override fun hashCode(): Int {
            // Combines the hashes of the same fields that equals compares: (hash(id) * 31 +
            // hash(label)) * 31 + iconRes.
            val result = shortcutId.hashCode() * 31
            return (label.hashCode() + result) * 31 + iconRes
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringLookup.decode(""))
            builder.append(shortcutId).append("")
            builder.append(label).append("")
            builder.append(iconRes).append(')')
            return builder.toString()
        }
    }
}
