/*
 * Splash screen that runs the privacy step, an optional wallpaper prompt and the first routing of
 * the app. onCreate binds one of two startup views, chosen by VIP ticket mode, and registers this
 * activity as its finish callback. It then hands the activity to startupCallback, whose
 * onPrivacyChecked does one-time setup, reporting and ad loading. When the startup view finishes,
 * onStartupFinish either requests a wallpaper with code 1001, resumed in onActivityResult, or
 * calls startMainFlow directly. startMainFlow resolves external routes or starts HomeActivity, and
 * a navigation made while the app is backgrounded is parked in pendingNavigation and replayed by
 * onResume.
 */
package com.lorvaria.cleaner.launch.common;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.RomUtils;
import com.business.toolclipboard.Clipboard;
import com.dip.gtsdetect.R;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.utils.CleanerSpUtil;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.home.vm.HomeViewModel;
import com.alnerex.LocalTabUtil;
import com.lorvaria.cleaner.launch.view.StartupView;
import com.lorvaria.cleaner.launch.view.VipTicketStartupView;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetWeChatClear1X1;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetWeChatClear4X1;
import com.lorvaria.cleaner.xmwakeup.XmWakeUpManager;
import com.velratix.agreement.dialog.AgreementDialog;
import com.velratix.agreement.dialog.CheckShowBusinessPrivacyUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.text.StringsKt;

import unnamed.AppStats;
import unnamed.LoadingIndicator;
import unnamed.AnalyticsTracker;
import unnamed.DeferredInitCallback;
import unnamed.StartupEvent;
import unnamed.MemoryInfo;
import unnamed.AppConfigCallback;
import unnamed.DeferredInitTask;
import unnamed.LaunchCounter;
import unnamed.StartupPrivacyHandler;
import unnamed.UserGroupCallback;
import unnamed.StringLookup;
import unnamed.StartupRunnable;
import unnamed.AppVisibility;
import unnamed.AccountManager;
import unnamed.ActivityHelper;
import unnamed.StorageInfo;
import unnamed.SizeFormatter;
import unnamed.EventDispatcher;
import unnamed.EventTracker;
import unnamed.AppPrefsKt;
import unnamed.PrefsTable;
import unnamed.StartupFinishCallback;
import unnamed.ResidentNotification;
import unnamed.AgreementCallback;
import unnamed.LaunchFlags;
import unnamed.SpUtils;
import unnamed.TextBuilders;
import unnamed.ActivityWatcher;
import unnamed.DeviceCompat;
import unnamed.LoginEntry;
import unnamed.AppInitializer;
import unnamed.AppContext;
import unnamed.AppUtils2;
import unnamed.SdkInitializer;
import unnamed.DeferredInitializer;
import unnamed.StatsReporter;
import unnamed.LaunchSource;
import unnamed.AppUtils3;
import unnamed.BoostManager;
import unnamed.StartupNotifier;
import unnamed.SizeGrade;
import unnamed.WidgetHelper;
import unnamed.ServiceLocator;
import unnamed.ApiRequest;
import unnamed.FlagReporter;
import unnamed.PageLogger;
import unnamed.EventReporter;

/**
 * Registered under this ARouter path, so other code can open the splash by route string and have
 * routeUri, path, from and pageTag injected from the extras.
 */
@Route(path = "/app/CleanerADStartActivity")
public class CleanerADStartActivity extends AppCompatActivity implements StartupFinishCallback {
    public static final String TAG = StringLookup.decode("");
    /**
     * Int extra read by startMainFlow; any value other than the default -1 selects the action
     * branch instead of routeUri/path routing.
     */
    public static final String EXTRA_ACTION_TYPE = StringLookup.decode("");
    public static final String EXTRA_ACTION_VALUE = StringLookup.decode("");
    public StartupView startupView;
    public VipTicketStartupView vipTicketStartupView;
    /**
     * Set once by startMainFlow so the flow runs at most once per instance, even though both
     * onStartupFinish and onActivityResult can call it.
     */
    public boolean started;
    /**
     * routeUri takes precedence over path in startMainFlow; whichever is set is opened just before
     * HomeActivity is started.
     */
    @Autowired(name = "routeUri")
    public Uri routeUri = null;
    @Autowired(name = "path")
    public String path = null;
    @Autowired(name = "from")
    public String from = null;
    @Autowired
    public String pageTag = null;
    /**
     * Starts true, but onCreate overwrites it with the stored consent. Its value picks which
     * looked-up label is reported for wallpaper events.
     */
    public boolean privacyAccepted = true;
    public HomeViewModel homeViewModel;
    public boolean firstResume = true;

