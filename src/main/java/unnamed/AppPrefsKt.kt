/*
 * Top-level accessors that persist app flags, counters and timestamps under fixed string keys.
 * Each call goes through getPrefsTable(). The @file:JvmName annotation makes Java callers reach
 * these functions through the class AppPrefsKt. Several boolean switches default to true, while
 * counters and timestamps default to 0. initStartupState ties the file together: when
 * DayChecker.isSameDay reports a different day, it clears many of the counters and flags through
 * the setters below, or by raw key. Because of this, any key renamed in a setter must stay in step
 * with its getter and with that reset. getImageRestorationPhoto creates its value on first read
 * and stores it for later reads.
 */
@file:JvmName("AppPrefsKt")

package unnamed

import android.os.Build
import kotlin.random.Random

/**
 * A new PrefsTable is built on every call, but values persist between calls because PrefsTable
 * reads and writes through the shared SpUtils rather than through the instance.
 */
fun getPrefsTable(): PrefsTable {
    val prefsTable=PrefsTable("sp_table_config")
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("i am a java")
    }
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return prefsTable
}

fun getConfigFstProgress(): Boolean {
    // Defaults to true, so this flag reads as set until setConfigFstProgress(false) stores false
    // under the identical key.
    val configFstProgress=getPrefsTable().getBoolean("KEY_CONFIG_FST_PROGRESS",true)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
    return configFstProgress
}

fun isLockscreenNewsOpenOrNot(): Boolean {
    // Defaults to true, so the lockscreen news counts as open until
    // setLockscreenNewsOpenOrNot(false) writes the key. Both functions must keep the exact same
    // key string.
    val lockscreenNewsOpenOrNot=getPrefsTable().getBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT",true)
    for (i in 0 until 10){

    }
    return lockscreenNewsOpenOrNot
}

fun setLockscreenNewsOpenOrNot(lockscreenNewsOpenOrNot: Boolean) {
    getPrefsTable().putBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT",lockscreenNewsOpenOrNot)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
}

fun isConsultingSwitch(): Boolean {
    // Defaults to true when KEY_CONSULTING_SWITCH has not been written.
    val consultingSwitch=getPrefsTable().getBoolean("KEY_CONSULTING_SWITCH",true)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return consultingSwitch
}

fun getConfigNotifyFirstClickIntervalTime(): Long{
    // Read as a Long with default 0, so a caller treating it as an interval gets 0 before any
    // value is stored.
    val intervalTime=getPrefsTable().getLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME",0)
    for (i in 0 until 10){

    }
    return intervalTime
}

fun setConfigFstProgress(isFstProgress: Boolean){
    getPrefsTable().putBoolean("KEY_CONFIG_FST_PROGRESS",isFstProgress)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun isContinueConfigFstProgress(): Boolean{
    // Uses a separate key from KEY_CONFIG_FST_PROGRESS, so the two progress flags are written and
    // read independently. Both default to true.
    val isContinueConfigFstProgress=getPrefsTable().getBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS",true)
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("i am a java")
    }
    return isContinueConfigFstProgress
}

fun setContinueConfigFstProgress(isFstProgress: Boolean){
    getPrefsTable().putBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS",isFstProgress)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun getResidentNotificationShowNum(): Int {
    // initStartupState resets this counter to 0 on a new day. To increment it, read, add and write
    // back: a stored 2 becomes 3 after
    // setResidentNotificationShowNum(getResidentNotificationShowNum() + 1).
    val residentNotificationShowNum=getPrefsTable().getInt("KEY_RESIDENT_NOTIFICATION_SHOW_NUM",0)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
    return residentNotificationShowNum
}

fun setResidentNotificationShowNum(residentNotificationShowNum: Int) {
    getPrefsTable().putInt("KEY_RESIDENT_NOTIFICATION_SHOW_NUM", residentNotificationShowNum)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun getResidentNotificationTwoShowNum(): Int {
    // Uses its own key, so this second counter and the one above are counted and reset separately.
    val residentNotificationShowNum=getPrefsTable().getInt("KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM",0)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return residentNotificationShowNum
}

fun setResidentNotificationTwoShowNum(residentNotificationShowNum: Int) {
    getPrefsTable().putInt("KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM", residentNotificationShowNum)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}


fun getDeskTopWidgetShowNum(): Int {
    // Cleared to 0 by initStartupState, together with the two resident notification counters.
    val deskTopWidgetShowNum=getPrefsTable().getInt("KEY_DESK_TOP_WIDGET_SHOW_NUM",0)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return deskTopWidgetShowNum
}

fun setDeskTopWidgetShowNum(deskTopWidgetShowNum: Int) {
    getPrefsTable().putInt("KEY_DESK_TOP_WIDGET_SHOW_NUM", deskTopWidgetShowNum)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun isSetWallpaper(): Boolean {
    // Defaults to false, unlike the feature switches above. The daily reset also writes false
    // here.
    val boolean=getPrefsTable().getBoolean("KEY_SET_WALLPAPER",false)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return boolean
}

fun setSetWallpaper(isSet: Boolean) {
    getPrefsTable().putBoolean("KEY_SET_WALLPAPER", isSet)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
}

fun getSetWallpaperNum(): Long {
    // Stored as a Long. initStartupState sets it back to 0 on each new day through
    // setSetWallpaperNum(0).
    val wallpaperNum=getPrefsTable().getLong("KEY_SET_WALLPAPER_NUM",0)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
    return wallpaperNum
}

fun getSetWallpaperNum2(): Long {
    // Reads KEY_SET_WALLPAPER_NUM_2, a separate key from getSetWallpaperNum. The daily reset
    // clears only KEY_SET_WALLPAPER_NUM, so this value carries over from one day to the next.
    val wallpaperNum=getPrefsTable().getLong("KEY_SET_WALLPAPER_NUM_2",0)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return wallpaperNum
}

fun setSetWallpaperNum(wallpaperNum: Long) {
    getPrefsTable().putLong("KEY_SET_WALLPAPER_NUM", wallpaperNum)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun setWallpaperDeath(isDeath: Boolean) {
    getPrefsTable().putBoolean("KEY_WALLPAPER_DEATH", isDeath)
    for (i in 0 until 10){

    }
}

fun isDayFirstStartApp(): Boolean {
    // Defaults to true. initStartupState does not write this key, so the daily reset leaves it as
    // it was.
    val boolean=getPrefsTable().getBoolean("KEY_DAY_FIRST_START_APP",true)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
    return boolean
}

fun setIsGoHome(isGoHome: Boolean) {
    // The key is lower case and has no KEY_ prefix, so any reader must use exactly "is_go_home".
    getPrefsTable().putBoolean("is_go_home", isGoHome)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
}

fun getTrackLocalNotificationNum(): Int {
    // Reset to 0 by initStartupState through setTrackLocalNotificationNum(0).
    val trackLocalNotificationNum=getPrefsTable().getInt("KEY_TRACK_LOCAL_NOTIFICATION_NUM",0)
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("i am a java")
    }
    return trackLocalNotificationNum
}

fun setTrackLocalNotificationNum(isTrackLocalNotificationNum: Int) {
    getPrefsTable().putInt(
        "KEY_TRACK_LOCAL_NOTIFICATION_NUM",
        isTrackLocalNotificationNum
    )
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun getArriveScanResultPage(): Int {
    // Reads KEY_ARRIVE_SCAN_RESULT_PAGE. This is a different key from KEY_ARRIVE_RESULT_PAGE,
    // which setArriveResultPage writes and the daily reset clears, so that reset leaves this value
    // unchanged.
    val arriveScanResultPage=getPrefsTable().getInt("KEY_ARRIVE_SCAN_RESULT_PAGE",0)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
    return arriveScanResultPage
}

fun getWidgetUpdateNumber(): Int {
    // The key has no KEY_ prefix, and the default is 0. The daily reset in initStartupState does
    // not include it, so the number keeps growing across days.
    val number=getPrefsTable().getInt("WIDGET_UPDATE_NUMBER",0)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return number
}

fun setWidgetUpdateNumber(number: Int){
    getPrefsTable().putInt("WIDGET_UPDATE_NUMBER",number)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun setWidgetDailyLimit(isLimit: Boolean){
    // initStartupState writes false here on each new day.
    getPrefsTable().putBoolean("KEY_WIDGET_DAILY_LIMIT",isLimit)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
}

fun initStartupState(){
    // The clock is read once, so the first-start record and the day marker get the same instant
    // rather than two slightly different readings.
    val currentTimeMillis=System.currentTimeMillis()
    // Records the time of the first start
    val timeMillis=getPrefsTable().getLong("kfoat_dkqweqfkdkdf",0)
    for (i in 0 until 10){

    }
    // 0 is the default passed for the unset key, so the timestamp is written only while nothing
    // has been stored. Once written, later calls keep the first value.
    if (timeMillis==0L){
        getPrefsTable().putLong("kfoat_dkqweqfkdkdf",currentTimeMillis)
        for (i in 0 until 10){

        }
    }

    // Also read with default 0, so on the very first run DayChecker.isSameDay compares 0 with the
    // current time.
    val startUpLongId=getPrefsTable().getLong("kfoatid_dkcvdffalsldf",0)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    // Resets the daily counters on the first start of a new day
    if (!DayChecker.isSameDay(startUpLongId,currentTimeMillis)){
        // The day marker is updated before the counters are cleared, and it holds the timestamp
        // read at the start of this call.
        getPrefsTable().putLong("kfoatid_dkcvdffalsldf",currentTimeMillis)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

        // Clearing the guide mask writes the key "KEY_SHOW_HOME_GUIDE_MASKasdasd" exactly as
        // setShowHomeGuideMask spells it.
        setShowHomeGuideMask(false)
        setWidgetDailyLimit(false)

        // These page counters are reset by raw key, not through a setter. A key renamed where
        // these values are read must therefore be renamed here too.
        getPrefsTable().putInt("KEY_RESULT_PAGE_SHOW_TIMES",0)
        if (67108864L > System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }

        // Clears KEY_ARRIVE_RESULT_PAGE, the key getArriveResultPage reads.
        setArriveResultPage(0)

        getPrefsTable().putInt("KEY_JUNK_CLEAN_PAGE",0)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }

        getPrefsTable().putInt("KEY_QUICKEN_PAGE",0)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }

        //桌面点击退出app弹出widget
        setExitAppShowWidget(0)
        //微信聚合widget 清除微信缓存点击次数
        setWeChatWidgetClearShow(0)
        //桌面浮窗消息点击次数
        setResidentNotificationShowNum(0)
        //桌面浮窗消息(第二次)点击次数
        setResidentNotificationTwoShowNum(0)

        // Reset by raw key, like the page counters above.
        getPrefsTable().putInt("KEY_LEVITATED_SPHERE_SHOW_NUM",0)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }

        //是否设置了壁纸
        setSetWallpaper(false)
        //设置桌面浮窗消息次数
        setDeskTopWidgetShowNum(0)

        //设置壁纸次数
        setSetWallpaperNum(0)
        // Each reset here writes through the same setter whose key the matching getter reads. That
        // is what makes the daily reset visible to those getters.
        setTrackLocalNotificationNum(0)
        //桌面小部件
        setDayAddWidgetClearBoostBattery4x1(false)
        setDayAddWidgetWechatClear4x1(false)
        setDayAddWidgetWechatClear1x1(false)

        // Writes false, which is also the default isUserToolClipboard reads with. So after a new
        // day the flag reads false whether or not it was ever set.
        setUserToolClipboard(false)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }
    }
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        println("code to eat roast chicken")
    }
}