    /**
     * Set by navigateToHome when it has to defer. onResume replays the call with
     * pendingFromSplash, and finish clears it so a finished splash never navigates again.
     */
    public boolean pendingNavigation = false;
    public boolean pendingFromSplash = false;

    static {
        StringLookup.decode("");
    }

    /**
     * Besides finishing, drops any deferred home navigation and marks the splash as inactive for
     * WidgetHelper, mirroring the true set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        pendingNavigation = false;
        WidgetHelper.Companion.setSplashActive(false);
    }

    /**
     * Starts HomeActivity in a new task carrying the splash flag, from and pageTag, then finishes.
     * When an account is logged in but the app is in the background, it records the request and
     * returns instead, so onResume can retry.
     */
    public final void navigateToHome(boolean fromSplash) {
        // defer until the activity is resumed again
        if (AccountManager.isLoggedIn() && AppVisibility.getInstance().isBackground()) {
            pendingNavigation = true;
            pendingFromSplash = fromSplash;
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringLookup.decode(""), fromSplash);
        intent.putExtra(StringLookup.decode(""), from);
        intent.putExtra(StringLookup.decode(""), pageTag);
        // putExtras copies every extra of the launching intent after the three above, so an
        // incoming extra with the same key overwrites them.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }


    /**
     * Order of checks: the string action routes in handleIntentRoute come first and finish on a
     * match; then the int action extras; then routeUri or path. For example, an action type of 3
     * with action value 1 goes home only if AppStats has ready info, while any other action value
     * goes home at once.
     */
    public final void startMainFlow() {
        WidgetHelper.Companion.setSplashActive(false);
        LogUtils.log(StringLookup.decode(""), StringLookup.decode(""));
        // The guard is checked and set before any navigation, so a second caller returns
        // immediately.
        if (started) {
            return;
        }
        started = true;
        PageLogger.log(StringLookup.decode(""));
        FlagReporter.report(StringLookup.decode(""), true);
        AnalyticsTracker.track(StringLookup.decode(""));
        AppPrefsKt.setInSplash(false);
        AppPrefsKt.setEnteredFromSplash(true);
        // A true result means a screen was already started and this activity finished, so nothing
        // else may run.
        if (handleIntentRoute()) {
            return;
        }

        if (getIntent().getIntExtra(EXTRA_ACTION_TYPE, -1) != -1) {
            LogUtils.log(StringLookup.decode(""), StringLookup.decode(""));

            int actionValue = getIntent().getIntExtra(EXTRA_ACTION_VALUE, -1);
            if (actionValue == 1) {
                goHomeIfReady();
            } else {
                navigateToHome(true);
            }
        } else {
            // Both the routed screen and HomeActivity are started, the routed one first; with
            // neither set, only home opens.
            if (routeUri != null) {
                LogUtils.log(StringLookup.decode(""), StringLookup.decode("") + routeUri.toString());
                ARouter.getInstance().build(routeUri).navigation();
            } else if (path != null) {
                LogUtils.log(StringLookup.decode(""), StringLookup.decode("") + path);
                ARouter.getInstance().build(path).navigation();
            }
            navigateToHome(true);
        }
    }

    /**
     * Goes home with fromSplash false only when AppStats reports ready info; otherwise nothing
     * happens and the splash stays open.
     */
    public final void goHomeIfReady() {
        if (AppStats.getReadyInfo(getApplicationContext()) != null) {
            navigateToHome(false);
        }

    }

    /**
     * Reads two string extras. When the action is non-empty and the action value matches one of
     * the known values, it starts the target, finishes and returns true. The target is
     * HomeActivity with both values forwarded, or a fixed ARouter path. A non-empty action sets
     * LaunchSource.fromExternal even when no value matches and false is returned.
     */
    public final boolean handleIntentRoute() {
        String action = getIntent().getStringExtra(StringLookup.decode(""));
        String actionValue = getIntent().getStringExtra(StringLookup.decode(""));
        if (!TextUtils.isEmpty(action)) {
            LaunchSource.fromExternal = true;
            if (!TextUtils.isEmpty(actionValue)) {
                if (actionValue.equals(StringLookup.decode(""))) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra(StringLookup.decode(""), action);
                    intent.putExtra(StringLookup.decode(""), actionValue);
                    startActivity(intent);
                    finish();
                    return true;
                } else if (actionValue.equals(StringLookup.decode(""))) {
                    ARouter.getInstance().build(StringLookup.decode(""))
                            .navigation(this);
                    finish();
                    return true;
                } else if (actionValue.equals(StringLookup.decode(""))) {
                    ARouter.getInstance().build(StringLookup.decode(""))
                            .navigation(this);
                    finish();
                    return true;
                } else if (actionValue.equals(StringLookup.decode(""))) {
                    ARouter.getInstance().build(StringLookup.decode(""))
                            .navigation(this);
                    finish();
                    return true;
                } else if (actionValue.equals(StringLookup.decode(""))) {
                    // For this value an optional route extra picks the destination; a missing or
                    // empty one falls back to a fixed path, and one particular route is also
                    // tracked before it is opened.
                    String routePath = getIntent().getStringExtra(StringLookup.decode(""));
                    if (TextUtils.isEmpty(routePath)) {
                        ARouter.getInstance().build(StringLookup.decode(""))
                                .navigation(this);
                    } else {
                        if (routePath.equals(StringLookup.decode(""))) {
                            EventTracker.track(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""));
                        }
                        ARouter.getInstance().build(routePath).navigation(this);

                    }
                    finish();
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Starts whichever startup view is active, then, when the launch count is above 1 and the
     * device is not vivo, asks to pin at most one widget per call. It tries boost-battery 4x1,
     * WeChat 4x1 and WeChat 1x1 in that order, skipping any whose flag is set or that already
     * exists.
     */
    public final void checkWidgets() {
        invokeStaticFlag();
        PageLogger.log(StringLookup.decode(""));

        if (ServiceLocator.getInstance().getStartupService().isVipTicketMode()) {
            // Only the view matching the current mode was bound in onCreate, so the mode must be
            // the same here or the other field is null.
            vipTicketStartupView.start();
        } else {
            startupView.start();
        }

        if (LaunchCounter.getLaunchCount() > 1 && !RomUtils.isVivo()) {
            if (!SpUtils.getBoolean("KEY_DAY_ADD_WIDGET_CLEAR_BOOST_BATTERY4X1", false) && !WidgetHelper.hasWidget(this, WidgetClearBoostBattery4X1.class)) {
                WidgetHelper.Companion.requestPinBoostBatteryWidget(this);
                // After a pin request, the matching day flag is recorded through AppPrefsKt.
                AppPrefsKt.setDayAddWidgetClearBoostBattery4x1(true);
            } else if (!SpUtils.getBoolean("KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_4X1", false) && !WidgetHelper.hasWidget(this, WidgetWeChatClear4X1.class)) {
                WidgetWeChatClear4X1.Companion.requestPinWidget(this);
                AppPrefsKt.setDayAddWidgetWechatClear4x1(true);
            } else if (!SpUtils.getBoolean("KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_1X1", false) && !WidgetHelper.hasWidget(this, WidgetWeChatClear1X1.class)) {
                WidgetWeChatClear1X1.Companion.requestPinWidget(this);
                AppPrefsKt.setDayAddWidgetWechatClear1x1(true);
            }
        }
    }

    public final void invokeStaticFlag() {
        // reflectively calls a static boolean setter looked up by name
        try {
            Class<?> cls = Class.forName(StringLookup.decode(""));
            Method method = cls.getDeclaredMethod(StringLookup.decode(""), boolean.class);
            method.setAccessible(true);
            // A null receiver works because the looked-up method is static; any of the four
            // reflection failures is only printed and execution continues.
            method.invoke(null, true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a StartupRunnable holding this activity off the main thread; onPrivacyChecked calls
     * this last, after home data starts loading.
     */
    public final void startAdLoading() {
        AppUtils3.executeOnBackground(new StartupRunnable(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log(StringLookup.decode(""), StringLookup.decode("") + requestCode + StringLookup.decode("") + resultCode);
        // 1001 is the request code passed to requestSetWallpaper in onStartupFinish, so this
        // branch handles the return from that request.
        if (requestCode == 1001) {
            LogUtils.print(StringLookup.decode(""));
            BaseApplication.sFromWallpaperSetting = true;
            // sFromWallpaperSetting stays true for 20000 ms (20 s); then a main-thread runnable
            // resets it.
            AppUtils3.postDelayedToMain(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.sFromWallpaperSetting = false;
                }
            }, 20000L);
            AnalyticsTracker.trackWithValue(StringLookup.decode(""), StringLookup.decode(privacyAccepted ? "" : ""));
            // The result code is not checked. Whether a wallpaper is set is asked of the wallpaper
            // service, and that answer picks the stats call and the reported flag.
            boolean wallpaperSet = ServiceLocator.getInstance().getWallpaperService().isWallpaperSet(this);
            if (wallpaperSet) {
                StatsReporter.onWallpaperSet();
                LogUtils.log(StringLookup.decode(""), StringLookup.decode(""));
                AppContext.report(11481, StringLookup.decode(""));
            } else {
                StatsReporter.onWallpaperNotSet();
            }
            FlagReporter.report(StringLookup.decode(""), wallpaperSet);
            // Marks the wallpaper step done and continues into the main flow whatever the outcome.
            AppPrefsKt.setSetWallpaper(true);
            startMainFlow();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with finish, which resets this flag to false.
        WidgetHelper.Companion.setSplashActive(true);

        overridePendingTransition(-1, -1);

        // Draws behind a transparent status bar and a translucent navigation bar, so the splash
        // layout fills the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);

        // Must come before the findViewById calls below, which bind the startup views from this
        // layout.
        setContentView(R.layout.fq);

        LogUtils.log(StringLookup.decode(""), StringLookup.decode("") + toString());

        AppUtils2.setLaunchTime(System.currentTimeMillis());

        BoostManager.getInstance(this).cleanAsync();
        AppUtils2.putBoolean("KEY_IS_FIRST_SENSOR_APP_PAGE", false);
        LoadingIndicator.prepare();
        ActivityHelper.setup(this);

        homeViewModel = new HomeViewModel(CommonApp.getInstance().getApplication());
        CleanerSpUtil.Companion.init();
        // This extra is only logged and tracked here; the privacy handler receives its own
        // routeToHome flag.
        boolean routeToHome = getIntent().getBooleanExtra(StringLookup.decode(""), false);
        LogUtils.log(StringLookup.decode(""), StringLookup.decode("") + routeToHome);
        if (routeToHome) {
            AnalyticsTracker.trackRoute(StringLookup.decode(""));
        }

        // Only one startup view is bound, shown and given this activity as finish callback; the
        // other field stays null for the life of the activity.
        if (ServiceLocator.getInstance().getStartupService().isVipTicketMode()) {
            vipTicketStartupView = findViewById(R.id.fb_start_up_view);
            vipTicketStartupView.setVisibility(View.VISIBLE);
            vipTicketStartupView.setFinishCallback(this);
        } else {
            startupView = findViewById(R.id.start_up_view);
            startupView.setVisibility(View.VISIBLE);
            startupView.setFinishCallback(this);
        }


        // Reads stored consent once; the value feeds analytics and the wallpaper report labels.
        privacyAccepted = AppUtils2.isPrivacyAgreed(getApplication());
        AnalyticsTracker.setPrivacyAgreed(privacyAccepted);
        AppContext.init();
        // A hot launch only clears the one-shot flag; any other launch records that the app was
        // entered from the splash.
        if (LaunchFlags.hotLaunch) {
            LaunchFlags.hotLaunch = false;
        } else {
            AppPrefsKt.setEnteredFromSplash(true);
        }
        ServiceLocator.getInstance().getStartupService().handleIntent(getIntent());
        // startupCallback is a field initializer, so it already exists when onCreate hands it this
        // activity.
        startupCallback.start(this);
        ActivityWatcher.INSTANCE.attach(this);
        XmWakeUpManager.INSTANCE.handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, in onResume, startMainFlow and navigateToHome,
        // see the new intent instead of the original launch one.
        setIntent(intent);
        ServiceLocator.getInstance().getStartupService().handleIntent(getIntent());
        XmWakeUpManager.INSTANCE.handleIntent(getIntent());
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils2.setActive(AppStats.getContext(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
        AppPrefsKt.initStartupState();
        // Replays a navigation deferred while backgrounded; navigateToHome defers again if the app
        // is still in the background with a logged-in account.
        if (pendingNavigation) {
            navigateToHome(pendingFromSplash);
        }

        // While the intent carries this matching extra, every resume sets the stored flag and
        // refreshes the resident notification.
        if (getIntent().getStringExtra(StringLookup.decode("")) != null) {
            if (getIntent().getStringExtra(StringLookup.decode("")).equals(StringLookup.decode(""))) {
                SpUtils.putBoolean(StringLookup.decode(""), true);
                ResidentNotification.getInstance().refresh();
            }
        }
        StatsReporter.reportIntent(getIntent());
    }

    @Override
    public void onStartupFinish() {

        // The brand comparison ignores case, so any capitalisation of HONOR matches.
        if (RomUtils.isHuawei() && !StringsKt.equals("HONOR", Build.BRAND, true)) {
            startMainFlow();
        } else if (StringsKt.equals("HONOR", Build.BRAND, true) && !DeviceCompat.isSupported()) {
            startMainFlow();
        } else {
            ServiceLocator.getInstance().getWallpaperService().reportShow(StringLookup.decode(privacyAccepted ? "" : ""));

            if (AppPrefsKt.getSetWallpaperNum() < 2 && !ServiceLocator.getInstance().getWallpaperService().isWallpaperSet(this)) {
                LogUtils.log(TAG, StringLookup.decode(""));

                ServiceLocator.getInstance().getWallpaperService().requestSetWallpaper(this, 1001);
                CommonSettingConfig.getInstance().recordWallpaperRequest();
                // Two counters are raised: the second is written straight into the config table,
                // while only the first gates the prompt above.
                long setWallpaperNum2 = AppPrefsKt.getSetWallpaperNum2() + 1L;
                new PrefsTable("sp_table_config").putLong("KEY_SET_WALLPAPER_NUM_2", setWallpaperNum2);
                AppPrefsKt.setSetWallpaperNum(AppPrefsKt.getSetWallpaperNum() + 1L);
            } else {
                startMainFlow();
            }
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Supplies the agreement dialog and the post-consent startup work; it is built with the
     * activity, before onCreate passes it this activity.
     */
    public StartupPrivacyHandler startupCallback = new StartupPrivacyHandler() {

        @Override
        public void showAgreement(AgreementCallback callback) {
            if (CheckShowBusinessPrivacyUtil.isAllowedSign()) {
                AgreementDialog dialog = new AgreementDialog(
                        CleanerADStartActivity.this, CheckShowBusinessPrivacyUtil.getMatchedSignMd5());
                dialog.listener = new AgreementDialog.Listener() {
                    @Override
                    public void onAgree() {
                        callback.onResult(true);
                    }

                    @Override
                    public void onDisagree() {
                        callback.onResult(false);

                    }
                };
                dialog.show();
            }

        }

        @Override
        public boolean isAgreementRequired() {
            return CheckShowBusinessPrivacyUtil.isAllowedSign();
        }

        @Override
        public void onPrivacyChecked(boolean routeToHome) {
            AppUtils2.onPrivacyResult(CleanerADStartActivity.this, routeToHome);

            // The count is read under one looked-up key and written under startCountKey; the time
            // stamp is written only when the value read back is 1, e.g. a stored 0 becoming 1 on
            // the first start if both keys are the same.
            String startCountKey = StringLookup.decode("");
            int setNewUserStartAppNum = SpUtils.getInt(StringLookup.decode(""), 0);
            SpUtils.putInt(startCountKey, setNewUserStartAppNum + 1);
            if (SpUtils.getInt(StringLookup.decode(""), 0) == 1) {
                SpUtils.putLong(StringLookup.decode(""), System.currentTimeMillis());
            }
            PageLogger.log(StringLookup.decode(""));
            LocalTabUtil.INSTANCE.hiddenX();

            // The heavy initialization below runs only when not routing to home and no account is
            // logged in.
            if (!routeToHome && !AccountManager.isLoggedIn()) {
                String accountId = AccountManager.getAccountId();
                Boolean loggedIn = AccountManager.isLoggedIn();
                // invoke the login entry reflectively
                try {
                    // Any failure of the reflective login call is printed, and setup continues
                    // with the SDK initialization.
                    ReflectUtils.reflect(LoginEntry.CLASS_NAME)
                            .method(StringLookup.decode(""), CleanerADStartActivity.this, accountId, loggedIn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SdkInitializer.init(CleanerADStartActivity.this.getApplication());
                SdkInitializer.attach(CleanerADStartActivity.this);
                // startupView is null in VIP ticket mode, hence the check.
                if (startupView != null) startupView.onPrivacyAgreed();
                AppInitializer.init();
                // Both config requests are enqueued asynchronously, with their own callbacks
                // handling the responses; the app config request sends code 10001.
                ApiRequest openConfig = AppStats.newRequest(AppStats.buildUrl("tool-appbase-service/api/commonAppConfig/getAppCommonConfig"));
                openConfig.addParam("code", 10001);
                openConfig.enqueue(new AppConfigCallback());
                AppStats.newRequest(AppStats.buildUrl("tool-ad-service/api/userGroup/getUserGroup")).enqueue(new UserGroupCallback());

                WidgetHelper.Companion.init(CommonApp.getInstance().getApplication());
                DeviceCompat.init();

                // Two separate preferences are checked; clipboard init runs only when both are
                // unset, and the AppPrefsKt flag is set right after.
                if (!AppPrefsKt.isUserToolClipboard()) {
                    boolean clipboardUsed = SpUtils.getBoolean("KEY_USER_TOOL_CLIPBOARD", false);
                    if (!clipboardUsed) {
                        Clipboard.INSTANCE.init();
                        AppPrefsKt.setUserToolClipboard(true);
                    }
                }
                PrefsTable table = TextBuilders.createTable("sp_table_config", "name", "sp_table_config");
                table.putBoolean("KEY_DAY_FIRST_START_APP", false);
            }
            String source;
            if (routeToHome) {
                source = StringLookup.decode("");
            } else {
                source = StringLookup.decode("");
                // Only non-routed launches start the deferred initialization, after the setup
                // above.
                DeferredInitializer.getInstance().start(DeferredInitTask.INSTANCE, DeferredInitCallback.INSTANCE);
            }
            StartupNotifier.getInstance().post(StartupEvent.INSTANCE);
            // A routed launch reports an extra event and starts SdkInitializer.
            if (routeToHome) {
                EventReporter.report(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""));
                SdkInitializer.start();
            }
            EventReporter.report(StringLookup.decode(""), StringLookup.decode(""), source);
            homeViewModel.loadData();
            startAdLoading();

            // Each size is formatted into a pair whose two parts are joined into one string. The
            // formatter and the size source are called twice for each value.
            StatsReporter.reportSizes(SizeFormatter.format(StorageInfo.getUsedSize()).getFirst() + SizeFormatter.format(StorageInfo.getUsedSize()).getSecond(), SizeFormatter.format(MemoryInfo.getUsage().getFirst()).getFirst() + SizeFormatter.format(MemoryInfo.getUsage().getFirst()).getSecond());
            // Grades are computed from the raw sizes converted with toSize, not from the formatted
            // strings above.
            StatsReporter.reportGrades(SizeGrade.storageGrade(SizeFormatter.toSize(StorageInfo.getUsedSize())), SizeGrade.memoryGrade(SizeFormatter.toSize(MemoryInfo.getUsage().getFirst())));
        }

        @Override
        public void loadAd() {
        }
    };
}