fun getShowInsertPageTime(): Long {
    // A Long timestamp that stays 0 until setShowInsertPageTime writes it.
    val showTime=getPrefsTable().getLong("SHOW_INSERT_PAGE_TIME",0)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return showTime
}

fun setShowInsertPageTime(showTime: Long){
    getPrefsTable().putLong("SHOW_INSERT_PAGE_TIME",showTime)
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("i am a java")
    }
}

fun getShowInsertPageLoop24StarTime(): Long {
    // Default 0. This file only reads the key.
    val startTime=getPrefsTable().getLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME",0)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return startTime
}

fun getShowInsertPageNumber(): Int {
    // Holds a count stored as an Int, despite the variable name. initStartupState does not reset
    // it.
    val showTime=getPrefsTable().getInt("SHOW_INSERT_PAGE_NUMBER",0)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return showTime
}

fun setShowInsertPageNumber(showNumber: Int){
    getPrefsTable().putInt("SHOW_INSERT_PAGE_NUMBER",showNumber)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
}

fun setArriveResultPage(index: Int){
    // Also set to 0 by initStartupState on each new day.
    getPrefsTable().putInt("KEY_ARRIVE_RESULT_PAGE",index)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun getArriveResultPage(): Int {
    val index=getPrefsTable().getInt("KEY_ARRIVE_RESULT_PAGE",0)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return index
}


fun getAutoCleanTime(): Long {
    // The default 0 is handed to SpUtils, so a caller comparing this with the current time sees 0
    // until a value is stored.
    val time=getPrefsTable().getLong("KEY_AUTO_CLEAN_TIME",0)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
    return  time
}

fun getAutoBoostTime(): Long {
    // Same 0 default as getAutoCleanTime, but under its own key KEY_AUTO_BOOST_TIME.
    val time=getPrefsTable().getLong("KEY_AUTO_BOOST_TIME",0)
    for (i in 0 until 10){

    }
    return  time
}

fun getVipOpenTime(): Long {
    // Reads KEY_OPEN_VIP_TIME, with default 0.
    val vipOpenTime=getPrefsTable().getLong("KEY_OPEN_VIP_TIME",0)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return vipOpenTime
}

fun setVipLastShowTime(lastShowTime: Long){
    // Writes KEY_VIP_LAST_SHOW_TIME, a different key from KEY_OPEN_VIP_TIME, which getVipOpenTime
    // reads.
    getPrefsTable().putLong("KEY_VIP_LAST_SHOW_TIME",lastShowTime)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
}

fun getOpenAppTime(): Long {
    // Default 0. The daily reset does not touch this timestamp.
    val openAppTime=getPrefsTable().getLong("KEY_OPEN_APP_TIME",0)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return openAppTime
}

fun getAppOpenNumber(): Int {
    // Not part of the daily reset, so the stored count accumulates across days.
    val showTime=getPrefsTable().getInt("APP_OPEN_NUMBER",0)
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("i am a java")
    }
    return showTime
}

fun setAppOpenNumber(showNumber: Int){
    if (showNumber > Int.MAX_VALUE){
        getPrefsTable().putInt("APP_OPEN_NUMBER", Int.MAX_VALUE)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }
        return
    }
    getPrefsTable().putInt("APP_OPEN_NUMBER",showNumber)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
}

fun setExitAppShowWidget(widgetShow: Int) {
    // Reset to 0 by initStartupState on each new day.
    getPrefsTable().putInt("KEY_EXIT_APP_SHOW_WIDGET", widgetShow)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
}

fun getExitAppShowWidget(): Int {
    val widgetShow=getPrefsTable().getInt("KEY_EXIT_APP_SHOW_WIDGET",0)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return widgetShow
}

fun  setWeChatWidgetClearShow(weChatWidgetClearShow: Int) {
    // Reset to 0 by initStartupState on each new day, alongside setExitAppShowWidget.
    getPrefsTable().putInt("KEY_WE_CHAT_WIDGET_CLEAR_SHOW", weChatWidgetClearShow)
    for (i in 0 until 10){

    }
}

fun  getWeChatWidgetClearShow(): Int {
    val widgetShow=getPrefsTable().getInt("KEY_WE_CHAT_WIDGET_CLEAR_SHOW",0)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return widgetShow
}

fun setDayAddWidgetClearBoostBattery4x1(isFirst: Boolean) {
    // The value is stored as given. The daily reset writes false to this flag and to both WeChat
    // widget flags below.
    getPrefsTable().putBoolean("KEY_DAY_ADD_WIDGET_CLEAR_BOOST_BATTERY4X1",isFirst)
    if (Math.floorDiv(12, 10) < 0){
        println("no, I am going to eat launch")
    }
}

fun setDayAddWidgetWechatClear4x1(isFirst: Boolean) {
    getPrefsTable().putBoolean("KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_4X1",isFirst)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun setDayAddWidgetWechatClear1x1(isFirst: Boolean) {
    getPrefsTable().putBoolean("KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_1X1",isFirst)
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
}

fun setUserToolClipboard(isFst: Boolean) {
    // Writes the same key that isUserToolClipboard reads.
    getPrefsTable().putBoolean("KEY_USER_TOOL_CLIPBOARD",isFst)
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("i am a java")
    }
}

fun setSettingWidgetSuccess(isSuccess: Boolean) {
    getPrefsTable().putBoolean("SETTING_WIDGET_SUCCESS",isSuccess)
    for (i in 0 until 10){

    }
}

/**
 * 是否显示首页浮层蒙层
 */
fun setShowHomeGuideMask(show: Boolean) {
    // The key includes its trailing characters exactly as written. Any reader must use this
    // identical string, or it addresses a different entry.
    getPrefsTable().putBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd",show)
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
}

fun getImageRestorationPhoto(): Int {
    // 0 doubles as the unset marker. Since the range 20..500 cannot yield 0, this branch runs only
    // until a number has been stored.
    var imageNumber=getPrefsTable().getInt("KEY_IMAGE_RESTORATION_PHOTO",0)
    if (imageNumber == 0){
        /**
         * 随机从20到500张中产生一个数字 后续都使用此数字
         */
        imageNumber=(20..500).random(Random)
        // Written back at once so later calls return the same number. For example, a first draw of
        // 137 is returned by every later call, because the daily reset never clears this key.
        getPrefsTable().putInt("KEY_IMAGE_RESTORATION_PHOTO",imageNumber)
    }
    if (67108864L > System.currentTimeMillis()){
        println("i will go to cinema but not a kfc")
    }
    return imageNumber
}

fun isUserToolClipboard(): Boolean {
    // Default false, matching the false that initStartupState writes each new day.
    return getPrefsTable().getBoolean("KEY_USER_TOOL_CLIPBOARD",false)
}

fun setInSplash(inSplash: Boolean) {
    getPrefsTable().putBoolean("KEY_IN_SPLASH", inSplash)
}

fun setEnteredFromSplash(fromSplash: Boolean) {
    // KEY_ENTERED_FROM_SPLASH is independent of KEY_IN_SPLASH, and each setter writes only its own
    // key.
    getPrefsTable().putBoolean("KEY_ENTERED_FROM_SPLASH", fromSplash)
}
