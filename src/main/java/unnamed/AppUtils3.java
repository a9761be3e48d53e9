/*
 * Static Android helpers used across the app: a writer and reader pair for field-tagged safe
 * parcels, builders that turn package, process and APK data into beans, permission checks that
 * also pick a settings-page Intent, status-bar and view styling, size, colour and text formatting,
 * and Guava-style collection and precondition helpers. Parcel writers frame each field with a
 * header whose size is back-patched once the payload is written, and readers use that size to skip
 * or realign. Main-thread work goes through one lazily built Handler and queued work through a
 * lazily started task runner, both held in static fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.ListenableFuture;
import com.lorvaria.base.R;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.base.utils.gson.ParameterizedTypeImpl;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.common.base.Predicates;
import com.google.common.collect.Ordering;
import java.util.Collections;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedSet;
import java.util.Spliterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.IntStream;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.jetbrains.annotations.NotNull;

/**
 * Every member is static, so the fields below are shared by all callers in the process.
 */
public class AppUtils3 {

    /**
     * Created once, under the class lock, by runInTaskQueue and started right after creation;
     * later calls reuse the same runner.
     */
    public static TaskRunner taskRunner;
    public static boolean statusFlag;
    public static int statusCode;
    /**
     * Bound to the main Looper by ensureMainHandler, and every method here that posts or removes
     * main-thread work calls that first, so on those paths it is never read while still null.
     */
    public static Handler mainHandler;
    public static int counter;
    public static String currentTag;
    /**
     * Read by randomFloatSplits as the total its split sizes are scaled from; nothing shown here
     * assigns it, so the value is whatever other code has stored.
     */
    public static float totalWeight;
    public static String currentLabel;
    public static long lastTime;

    //处理异步返回，在非主线程阻塞等待任务完成
    @RecentlyNonNull
    public static <TResult> TResult awaitTask(@RecentlyNonNull final Task<TResult> task)
            throws ExecutionException, InterruptedException {
        // Waiting on the main thread would block the UI, so the call is refused before any
        // listener is attached.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        requireNotNull(task, "Task must not be null");
        // A finished task needs no waiting; its outcome is read straight away.
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        // The same waiter is registered for success, failure and cancellation, so the wait below
        // is tied to whichever way the task finishes.
        AwaitListener waiter = new AwaitListener(null);
        Executor executor = ImmediateExecutor.INSTANCE;
        task.addOnSuccessListener(executor, waiter);
        task.addOnFailureListener(executor, waiter);
        task.addOnCanceledListener(executor, waiter);
        // Once the latch opens, the outcome is read through getTaskResult, which either returns
        // the result or throws.
        waiter.latch.await();
        return getTaskResult(task);
    }

    public static <TResult> TResult getTaskResult(@NonNull Task<TResult> task) throws ExecutionException {
        // Checks run in this order: success returns the result, cancellation throws
        // CancellationException, and any other finished state wraps the task's exception in
        // ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    //parcel写元素
    public static void writeSafeParcelable(@RecentlyNonNull Parcel parcel, int prefix, @RecentlyNonNull Parcelable p, int parcelableFlags, boolean writeNull) {
        // A null value writes nothing unless writeNull is set; then only the bare field id is
        // written, its upper 16 bits are zero, readSafeHeaderSize reads that as size 0, and the
        // reader methods turn size 0 back into null.
        if (p == null) {
            if (writeNull) {
                parcel.writeInt(prefix | 0);
            }
        } else {
            // The payload is framed by beginSafeParcelHeader and finishSafeParcelHeader, so its
            // byte length is recorded after it is known instead of being computed up front.
            int position = beginSafeParcelHeader(parcel, prefix);
            p.writeToParcel(parcel, parcelableFlags);
            finishSafeParcelHeader(parcel, position);
        }
    }

    public static <T extends Parcelable> void writeSafeParcelableArray(@RecentlyNonNull Parcel parcel, int prefix, @RecentlyNonNull T[] p, int parcelableFlags, boolean writeNull) {
        if (p == null) {
            if (writeNull) {
                parcel.writeInt(prefix | 0);
            }

        } else {
            // Layout after the header: the element count, then for each slot either 0 for a null
            // element or the element's byte length followed by its bytes.
            int k = beginSafeParcelHeader(parcel, prefix);
            int n = p.length;
            parcel.writeInt(n);
            for (int i = 0; i < n; ++i) {
                Parcelable parcelable = p[i];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    // The 1 written here is a placeholder: after the element is written, the
                    // position goes back to j, the placeholder is overwritten with the element's
                    // byte length (i2 - m), and the position returns to the end. An element taking
                    // 24 bytes leaves 24 in its slot, so any nonzero value marks a present
                    // element.
                    int j = parcel.dataPosition();
                    parcel.writeInt(1);
                    int m = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, parcelableFlags);
                    int i2 = parcel.dataPosition();
                    parcel.setDataPosition(j);
                    parcel.writeInt(i2 - m);
                    parcel.setDataPosition(i2);
                }
            }
            finishSafeParcelHeader(parcel, k);
        }
    }

    /**
     * Setting the upper half to all ones tells readSafeHeaderSize that the size lives in the next
     * int instead of inside the header; the 0 written next is that size slot, filled in later by
     * finishSafeParcelHeader. The returned position is where the payload starts.
     */
    public static int beginSafeParcelHeader(Parcel parcel, int key) {
        parcel.writeInt(key | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeSafeBinder(@RecentlyNonNull Parcel parcel, int prefix, @RecentlyNonNull IBinder b, boolean writeNull) {
        if (b == null) {
            if (writeNull) {
                parcel.writeInt(prefix | 0);
            }
        } else {
            int j = beginSafeParcelHeader(parcel, prefix);
            parcel.writeStrongBinder(b);
            finishSafeParcelHeader(parcel, j);
        }
    }

    /**
     * The size is the number of bytes written since the payload start; the slot 4 bytes before
     * that start is overwritten, then the position returns to the end so later writes append.
     * Example: a payload from offset 16 to 40 writes 24 at offset 12.
     */
    public static void finishSafeParcelHeader(Parcel parcel, int position) {
        int size = parcel.dataPosition();
        int l = size - position;
        parcel.setDataPosition(position - 4);
        parcel.writeInt(l);
        parcel.setDataPosition(size);
    }

    /**
     * Same framing as writeSafeParcelable, with writeString producing the payload.
     */
    public static void writeSafeString(@RecentlyNonNull Parcel parcel, int prefix, @RecentlyNonNull String s, boolean writeNull) {
        if (s == null) {
            if (writeNull) {
                parcel.writeInt(prefix | 0);
            }
        } else {
            int i = beginSafeParcelHeader(parcel, prefix);
            parcel.writeString(s);
            finishSafeParcelHeader(parcel, i);
        }
    }

    //parcel 读元素
    public static void checkParcelEnd(@RecentlyNonNull Parcel parcel, int size) {
        // size here is an absolute end offset, as returned by readSafeObjectHeader; after all
        // fields are read the position must land exactly on it, and stopping short or reading past
        // it both raise ParseException.
        int a = parcel.dataPosition();
        if (a != size) {
            String message = TextBuilders.builderWithCapacity(37, "Overread allowed size end=", size);
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    public static int readSafeObjectHeader(@RecentlyNonNull Parcel parcel) {
        String hexString;
        // The header's size comes either from its own upper 16 bits or from the int that follows
        // it, and readSafeHeaderSize consumes that int when present.
        int header = parcel.readInt();
        int size = readSafeHeaderSize(parcel, header);
        int position = parcel.dataPosition();
        // Only the low 16 bits are compared, through the char cast, against one fixed marker; any
        // other value means no object header starts at this point.
        if ((char) header != 20293) {
            String headerHex = String.valueOf(Integer.toHexString(header));
            if (headerHex.length() != 0) {
                hexString = "Expected object header. Got 0x".concat(headerHex);
            } else {
                hexString = new String("Expected object header. Got 0x");
            }
            throw new SafeParcelReader.ParseException(hexString, parcel);
        }
        // end is payload start plus size. A negative size makes end fall below the start, and a
        // size running past the parcel's data is also rejected, so later checks and seeks stay
        // inside the buffer.
        int end = size + position;
        if (end < position || end > parcel.dataSize()) {
            StringBuilder sizeMessage = new StringBuilder(54);
            sizeMessage.append("Size read is invalid start=");
            sizeMessage.append(position);
            sizeMessage.append(" end=");
            sizeMessage.append(end);
            throw new SafeParcelReader.ParseException(sizeMessage.toString(), parcel);
        }
        return end;
    }

    public static int readSafeHeaderSize(@RecentlyNonNull Parcel parcel, int header) {
        // When the upper half is not all ones the size is packed into it: header 0x00040002 gives
        // size 4 for field 2. When it is all ones, as beginSafeParcelHeader writes, the size is
        // the next int and reading it moves the position on by 4.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    public static void skipSafeField(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSafeHeaderSize(parcel, header);
        // Jumps over the payload without interpreting it, leaving the parcel at the next field's
        // header.
        int pos = parcel.dataPosition();
        parcel.setDataPosition(pos + size);
    }

    /**
     * Used by the fixed-width readers: the recorded size must equal the width passed as
     * expectedType, 4 for int and boolean and 8 for long, otherwise ParseException is thrown.
     */
    public static void checkSafeParcelSize(Parcel parcel, int header, int expectedType) {
        int safeHeaderSize = readSafeHeaderSize(parcel, header);
        if (safeHeaderSize != expectedType) {
            String hexString = Integer.toHexString(safeHeaderSize);
            String message = TextBuilders.appendThree(new StringBuilder((String.valueOf(hexString).length() + 46)).append("Expected size ").append(expectedType).append(" got ").append(safeHeaderSize), "", hexString, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }

    }

    public static int readSafeInt(@RecentlyNonNull Parcel parcel, int header) {
        checkSafeParcelSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readSafeLong(@RecentlyNonNull Parcel parcel, int header) {
        checkSafeParcelSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readSafeBoolean(@RecentlyNonNull Parcel parcel, int header) {
        checkSafeParcelSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    @RecentlyNonNull
    public static String readSafeString(@RecentlyNonNull Parcel parcel, int header) {
        // Size 0 is the marker a writer leaves for a null value with writeNull set, so null is
        // returned without touching a payload. Otherwise the position is forced to the recorded
        // end after reading, so the next field is found even if the read used fewer bytes than the
        // header declared.
        int size = readSafeHeaderSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            String str = parcel.readString();
            parcel.setDataPosition(pos + size);
            return str;
        }
    }

    @RecentlyNonNull
    public static IBinder readSafeBinder(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSafeHeaderSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            IBinder binder = parcel.readStrongBinder();
            parcel.setDataPosition(pos + size);
            return binder;
        }
    }

    @RecentlyNonNull
    public static int[] readSafeIntArray(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSafeHeaderSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // createIntArray reads its own length prefix, but the final position is still taken
            // from the header size.
            int[] ints = parcel.createIntArray();
            parcel.setDataPosition(pos + size);
            return ints;
        }
    }

    @RecentlyNonNull
    public static Bundle readSafeBundle(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSafeHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            Bundle bundle = parcel.readBundle();
            parcel.setDataPosition(dataPosition + size);
            return bundle;
        }
    }

    @RecentlyNonNull
    public static <T extends Parcelable> T readSafeParcelable(@RecentlyNonNull Parcel parcel, int header, @RecentlyNonNull Parcelable.Creator<T> creator) {
        int size = readSafeHeaderSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // The creator reads the object from the current position; the reposition afterwards
            // keeps later fields aligned whatever the creator consumed.
            T parcelable = creator.createFromParcel(parcel);
            parcel.setDataPosition(pos + size);
            return parcelable;
        }
    }

    @RecentlyNonNull
    public static <T> T[] readSafeTypedArray(@RecentlyNonNull Parcel parcel, int header, @RecentlyNonNull Parcelable.Creator<T> creator) {
        int size = readSafeHeaderSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            T[] items = parcel.createTypedArray(creator);
            parcel.setDataPosition(pos + size);
            return items;
        }
    }

    //AppInfoBean 扩展
    public static AppInfoBean buildAppInfo(PackageManager pm, PackageInfo pkg) {
        // A null package gives a null bean rather than an empty one.
        if (pkg == null) {
            return null;
        }
        AppInfoBean appInfo = new AppInfoBean();
        ApplicationInfo ai = pkg.applicationInfo;
        if (ai != null) {
            String label = pm.getApplicationLabel(ai).toString();
            appInfo.setAppName(label != null ? label : null);
            // Counts as a system app when either the system flag or the updated-system-app flag is
            // set, so a preinstalled app that has received updates still counts.
            appInfo.setSystemApp((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        }
        appInfo.setPackageInfo(pkg);
        return appInfo;
    }

    public static AppInfoBean cursorToAppInfo(Cursor c) {
        AppInfoBean info = new AppInfoBean();
        // Column names come from StringCodec; the cursor must hold every one of these columns.
        int idIndex = c.getColumnIndex(StringCodec.decode(""));
        info.setId(c.getLong(idIndex));
        int colIndex1 = c.getColumnIndex(StringCodec.decode(""));
        info.setAppName(c.getString(colIndex1));
        int colIndex2 = c.getColumnIndex(StringCodec.decode(""));
        // Flag columns are stored as integers and only exactly 1 maps to true, so 0, 2 or -1 all
        // read as false.
        info.setInWhiteList(c.getInt(colIndex2) == 1);
        int colIndex3 = c.getColumnIndex(StringCodec.decode(""));
        info.setInWhiteListUpdateTime(c.getLong(colIndex3));
        int colIndex4 = c.getColumnIndex(StringCodec.decode(""));
        info.setSystemApp(c.getInt(colIndex4) == 1);
        int colIndex5 = c.getColumnIndex(StringCodec.decode(""));
        info.setNeedListenNotification(c.getInt(colIndex5) == 1);

        // A bare PackageInfo is rebuilt from stored columns rather than queried from
        // PackageManager, so it carries only the five fields set below and no ApplicationInfo.
        PackageInfo pi = new PackageInfo();
        int colIndex6 = c.getColumnIndex(StringCodec.decode(""));
        pi.packageName = c.getString(colIndex6);
        int colIndex7 = c.getColumnIndex(StringCodec.decode(""));
        pi.versionCode = c.getInt(colIndex7);
        int colIndex8 = c.getColumnIndex(StringCodec.decode(""));
        pi.versionName = c.getString(colIndex8);
        int colIndex9 = c.getColumnIndex(StringCodec.decode(""));
        pi.firstInstallTime = c.getLong(colIndex9);
        int colIndex10 = c.getColumnIndex(StringCodec.decode(""));
        pi.lastUpdateTime = c.getLong(colIndex10);
        info.setPackageInfo(pi);

        return info;
    }

    //获得指定应用的进程信息
    public static ProcessBean getProcessInfoForApp(Context context, AppInfoBean pBean) {
        if (context != null) {
            // The bean carries only a package name, so pid -1 is passed and buildProcessInfo asks
            // for memory of that pid as given.
            return buildProcessInfo(context, -1, pBean.getPackageName());
        }
        return null;
    }

    public static ProcessBean buildProcessInfo(Context context, int pId, String packageName) {
        // A null package name ends the call before any system service is touched;
        // getServiceProcessInfo relies on this for services without a component.
        if (packageName == null) {
            return null;
        }
        ProcessBean processInfo = new ProcessBean();
        processInfo.pid = pId;

        ActivityManager mgr = (ActivityManager) context.getSystemService(StringCodec.decode(""));
        Debug.MemoryInfo[] memoryInfos = null;
        PackageInfo pkgInfo = null;
        // getTotalPrivateDirty reports kilobytes; multiplying by 1024L converts to bytes in long
        // arithmetic, so 2048 kB becomes 2,097,152 bytes without int overflow.
        memoryInfos = mgr.getProcessMemoryInfo(new int[]{processInfo.pid});
        if (memoryInfos != null && memoryInfos.length > 0) {
            processInfo.setMemorySize(memoryInfos[0].getTotalPrivateDirty() * 1024L);
        }

        // A package that cannot be found is caught here; the bean is still returned with pid and
        // memory set and a null PackageInfo.
        try {
            PackageManager pm = context.getPackageManager();
            pkgInfo = pm.getPackageInfo(packageName, 0);

            ApplicationInfo ai = pkgInfo.applicationInfo;
            if (ai != null) {
                final String label = pm.getApplicationLabel(ai).toString();
                processInfo.appName = label != null ? label : null;
                processInfo.systemApp = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        processInfo.setPackageInfo(pkgInfo);
        return processInfo;
    }

    public static ProcessBean createProcessInfo(Context context, AndroidAppProcess process) {
        int pid;
        String packageName;
        if (context != null) {
            pid = process.pid;
            packageName = process.getPackageName();
            return buildProcessInfo(context, pid, packageName);
        }
        return null;
    }

    public static ProcessBean getServiceProcessInfo(Context context, ActivityManager.RunningServiceInfo service) {
        if (context != null && service != null) {
            // A record without a component name yields a null package, which buildProcessInfo
            // turns into a null result.
            final String packageName = service.service != null ? service.service.getPackageName() : null;
            return buildProcessInfo(context, service.pid, packageName);
        }
        return null;
    }

    //创建一个AppInfoBean 对应一个 ProcessBean
    public static BoostAppInfo toBoostAppInfo(ProcessBean info) {
        // Each BoostAppInfo starts with exactly one process, the one passed in, and takes its
        // package, name, system flag and PackageInfo from it.
        BoostAppInfo appInfo = new BoostAppInfo();
        appInfo.setPackageName(info.getPackageName());
        appInfo.systemApp = info.systemApp;
        appInfo.setAppName(info.getAppName());
        appInfo.setPackageInfo(info.packageInfo);
        ArrayList<ProcessBean> processes = new ArrayList<>();
        processes.add(info);
        appInfo.setProcesses(processes);

        return appInfo;
    }

    /**
     * Needs an iterator that supports remove; each element is advanced past and then removed,
     * leaving the source empty.
     */
    public static void clearIterator(Iterator<?> iterator) {
        Objects.requireNonNull(iterator);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    public static boolean contains(Iterator<?> iterator, Object element) {
        // Two loops so a null target matches by identity and a non-null one by its own equals,
        // which never calls equals on a null element. The iterator is consumed up to and including
        // the match.
        if (element == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (element.equals(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    @CanIgnoreReturnValue
    public static boolean removeAll(Iterator<?> removeFrom, Collection<?> elementsToRemove) {
        Objects.requireNonNull(elementsToRemove);
        boolean modified = false;
        while (removeFrom.hasNext()) {
            if (elementsToRemove.contains(removeFrom.next())) {
                removeFrom.remove();
                modified = true;
            }
        }
        return modified;
    }

    @CanIgnoreReturnValue
    public static boolean retainAll(Iterator<?> removeFrom, Collection<?> elementsToRetain) {
        Objects.requireNonNull(elementsToRetain);
        boolean modified = false;
        while (removeFrom.hasNext()) {
            if (!elementsToRetain.contains(removeFrom.next())) {
                removeFrom.remove();
                modified = true;
            }
        }
        return modified;
    }

    @CanIgnoreReturnValue
    public static <T> boolean addAllIterable(Collection<T> collection, Iterable<? extends T> elements) {
        // A Collection gets the bulk addAll; any other Iterable is walked element by element. A
        // null argument fails the instanceof test and is then stopped by requireNonNull.
        if (elements instanceof Collection) {
            return collection.addAll((Collection<? extends T>) elements);
        }
        Objects.requireNonNull(elements);
        return addAllIterator(collection, elements.iterator());
    }

    public static <T> T getOnlyElement(Iterable<T> iterable) {
        Iterator<T> iterator = iterable.iterator();
        // An empty iterable throws NoSuchElementException from this next call.
        T first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("expected one element but was: <");
            sb.append(first);
            // The message shows the first element plus at most four more, then ", ..." if any
            // remain: for 1 to 7 it reads "expected one element but was: <1, 2, 3, 4, 5, ...>".
            for (int i = 0; i < 4 && iterator.hasNext(); ++i) {
                sb.append(", ");
                sb.append(iterator.next());
            }
            if (iterator.hasNext()) {
                sb.append(", ...");
            }
            sb.append('>');
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static <T> T[] toArrayFrom(Iterable<? extends T> iterable, T[] array) {
        // A non-collection is drained into a list first so toArray can size the result; the passed
        // array is reused only when it is large enough, as Collection.toArray defines.
        Collection collection = iterable instanceof Collection ? (Collection) iterable : Lists.newArrayList(iterable.iterator());
        return (T[]) collection.toArray(array);
    }

    public static Object[] iterableToArray(Iterable<?> iterable) {
        Collection collection = iterable instanceof Collection ? (Collection) iterable : Lists.newArrayList(iterable.iterator());
        return collection.toArray();
    }

    public static <T> ArrayList<T> newArrayList(T... elements) {
        // Null or empty varargs both give an empty mutable list; otherwise the list is presized to
        // the element count.
        if (elements == null || elements.length == 0) {
            return new ArrayList<>();
        } else {
            int capacity = elements.length;
            ArrayList<T> list = new ArrayList<T>(capacity);
            for (T e : elements) {
                list.add(e);
            }
            return list;
        }
    }

    public static <T> T getNext(Iterator<? extends T> iterator, T defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /**
     * Removes what it returns; an exhausted iterator gives null, which cannot be told apart from a
     * null element.
     */
    public static <T> T takeNext(Iterator<T> iterator) {
        if (iterator.hasNext()) {
            T next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }

    /**
     * Consumes the iterator. Counting in a long and clamping with saturatedToInt makes more than
     * Integer.MAX_VALUE elements report MAX_VALUE instead of wrapping negative.
     */
    public static int size(Iterator<?> iterator) {
        long count = 0L;
        while (iterator.hasNext()) {
            iterator.next();
            ++count;
        }
        return saturatedToInt(count);
    }

    public static boolean areEqual(@NullableDecl Object a, @NullableDecl Object b) {
        // Identity first covers both-null and the same object; otherwise a's equals decides.
        return a == b || (a != null && a.equals(b));
    }

    public static String iterableToString(Iterable<?> iterable) {
        Iterator<?> iterator = iterable.iterator();
        // Elements are joined with ", " and the text is closed with ']'.
        StringBuilder sb = TextBuilders.newCharBuilder('[');
        boolean first = true;
        while (iterator.hasNext()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(iterator.next());
        }
        return sb.append(']').toString();
    }

    @CanIgnoreReturnValue
    public static int checkElementIndex(int index, int size) {
        // Valid element indexes run from 0 to size - 1. Index 5 with size 5 fails with "index (5)
        // must be less than size (5)", and index -1 gives "index (-1) must not be negative".
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            // A negative size is reported as a bad argument only when the index is non-negative,
            // because a negative index is reported first.
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Same rule as the two-argument form, with desc naming the value and formatWithPlaceholders
     * building the text.
     */
    public static int checkElementIndex(int index, int size, @NullableDecl String desc) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(TextBuilders.builderWithCapacity(26, "negative size: ", size));
            }
            message = formatWithPlaceholders("%s (%s) must be less than size (%s)", desc, index, size);
        } else {
            message = formatWithPlaceholders("%s (%s) must not be negative", desc, index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static String lenientFormat(String template, Object... args) {
        // A null template becomes "null" instead of failing.
        template = String.valueOf(template);

        // Arguments are turned into strings first and written back into args, so the caller's
        // array is changed. A toString that throws is logged and replaced with "<ClassName@hash
        // threw ExceptionName>", so building a message never fails because of a bad argument.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            try {
                arg = String.valueOf(arg);
            } catch (Exception e) {
                String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            args[i] = arg;
        }

        // Capacity assumes about 16 characters per argument on top of the template.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int i = 0;
        // Each "%s" takes the next argument in order; surplus placeholders stay as literal text,
        // so lenientFormat("%s is %s", "a") gives "a is %s".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Template text after the last used placeholder is copied whole, then leftovers follow:
        // lenientFormat("x=%s", 1, 2) gives "x=1 [2]".
        builder.append(template, templateStart, template.length());

        // 占位符用完后，多余的参数放在方括号里
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    public static String formatWithPlaceholders(@NullableDecl String template, @NullableDecl Object... args) {
        // Unlike lenientFormat the template is used as given; null arguments become "null" before
        // toString is tried, and args is overwritten in place in the same way.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(objectToString);
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString",
                            valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf)
                                    : new String("Exception during lenientFormat for "), e);
                    String name = e.getClass().getName();
                    StringBuilder res = new StringBuilder(String.valueOf(objectToString).length() + 9 + name.length());
                    TextBuilders.appendFour(res, "<", objectToString, " threw ", name);
                    arg = res.append(">").toString();
                }
            }
            args[i] = arg;
        }

        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int i = 0;
        // Placeholder filling and the bracketed tail of leftovers match lenientFormat, so both
        // give the same text for the same non-null arguments.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static void removeMainCallback(Runnable action) {
        // A null action is ignored; the handler is created if needed, so removing before anything
        // was ever posted is harmless.
        if (action == null) {
            return;
        }
        AppUtils3.ensureMainHandler();
        mainHandler.removeCallbacks(action);
    }

    /**
     * Returns true only when every reflective step succeeds; a missing class, field or method is
     * caught and yields false.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = activity.getWindow();
            // These window changes happen before the reflective lookups, so they stay in effect
            // even when the method goes on to return false.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Class<? extends Window> clazz = activity.getWindow().getClass();

            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object handed to getInt plays no part in the lookup.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is always the flag itself; the first is the flag when darkmode
            // is true and 0 otherwise.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * synchronized so two threads arriving together create one Handler, not two.
     */
    public static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void setTextStrokeWidth(TextView textView, int width) {
        // Negative widths are clamped to 0; with FILL_AND_STROKE the stroke is drawn around the
        // filled glyphs, so a larger width makes the text look heavier.
        if (width < 0)
            width = 0;
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);
    }

    public static void applyTextStroke(TextView tv) {
        setTextStrokeWidth(tv, 2);
    }

    public static void setOutlineThin(TextView tv) {
        setTextStrokeWidth(tv, 1);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs on a later pass of the
        // main loop and never inside the caller's stack.
        runOnMainThreadOrPost(runnable, true);
    }

    public static void runOnMainThreadOrPost(Runnable runnable, boolean alwaysPost) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        // Runs inline only when already on the main thread and the caller allowed it; every other
        // case is queued to the main Handler.
        if (Looper.myLooper() == Looper.getMainLooper() && !alwaysPost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void postDelayedToMain(Runnable runnable, long delay) {
        ensureMainHandler();
        // delay is in milliseconds, counted from now by the main looper.
        mainHandler.postDelayed(runnable, delay);
    }

    public static void runInTaskQueue(Runnable runnable) {
        // Creation and start happen under the class lock so concurrent first calls start exactly
        // one runner; the execute call is made outside the lock.
        synchronized (AppUtils3.class) {
            if (taskRunner == null) {
                taskRunner = new TaskRunner();
                taskRunner.start();
            }
        }
        taskRunner.execute(runnable, true);
    }

    public static int randomInRange(int start, int end) {
        // The result lies in [start, end): randomInRange(5, 8) yields 5, 6 or 7. An empty or
        // inverted range returns the fixed value 2.
        if (end > start) {
            Random rand = new Random();
            return rand.nextInt(end - start) + start;
        } else
            return 2;
    }

    public static void showView(View v) {
        // setVisibility is skipped when the view is already in the target state; a null view is
        // ignored.
        if (v != null && v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View v) {
        if (v != null && v.getVisibility() != View.GONE) {
            v.setVisibility(View.GONE);
        }
    }

    public static void postIntentSticky(Intent intent) {
        // Both go through the bridge held by AppServices; this one uses postSticky, the next uses
        // post.
        AppServices.getInstance().getBridge().postSticky(intent);
    }

    public static void postIntentEvent(Intent intent) {
        AppServices.getInstance().getBridge().post(intent);
    }

    public static float[] randomFloatSplits(int count) {
        // Count 0 returns a single zero instead of dividing by zero below.
        if (count == 0) {
            return new float[]{0};
        }
        Random random = new Random();
        // The array has count + 1 slots but only indexes below count are written, so the last slot
        // stays 0.
        float splits[] = new float[count + 1];
        // The two values of each pair add up to average. Example: totalWeight 100 and count 2 give
        // average 15; a draw of 30 makes the slots 4.5 and 10.5, and slot 2 stays 0.
        float average = totalWeight * 0.3f / (float) count;

        if (count % 2 == 0) {
            int num = 50;
            for (int i = 0; i < count; i++) {
                if (i % 2 == 0) {
                    // num is drawn from 10 to 59, so the first of a pair gets 10% to 59% of
                    // average and the second gets the rest.
                    num = random.nextInt(50) + 10;
                    splits[i] = average * num / 100f;
                } else {
                    splits[i] = average * (100 - num) / 100f;
                }
            }
        } else {
            // With an odd count the last written slot takes a whole average, and the remaining
            // count - 1 slots, an even number, are paired as above. For count 3 and average 10:
            // slots 0 and 1 share 10, slot 2 is 10, slot 3 is 0.
            splits[count - 1] = average;

            int num = 50;
            for (int i = 0; i < count - 1; i++) {
                if (i % 2 == 0) {
                    num = random.nextInt(50) + 10;
                    splits[i] = average * num / 100f;
                } else {
                    splits[i] = average * (100 - num) / 100f;
                }
            }
        }

        return splits;
    }

    public static Object getElementSafe(Multiset.Entry element) {
        // A null entry gives null instead of failing.
        if (element == null) {
            return null;
        } else {
            return element.getElement();
        }
    }

    public static boolean deleteImageFile(Context context, String path) {
        // An empty path or a missing file returns false with no side effects.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        if (!file.exists()) {
            return false;
        }

        String action = StringCodec.decode("");
        String wherePrefix = StringCodec.decode("");
        String whereSuffix = StringCodec.decode("");
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Matching rows are removed from the external images table, with the where clause formed
        // by putting the path between two StringCodec fragments; only media-store rows are
        // affected by this call.
        context.getContentResolver().delete(imagesUri, wherePrefix + path + whereSuffix, null);
        // Then an intent with an action from StringCodec and the file's Uri is broadcast; true is
        // returned whenever the file existed, whatever the delete matched.
        Intent intent = new Intent(action);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        return true;
    }

    // 递归统计文件或目录的总大小
    public static long getFileSize(String path) {
        // A path that does not exist gives 0.
        File file = new File(path);
        long size = 0L;
        if (file.exists()) {
            if (file.isDirectory()) {
                String[] names = file.list();
                // list() returns null for a directory that cannot be read; such a directory adds
                // 0.
                if (names != null) {
                    for (int i = 0; i < names.length; i++) {
                        String separator = File.separator;
                        File child = new File(file.getAbsolutePath() + separator + names[i]);
                        long childSize;
                        if (child.isDirectory()) {
                            // Subdirectories recurse, so the total includes every nested file.
                            childSize = getFileSize(path + separator + names[i]);
                        } else {
                            // Entries that disappear between listing and sizing are skipped.
                            if (!child.exists()) {
                                continue;
                            }
                            childSize = child.length();
                        }
                        size += childSize;
                    }
                }
            } else if (file.exists()) {
                size = file.length();
            }
        }
        return size;
    }

    public static SizeText formatFileSize(long size) {
        // Binary units: 1 KB is 1024 bytes, and 1 GB (2^30) still fits in an int.
        int GB = 1024 * 1024 * 1024;//定义GB的计算常量
        int MB = 1024 * 1024;//定义MB的计算常量
        int KB = 1024;//定义KB的计算常量
        String fileSize;
        String unit;
        // Tiers: under 1 KB raw bytes; under 1 MB whole kilobytes; under 10 MB and under 100 MB a
        // formatted megabyte value; under 1 GB whole megabytes; anything larger a formatted
        // gigabyte value. Patterns and unit labels come from StringCodec.
        if (size < KB) {
            fileSize = size + "";
            unit = StringCodec.decode("");
        } else if (size < MB) {
            // size / KB is long division, so the fraction is gone before the Double wrapper: 1536
            // bytes shows as 1.
            fileSize = (Double.valueOf(size / KB)).longValue() + "";
            unit = StringCodec.decode("");
        } else if (size < MB * 10) {
            // Converted to double first so the division keeps the fraction: 1,572,864 bytes hands
            // 1.5 to the format.
            double bytes = size;
            fileSize = String.format(StringCodec.decode(""), bytes / MB);
            unit = StringCodec.decode("");
        } else if (size < MB * 100) {
            double bytes = size;
            fileSize = String.format(StringCodec.decode(""), bytes / MB);
            unit = StringCodec.decode("");
        } else if (size < GB) {
            // Also truncating: 524,288,000 bytes gives 500, and 500.9 MB still shows 500.
            fileSize = (Double.valueOf(size / KB / KB)).longValue() + "";
            unit = StringCodec.decode("");
        } else {
            double bytes = size;
            fileSize = String.format(StringCodec.decode(""), bytes / GB);
            unit = StringCodec.decode("");
        }

        return new SizeText(fileSize, unit);
    }

    public static void setStatusBarStyle(Activity act, boolean lightIcons) {
        if (act == null) {
            return;
        }
        // darkIcons is true when the caller did not ask for light icons.
        boolean darkIcons = !lightIcons;
        int trColor = darkIcons ? 0x33000000 : 0x00000000;
        Window window = act.getWindow();
        int currentAPIVersion = Build.VERSION.SDK_INT;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Content is laid out behind the status bar; the bar itself is made transparent or tinted
        // below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // From API 23 dark icons come from the light-status-bar flag, OR-ed into the current
        // visibility so the layout flags set above survive.
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.TRANSPARENT);
            if (darkIcons) {
                if (currentAPIVersion >= Build.VERSION_CODES.M) {
                    View decorView = act.getWindow().getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } else {
            // Before API 23 the icon colour cannot be switched by that flag, so the bar is tinted
            // black at alpha 0x33 when dark icons are wanted and left fully transparent otherwise.
            window.setStatusBarColor(trColor);
        }
    }

    public static void setStatusBarColor(Activity act, int statusColor) {
        act.getWindow().setStatusBarColor(statusColor);
    }

    public static void setImmersiveStatusBar(Activity act, int bgColor) {
        final int currentAPIVersion = Build.VERSION.SDK_INT;
        boolean suc = false;
        // Vendor hooks are tried in turn: MIUI first, then Meizu only when MIUI failed.
        suc = setMiuiStatusBarDarkMode(act, true);
        if (!suc) {
            suc = StatusBarHelper.setMeizuStatusbar(act, true);
        }

        // A vendor hook succeeded, so only the bar colour is set.
        if (suc) {
            act.getWindow().setStatusBarColor(bgColor);
        } else if (currentAPIVersion >= Build.VERSION_CODES.M) {
            act.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            act.getWindow().setStatusBarColor(bgColor);

            // The first child of the content frame is told to fit system windows and insets are
            // requested again, so it is padded below the bar instead of drawn under it. Below API
            // 23 with both vendor hooks failing, nothing changes.
            ViewGroup contentView = act.getWindow().findViewById(android.R.id.content);
            View childView = contentView.getChildAt(0);
            if (childView != null) {
                childView.setFitsSystemWindows(true);
                ViewCompat.requestApplyInsets(childView);
            }
        }
    }

    public static void setDefaultShapeBackground(View view, int bgRes, float topR, float bottomR, int ruleType) {
        // Bit 0 of ruleType picks the fixed home-flow shape drawable, otherwise bgRes is used;
        // setBackgroundIfEnabled then decides whether it is applied at all.
        setBackgroundIfEnabled(view, (ruleType & 1) != 0 ? R.drawable.shape_home_flow_bg : bgRes);
    }

    public static void setBoldText(TextView tv) {
        // Fake bold thickens the regular face when drawing instead of switching to a bold font.
        tv.getPaint().setFakeBoldText(true);
    }

    public static void setDinTypeface(TextView tv) {
        // A new Typeface is loaded from the asset on each call.
        tv.setTypeface(Typeface.createFromAsset(tv.getContext().getAssets(), "DINAlternate-Bold.ttf"));
    }

    // 把动画时长缩放恢复为 1
    public static void resetAnimatorDurationScale() {
        try {
            // sDurationScale is private and static, so access is forced and the target object is
            // null; setting 1 makes animators run at normal speed whatever scale was in place.
            // Failures are only printed.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int dipToPixelsInt(int dip) {
        // Truncates toward zero: at density 2.625, 10 dp is 26.25 px and returns 26.
        return (int) dipToPixels(dip);
    }

    public static final float dipToPixels(float dipValue) {
        // Uses the system Resources' display metrics rather than a given Context's. Example: at
        // density 3.0, 16 dp becomes 48 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, Resources.getSystem().getDisplayMetrics());
    }

    public static FragmentActivity unwrapFragmentActivity(Context context) {
        Context current = context;
        // Walks the chain of base contexts and returns null when a wrapper's base is null or a
        // non-wrapper context is reached without finding a FragmentActivity.
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == null) {
                break;
            }
            current = base;
        }
        return null;
    }

    public static void executeOnBackground(Runnable action) {
        // Runs on the executor of the shared pool held by ThreadPoolHolder.Holder.
        ThreadPoolHolder pool = ThreadPoolHolder.Holder.get();
        pool.executor.execute(action);
    }

    /**
     * distinctElements is not read here: the caller reads the count that writeMultiset writes
     * first and passes it in. Each entry is an element followed by its count, applied with one add
     * call.
     */
    public static <E> void readMultiset(Multiset<E> multiset, ObjectInputStream stream, int distinctElements) throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctElements; i++) {
            E element = (E) stream.readObject();
            int count = stream.readInt();
            multiset.add(element, count);
        }
    }

    public static <E> void writeMultiset(Multiset<E> multiset, ObjectOutputStream stream) throws IOException {
        // Format: the number of distinct elements, then element and count for each entry.
        stream.writeInt(multiset.entrySet().size());
        for (Multiset.Entry<E> entry : multiset.entrySet()) {
            stream.writeObject(entry.getElement());
            stream.writeInt(entry.getCount());
        }
    }

    /**
     * multimap.get returns the live collection for the key, so adding to it inserts into the
     * multimap. As with readMultiset, the caller reads the key count first.
     */
    public static <K, V> void readMultimap(Multimap<K, V> multimap, ObjectInputStream stream, int distinctKeys) throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctKeys; i++) {
            K key = (K) stream.readObject();
            Collection<V> values = multimap.get(key);
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; j++) {
                V value = (V) stream.readObject();
                values.add(value);
            }
        }
    }

    public static <K, V> void writeMultimap(Multimap<K, V> multimap, ObjectOutputStream stream) throws IOException {
        // Format: the number of distinct keys, then for each key the key, its value count and the
        // values.
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    public static int blendColor(int from, int to, float ratio) {
        // Shortcuts: equal colours and the end ratios return a colour untouched, with no rounding.
        if (from == to) {
            return to;
        }
        if (ratio == 0.0F) {
            return from;
        }
        if (ratio == 1.0F) {
            return to;
        }
        // Each of the four channels is interpolated on its own. Example: 0xFF000000 to 0xFFFFFFFF
        // at 0.5 gives round(127.5) = 128 per RGB channel, so 0xFF808080.
        return Color.argb(lerpInt(Color.alpha(from), Color.alpha(to), ratio), lerpInt(Color.red(from), Color.red(to), ratio),
                lerpInt(Color.green(from), Color.green(to), ratio), lerpInt(Color.blue(from), Color.blue(to), ratio));
    }

    public static int lerpInt(int a, int b, float t) {
        // Math.round on a float returns an int, rounding halves up.
        return Math.round(a + (b - a) * t);
    }

    public static int applyAlpha(int color, float alpha) {
        // Scales the existing alpha rather than replacing it: 0x80FF0000 with 0.5 gives alpha 64,
        // so 0x40FF0000.
        int scaledAlpha = Math.round(Color.alpha(color) * alpha);
        return (color & 0x00ffffff) | (scaledAlpha << 24);
    }

    public static boolean isEqualNullable(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    @KeepForSdk
    public static boolean equalsNullable(@Nullable Object a, @Nullable Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static ApkFileInfo getApkInfo(PackageManager pm, String apkFullPath) {
        // Missing inputs return null before any file access.
        if (pm == null) {
            return null;
        }
        if (apkFullPath == null || TextUtils.isEmpty(apkFullPath)) {
            return null;
        }
        // The path must end with the suffix from StringCodec.
        if (!apkFullPath.endsWith(StringCodec.decode(""))) {
            return null;
        }

        File file = new File(apkFullPath);
        if (!file.exists()) {
            return null;
        }
        ApkFileInfo fileInfo = new ApkFileInfo();
        fileInfo.path = apkFullPath;
        fileInfo.setSize(file.length());
        fileInfo.lastModified = file.lastModified();

        // getPackageArchiveInfo parses the archive without installing it and leaves its
        // ApplicationInfo without source paths, so both are pointed at the file before the label
        // is loaded from the archive's resources.
        PackageInfo pkg = pm.getPackageArchiveInfo(apkFullPath, 0);
        if (pkg != null) {
            final ApplicationInfo abi = pkg.applicationInfo;
            if (abi != null) {
                abi.sourceDir = apkFullPath;
                abi.publicSourceDir = apkFullPath;
                final String label = pm.getApplicationLabel(abi).toString();
                fileInfo.appName = label != null ? label.toString() : null;
            }
            // The bean is returned even when parsing fails; then only path, size and modified time
            // are set.
            fileInfo.packageInfo = pkg;
        }

        return fileInfo;
    }

    public static boolean areNotificationsEnabled(Context context) {
        boolean result = true;
        // From API 24 the platform answers directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            result = notificationManager.areNotificationsEnabled();
        } else if (isAndroid6OrAbove()) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class appOpsClass = mAppOps.getClass();
                Class[] argsClass = new Class[]{int.class, int.class, String.class};
                Method checkOp = appOpsClass.getMethod("checkOpNoThrow", argsClass);
                Field field = mAppOps.getClass().getDeclaredField("OP_POST_NOTIFICATION");
                // A static field, so the argument to get is not used.
                int value = (Integer) field.get(Integer.class);
                result = ((Integer) checkOp.invoke(mAppOps, value, context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED);
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                e.printStackTrace();
                result = true;
            }
        }
        return result;
    }

    @NotNull
    public static final SpannableStringBuilder buildColoredText(@NotNull String inputText, @NotNull String selectedColor) {
        Intrinsics.checkNotNullParameter(inputText, StringCodec.decode(""));
        Intrinsics.checkNotNullParameter(selectedColor, StringCodec.decode(""));
        SpannableStringBuilder builder = new SpannableStringBuilder(inputText);

        //数字、%、M、G、. 需要着色
        for (int i = 0, len = inputText.length(); i < len; i++) {
            // Each matching character gets its own one-character span, built anew because one span
            // object covers one range. Example: "12.5MB" colours indexes 0 to 4 and leaves 'B'.
            // The colour is parsed for each span, and an unparsable colour throws
            // IllegalArgumentException.
            char curChar = inputText.charAt(i);
            if ((curChar >= '0' && curChar <= '9') || curChar == '%' || curChar == 'M' || curChar == 'G'
                    || curChar == '.') {
                //添加颜色
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(selectedColor));
                builder.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // When the whole text equals one string from StringCodec, a single span also covers it end
        // to end.
        if (!TextUtils.isEmpty(inputText) && Intrinsics.areEqual(inputText, StringCodec.decode(""))) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(selectedColor));
            builder.setSpan(span, 0, inputText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public static void putIntPref(Context context, String key, int a) {
        // The preference helpers delegate to SpUtils; the context argument is not passed on.
        SpUtils.putInt(key, a);
    }

    public static void putLongPref(String key, long time) {
        SpUtils.putLong(key, time);
    }

    public static void putBooleanPref(String key, boolean a) {
        SpUtils.putBoolean(key, a);
    }

    public static long getLongPref(String key, long a) {
        return SpUtils.getLong(key, a);
    }

    public static String getStringPref(String key) {
        // A missing key gives "" rather than null.
        return SpUtils.getString(key, "");
    }

    public static boolean getBooleanPref(String key, boolean a) {
        return SpUtils.getBoolean(key, a);
    }

    public static int readPrefInt(String key, int a) {
        return SpUtils.getInt(key, a);
    }

    @Deprecated
    public static String getChannel(Context context) {
        return ChannelProvider.getChannel(context);
    }

    public static final boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringCodec.decode(""));
        // A missing manager counts as disabled.
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static final String getNowTimeString() {
        // The date pattern comes from StringCodec and is passed through
        // TimeUtils.getSafeDateFormat.
        return TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringCodec.decode("")));
    }

    public static int getPermissionResult(Context context, String permission) {
        // Maps the answer of isPermissionGranted onto the PackageManager constants.
        if (AppUtils3.isPermissionGranted(context, permission)) {
            return PackageManager.PERMISSION_GRANTED;
        } else {
            return PackageManager.PERMISSION_DENIED;
        }
    }

    public static boolean hasSpecialPermission(List<String> permissions) {
        // A null or empty list has no special permission.
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAllPermissions(Context context, List<String> permissions) {
        // 低于Android 6.0版本不需要这个权限
        if (!isAndroid6OrAbove()) {
            return true;
        }
        // An empty list passes; a single missing permission fails the whole check.
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAnyPermissionDenied(Activity activity, List<String> permissions) {
        // True as soon as one permission counts as permanently denied.
        for (String permission : permissions) {
            if (isPermissionPermanentlyDenied(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // 低于Android 6.0版本不需要这个权限
        if (!isAndroid6OrAbove()) {
            return true;
        }
        // Special permissions are matched first, each through its own system query, since
        // checkSelfPermission does not answer for them. Below API 30 all-files access falls back
        // to PermissionCheck's storage group check.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            if (isAndroid11OrAbove()) {
                return Environment.isExternalStorageManager();
            }

            return PermissionCheck.isGranted(context, Permission.Group.STORAGE);
        }

        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            if (isAndroid8OrAbove()) {
                return context.getPackageManager().canRequestPackageInstalls();
            }

            return true;
        }

        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            if (isAndroid6OrAbove()) {
                return Settings.canDrawOverlays(context);
            }

            return true;
        }

        // NOTIFICATION_SERVICE is handled as a special permission and answered by
        // areNotificationsEnabled.
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return areNotificationsEnabled(context);
        }

        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            if (isAndroid6OrAbove()) {
                return Settings.System.canWrite(context);
            }

            return true;
        }

        // Below API 29 these permissions do not exist on the device: the location ones count as
        // granted and ACTIVITY_RECOGNITION is judged by BODY_SENSORS.
        if (!isAndroid10OrAbove()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission) ||
                    "android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return context.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_GRANTED;
            }
        }

        // ACCEPT_HANDOVER counts as granted before API 28.
        if (!isAndroid9OrAbove() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return true;
        }

        // Below API 26, ANSWER_PHONE_CALLS counts as granted and READ_PHONE_NUMBERS is judged by
        // READ_PHONE_STATE.
        if (!isAndroid8OrAbove()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
            }
        }

        // Everything else is checked as an ordinary runtime permission.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

    }

    public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        // 低于Android 6.0版本不会出现该情况
        if (!isAndroid6OrAbove()) {
            return false;
        }

        // 特殊权限不在这里判断
        if (isSpecialPermission(permission)) {
            return false;
        }

        // The version mapping mirrors isPermissionGranted: permissions newer than the device are
        // not permanently denied, except that ANSWER_PHONE_CALLS below API 26 returns true.
        if (!isAndroid10OrAbove()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission) ||
                    "android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return false;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                // Permanently denied means currently denied with no rationale to show; the denial
                // is read from the older substitute permission while the rationale is asked for
                // the requested name.
                return activity.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_DENIED &&
                        !activity.shouldShowRequestPermissionRationale(permission);
            }
        }

        if (!isAndroid9OrAbove()) {
            if ("android.permission.ACCEPT_HANDOVER".equals(permission)) {
                return false;
            }
        }

        if (!isAndroid8OrAbove()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            } else if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return activity.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED &&
                        !activity.shouldShowRequestPermissionRationale(permission);
            }
        }

        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED &&
                !activity.shouldShowRequestPermissionRationale(permission);
    }

    public static Intent getPermissionSettingsIntent(Context context, List<String> permissions) {
        // No list, or no special permission in it, opens the app details page.
        if (permissions == null || permissions.isEmpty() || !hasSpecialPermission(permissions)) {
            return getAppDetailsSettingsIntent(context);
        }

        // On API 30 and up, exactly the three storage permissions together go to the all-files
        // access page.
        if (isAndroid11OrAbove() && permissions.size() == 3 &&
                permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") &&
                permissions.contains("android.permission.READ_EXTERNAL_STORAGE") &&
                permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            return getAllFilesAccessIntent(context);
        }

        // A single special permission gets its own settings page; several permissions, or a
        // special one mixed with others, fall back to app details.
        if (permissions.size() == 1) {
            String permissionName = permissions.get(0);
            if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permissionName)) {
                return getAllFilesAccessIntent(context);
            }

            if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permissionName)) {
                return getUnknownSourcesIntent(context);
            }

            if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permissionName)) {
                return getOverlayPermissionIntent(context);
            }

            if ("android.permission.NOTIFICATION_SERVICE".equals(permissionName)) {
                return getNotificationSettingsIntent(context);
            }

            if ("android.permission.WRITE_SETTINGS".equals(permissionName)) {
                return getWriteSettingsIntent(context);
            }
        }
        return getAppDetailsSettingsIntent(context);
    }

    public static List<AndroidAppProcess> listRunningProcesses() {
        ArrayList<AndroidAppProcess> processes = new ArrayList<AndroidAppProcess>();

        // Each numeric directory under /proc is a process id; other names fail the parse and are
        // skipped.
        File[] files = new File("/proc").listFiles();

        for (File file : files) {
            if (file.isDirectory()) {
                int pid;
                try {
                    pid = Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    continue;
                }

                try {
                    // The constructor throws for processes that are not app processes or cannot be
                    // read, and those are left out.
                    AndroidAppProcess process = new AndroidAppProcess(pid);
                    processes.add(process);
                } catch (AndroidAppProcess.NotAndroidAppProcessException | IOException e) {
                    // 不是应用进程或无法读取，跳过
                }
            }
        }

        return processes;
    }

    public static boolean isSpecialPermission(String permission) {
        // Exactly these five are granted through settings pages instead of the runtime dialog, and
        // isPermissionGranted checks each separately.
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) ||
                "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) ||
                "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) ||
                "android.permission.NOTIFICATION_SERVICE".equals(permission) ||
                "android.permission.WRITE_SETTINGS".equals(permission);
    }

    public static Intent getOverlayPermissionIntent(Context context) {
        // Each settings-page builder leaves the intent null below its API level or when no
        // activity resolves it, and then falls back to app details. For the overlay page the
        // package Uri is attached only below API 30.
        Intent intent = null;
        if (isAndroid6OrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            if (!isAndroid11OrAbove()) {
                intent.setData(getPackageUri(context));
            }
        }

        if (intent == null || !canHandleIntent(context, intent)) {
            // 如果不支持就进入应用详情页
            return getAppDetailsSettingsIntent(context);
        }

        return intent;
    }

    public static Intent getNotificationSettingsIntent(Context context) {
        Intent intent = null;
        if (isAndroid8OrAbove()) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The notification page identifies the app through the EXTRA_APP_PACKAGE extra instead
            // of a data Uri.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }

        if (intent == null || !canHandleIntent(context, intent)) {
            // 如果不支持就进入应用详情页
            return getAppDetailsSettingsIntent(context);
        }

        return intent;
    }

    public static Intent getUnknownSourcesIntent(Context context) {
        Intent intent = null;
        if (isAndroid8OrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.setData(getPackageUri(context));
        }

        if (intent == null || !canHandleIntent(context, intent)) {
            // 如果不支持就进入应用详情页
            return getAppDetailsSettingsIntent(context);
        }

        return intent;
    }

    public static Intent getWriteSettingsIntent(Context context) {
        Intent intent = null;
        if (isAndroid6OrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(getPackageUri(context));
        }

        if (intent == null || !canHandleIntent(context, intent)) {
            // 如果不支持就进入应用详情页
            return getAppDetailsSettingsIntent(context);
        }

        return intent;
    }

    public static Intent getAllFilesAccessIntent(Context context) {
        Intent intent = null;
        if (isAndroid11OrAbove()) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(getPackageUri(context));
        }

        if (intent == null || !canHandleIntent(context, intent)) {
            // 如果不支持就进入应用详情页
            return getAppDetailsSettingsIntent(context);
        }

        return intent;
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the set an
        // implicit startActivity could launch.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Version gates: P is API 28, O 26, M 23, Q 29 and R 30.
     */
    public static boolean isAndroid9OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAndroid8OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroid6OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroid10OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid11OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static Intent getAppDetailsSettingsIntent(Context context) {
        // The final fallback of every settings builder, returned without a canHandleIntent check.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(getPackageUri(context));
        return intent;
    }

    public static String toJsonString(Object obj) {
        // A new Gson is built per call, so no adapters or settings are shared between calls.
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String ss, Class<T> t) {
        return new Gson().fromJson(ss, t);
    }

    public static <T> List<T> fromJsonList(String json, Class clazz) {
        // The element class is wrapped in ParameterizedTypeImpl, which Gson receives as the target
        // type.
        ParameterizedTypeImpl listType = new ParameterizedTypeImpl(clazz);
        return new Gson().fromJson(json, listType);
    }

    public static Uri getPackageUri(Context context) {
        // A "package:" Uri naming this app, as the settings intents above expect for their data.
        return Uri.parse("package:" + context.getPackageName());
    }

    public static int saturatedToInt(long value) {
        // Clamps instead of wrapping: 3,000,000,000L gives 2,147,483,647.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean b, Object errorMessage) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * The primitive overloads box their values only inside the failure branch, so a passing check
     * allocates nothing.
     */
    public static void checkArgument(boolean b, String errorMessageTemplate, int p1) {
        if (!b) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, Integer.valueOf(p1)));
        }
    }

    public static void checkArgument(boolean b, String errorMessageTemplate, long p1) {
        if (!b) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, Long.valueOf(p1)));
        }
    }

    public static void checkArgument(boolean b, String errorMessageTemplate, Object p1) {
        if (!b) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, p1));
        }
    }

    public static void checkArgument(boolean b, String errorMessageTemplate, Object p1, Object p2) {
        if (!b) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgument(boolean b, String errorMessageTemplate, int p1, int p2) {
        if (!b) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, Integer.valueOf(p1), Integer.valueOf(p2)));
        }
    }

    public static void checkArgument(boolean b, String errorMessageTemplate, long p1, Object p2) {
        if (!b) {
            throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, Long.valueOf(p1), p2));
        }
    }

    @CanIgnoreReturnValue
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    @CanIgnoreReturnValue
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object p1) {
        if (reference == null) {
            throw new NullPointerException(lenientFormat(errorMessageTemplate, p1));
        }
        return reference;
    }

    /**
     * The checkState family mirrors checkArgument but throws IllegalStateException.
     */
    public static void checkState(boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean b, Object errorMessage) {
        if (!b) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean b, String errorMessageTemplate, int p1) {
        if (!b) {
            throw new IllegalStateException(lenientFormat(errorMessageTemplate, Integer.valueOf(p1)));
        }
    }

    public static void checkState(boolean b, String errorMessageTemplate, long p1) {
        if (!b) {
            throw new IllegalStateException(lenientFormat(errorMessageTemplate, Long.valueOf(p1)));
        }
    }

    public static void checkState(boolean b, String errorMessageTemplate, Object p1) {
        if (!b) {
            throw new IllegalStateException(lenientFormat(errorMessageTemplate, p1));
        }
    }

    @CanIgnoreReturnValue
    public static int checkIndex(int index, int size) {
        // A position index: size itself is allowed, unlike checkElementIndex. Index 5 with size 5
        // passes; 6 fails with "index (6) must not be greater than size (5)".
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(buildIndexMessage(index, size, "index"));
        }
        return index;
    }

    public static String buildIndexMessage(int index, int size, String desc) {
        // A negative index is reported first; a negative size with a valid-looking index is an
        // IllegalArgumentException.
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Valid when 0 <= start <= end <= size.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(buildPostionMessage(start, end, size));
        }
    }

    private static String buildPostionMessage(int start, int end, int size) {
        // The message names the first bad bound, start before end; when both are inside the range
        // the order is wrong, so (2, 1, 5) gives "end index (1) must not be less than start index
        // (2)".
        if (start < 0 || start > size) {
            return buildIndexMessage(start, size, "start index");
        }
        if (end < 0 || end > size) {
            return buildIndexMessage(end, size, "end index");
        }
        return lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
    }

    public static String formatIndexMessage(int index, int size, @NullableDecl String desc) {
        // Same rules as buildIndexMessage, with text built by formatWithPlaceholders.
        if (index < 0) {
            return formatWithPlaceholders("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(TextBuilders.builderWithCapacity(26, "negative size: ", size));
        }
        return formatWithPlaceholders("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    public static void checkRange(int start, int end, int size) {
        // Same rule as checkPositionIndexes, with messages from formatIndexMessage.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(buildRangeMessage(start, end, size));
        }
    }

    private static String buildRangeMessage(int start, int end, int size) {
        if (start < 0 || start > size) {
            return formatIndexMessage(start, size, "start index");
        }
        if (end < 0 || end > size) {
            return formatIndexMessage(end, size, "end index");
        }
        return formatWithPlaceholders("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
    }

    public static void checkRoundingUnnecessary(boolean condition) {
        // Throws ArithmeticException when a rounding declared unnecessary was in fact needed.
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static <T> PeekingIterator<T> asPeekingIterator(Iterator<? extends T> iterator) {
        Objects.requireNonNull(iterator);
        // An iterator that already peeks is returned as is, so wrapping twice never stacks
        // wrappers.
        if (iterator instanceof PeekingIterator) {
            return (PeekingIterator) iterator;
        }
        return Iterators.peekingIterator(iterator);
    }

    public static <T> PeekingIterator<T> asPeekableIterator(Iterator<? extends T> iterator) {
        // Same reuse rule, for the local PeekingImpl type.
        if (iterator instanceof PeekingImpl) {
            return (PeekingImpl) iterator;
        }
        return new PeekingImpl<>(iterator);
    }

    public static long bytesToLong(
            byte b1,
            byte b2,
            byte b3,
            byte b4,
            byte b5,
            byte b6,
            byte b7,
            byte b8
    ) {
        // Big-endian: b1 is the most significant byte. Masking with 0xff stops sign extension, so
        // (byte) 0xFF adds 255 rather than -1; b1 = 1 with the rest 0 gives 2^56.
        return (((long) b1 & 0xffL) << 56)
                | (((long) b2 & 0xffL) << 48)
                | (((long) b3 & 0xffL) << 40)
                | (((long) b4 & 0xffL) << 32)
                | (((long) b5 & 0xffL) << 24)
                | (((long) b6 & 0xffL) << 16)
                | (((long) b7 & 0xffL) << 8)
                | (((long) b8 & 0xffL) << 0);
    }

    public static <V> ListenableFuture<V> createNullableFuture(V value) {
        if (value == null) {
            // Null values share one NULL future instance.
            return (ListenableFuture<V>) ImmediateFuture.ImmediateSuccessfulFuture.NULL;
        }
        return new ImmediateFuture.ImmediateSuccessfulFuture<>(value);
    }

    public static <T> Spliterator<T> createSpliterator(int size, int characteristics, IntFunction<T> function) {
        return createOrderedSpliterator(size, characteristics, function, null);
    }

    public static <T> Spliterator<T> createOrderedSpliterator(int size, int characteristics,
                                                              IntFunction<T> function, Comparator<? super T> comparator) {
        // A comparator is accepted only with the SORTED characteristic; otherwise checkArgument
        // throws.
        if (comparator != null) {
            checkArgument((characteristics & Spliterator.SORTED) != 0);
        }

        // The indexes 0 to size - 1 are handed to IndexedSpliterator together with the function,
        // characteristics and comparator.
        return new IndexedSpliterator(IntStream.range(0, size).spliterator(), function, characteristics, comparator);
    }

    public static final double roundTo2Decimals(double doubleValue) {
        // US symbols force '.' as separator so parseDouble can read the text back in any default
        // locale; DOWN truncates toward zero, so 3.149 gives 3.14 and -3.149 gives -3.14.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        String format = df.format(doubleValue);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(this)");
        return Double.parseDouble(format);
    }

    public static final void setBackgroundIfEnabled(@NotNull View layout, int resId) {
        Intrinsics.checkNotNullParameter(layout, StringCodec.decode(""));
        // When the bridge reports the feature disabled, the view is left unchanged.
        if (!AppServices.getInstance().getBridge().isFeatureEnabled()) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // The layout params must be MarginLayoutParams or null, or this cast throws
        // ClassCastException; setting the same params back after the background change asks the
        // view for a new layout pass.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        layout.setBackgroundResource(resId);
        if (lp != null) {
            layout.setLayoutParams(lp);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @NotNull
    public static final void checkNotNullPair(@NotNull String first, @NotNull String second) {
        // Only null-checks both arguments through Intrinsics.
        Intrinsics.checkNotNullParameter(first, StringCodec.decode(""));
        Intrinsics.checkNotNullParameter(second, StringCodec.decode(""));
    }

    public static void consumeValue(float value) {
    }

    @NotNull
    public static final CoroutineScope createAppScope(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, StringCodec.decode(""));
        // SupervisorJob lets one failing child fail alone without cancelling the scope or its
        // siblings; work runs on the Default dispatcher. The application is only null-checked.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    public static void navigateByUrl(String v, Context context) {
        if (AppContext.isDebug()) {
            StringCodec.decode("");
        }

        // A null or empty URL does nothing.
        if(TextUtils.isEmpty(v)){
            return;
        }

        try {
            // The URL is parsed to a Uri and routed by ARouter, with RouteNavCallback passed for
            // the navigation outcome.
            ARouter.getInstance().build(Uri.parse(v))
                    .navigation(context, new RouteNavCallback());
        } catch (Exception e) {
            // A routing error is handled on the main thread: debug builds get a task that carries
            // the exception, other builds one that has only the context.
            e.printStackTrace();
            if (AppContext.isDebug()) {
                runOnMainThread(new RouteErrorDebugTask(context, e));
            } else {
                runOnMainThread(new RouteErrorTask(context));
            }
        }
    }

    @CanIgnoreReturnValue
    public static long checkNonNegative(long value, String name) {
        // Returns the value for inline use; checkNonNegative(-3, "count") fails with "count cannot
        // be negative but was: -3".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static Object[] checkElementsNotNull(Object[] array, int length) {
        // Only the first length entries are checked; the message names the first null, such as "at
        // index 2". The next method differs only in how the message is built.
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(TextBuilders.builderWithCapacity(20, "at index ", i));
            }
        }
        return array;
    }

    @CanIgnoreReturnValue
    public static Object[] checkNoNullElements(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    public static void checkPositive(int i, String s) {
        // Zero fails as well as negatives.
        if (i <= 0) {
            throw new IllegalArgumentException(s + " must be positive but was: " + i);
        }
    }

    @CanIgnoreReturnValue
    public static int checkNonNegativeInt(int i, String name) {
        if (i < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + i);
        }
        return i;
    }

    public static boolean needsResizing(int size, int hashTableSize, double loadFactor) {
        // Resizing is due when entries exceed loadFactor times the table size, unless the table
        // has reached 2^30. Example: size 7, table 8, factor 0.75 gives 7 > 6, so true.
        return size > loadFactor * hashTableSize && hashTableSize < 1 << 30;
    }

    public static int smearHash(int hashCode){
        // Mixes with a multiply, a left rotation by 15 and a second multiply; the products are
        // taken in long and cast back, keeping their low 32 bits. smearHash(0) is 0.
        return (int)(Integer.rotateLeft((int)(hashCode * -862048943L), 15) * 461845907L);
    }

    public static int hashObject(Object obj) {
        // A null object hashes as 0 before mixing.
        int hashCode = obj == null ? 0 : obj.hashCode();
        return smearHash(hashCode);
    }

    public static Object[] toObjectArray(Collection<?> collection) {
        // Sized exactly to the collection, so copyIterableInto cannot run out of room.
        Object[] array = new Object[collection.size()];
        copyIterableInto(collection, array);
        return array;
    }

    public static boolean hasEqualComparator(Comparator<?> comparator, Iterable<?> stuff) {
        Comparator<?> stuffComparator;
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(stuff);
        // A SortedSet with no comparator uses natural order, so it is compared with
        // Ordering.natural(); a SortedIterable gives its own; anything else returns false. The
        // comparison uses equals, so two different comparators with the same ordering do not
        // match.
        if (stuff instanceof SortedSet) {
            stuffComparator = ((SortedSet) stuff).comparator();
            if (stuffComparator == null) {
                stuffComparator = Ordering.natural();
            }
        } else if (!(stuff instanceof SortedIterable)) {
            return false;
        } else {
            stuffComparator = ((SortedIterable) stuff).comparator();
        }
        return comparator.equals(stuffComparator);
    }

    public static <T> T[] toTypedArray(Collection<?> collection, T[] array) {
        int size = collection.size();
        // A too-small array is replaced by a new one of the same component type; a larger one gets
        // null at index size, as Collection.toArray specifies. Example: length 5 and size 3 set
        // result[3] to null and leave result[4].
        T[] result = array.length < size ? newTypedArray(array, size) : array;
        copyIterableInto(collection, result);
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    public static <T> T[] toArrayRange(Object[] src, int offset, int length, T[] dst) {
        // The range offset to offset + length must lie within src; the destination sizing rule
        // matches toTypedArray.
        checkPositionIndexes(offset, offset + length, src.length);
        if (dst.length < length) {
            dst = newTypedArray(dst, length);
        } else if (dst.length > length) {
            dst[length] = null;
        }
        System.arraycopy(src, offset, dst, 0, length);
        return dst;
    }

    public static <T> T[] newTypedArray(T[] template, int length) {
        // Array.newInstance with the template's component type keeps the runtime type, so a
        // String[] template gives a String[].
        return (T[]) Array.newInstance(template.getClass().getComponentType(), length);
    }

    @CanIgnoreReturnValue
    public static Object[] copyIterableInto(Iterable<?> c, Object[] array) {
        // The array must be at least as long as the iterable; each element is stored at the next
        // index from 0.
        int i = 0;
        Iterator<?> it = c.iterator();
        while (it.hasNext()) {
            array[i] = it.next();
            i++;
        }
        return array;
    }

    @CanIgnoreReturnValue
    public static <T> boolean addAllIterator(Collection<T> c, Iterator<? extends T> iterators) {
        Objects.requireNonNull(c);
        Objects.requireNonNull(iterators);
        boolean changed = false;
        while (iterators.hasNext()) {
            // True if any add changed the collection; for a set receiving only duplicates it stays
            // false.
            changed |= c.add(iterators.next());
        }
        return changed;
    }

    public static int calculateHashCapacity(int size, double loadFactor) {
        // Example: size 7 with factor 0.75 starts at 7, highest bit 4, 4 * 0.75 = 3, and 7 > 3
        // gives 8; size 2 gives 2 * 0.75 = 1 after the cast, so 4. When doubling overflows to a
        // non-positive value, 2^30 is returned instead.
        int hashTableCapacity = Math.max(size, 2);
        int result = Integer.highestOneBit(hashTableCapacity);
        return hashTableCapacity > ((int)(loadFactor * result)) ? (result << 1 > 0 ? result << 1 : 1 << 30) : result;
    }

    public static String toUpperAscii(String string) {
        int length = string.length();
        // Scans for the first a to z; with none, the same String is returned uncopied. Otherwise
        // the rest is copied and XOR with 0x20 flips only a to z, so "abC1é" becomes "ABC1é".
        for (int i = 0; i < length; i++) {
            if (isLowerAscii(string.charAt(i))) {
                char[] chars = string.toCharArray();
                while (i < length) {
                    char c = chars[i];
                    if (isLowerAscii(c)) {
                        chars[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return string;
    }

    public static String toLowerAscii(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            char current = string.charAt(i);
            // The mirror of toUpperAscii for A to Z; other characters are left as they are.
            if (current >= 'A' && current <= 'Z') {
                char[] chars = string.toCharArray();
                while (i < length) {
                    char c = chars[i];
                    if (c >= 'A' && c <= 'Z') {
                        chars[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return string;
    }

    public static Set synchronizedSet(Set set, Object mutex) {
        Set result;
        // SortedSet is tested first because every SortedSet is also a Set and should keep the
        // sorted wrapper.
        if (set instanceof SortedSet) {
            result = Collections.synchronizedSortedSet((SortedSet) set);
        } else {
            result = Collections.synchronizedSet(set);
        }
        return result;
    }

    public static Map.Entry synchronizedEntry(Map.Entry entry, Object mutex) {
        // A null entry gives null; otherwise SynchronizedEntry receives the entry and the mutex.
        return entry == null ? null : new SynchronizedEntry<>(entry, mutex);
    }

    public static <K, V> void readMap(Map<K, V> map, ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Unlike readMultiset and readMultimap, the count is read here, matching writeMap, which
        // writes it first.
        int size = stream.readInt();
        for (int i = 0; i < size; i++) {
            map.put((K) stream.readObject(), (V) stream.readObject());
        }
    }

    public static <K, V> void writeMap(Map<K, V> map, ObjectOutputStream stream) throws IOException {
        stream.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    public static int longHashCode(long value) {
        // Folds the high 32 bits into the low ones with XOR: 1L << 32 hashes to 1 and 5 hashes to
        // 5.
        return (int) (value ^ (value >>> 32));
    }

    public static boolean isLowerAscii(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static Collection synchronizedCollection(Collection unsynchronizedCollection, Object mutex) {
        return Collections.synchronizedCollection(unsynchronizedCollection);
    }

    public static Collection synchronizedCollectionAuto(Collection unsynchronizedCollection, Object mutex) {
        // The most specific wrapper is chosen, SortedSet before Set, and lists get
        // synchronizedList so list operations stay available.
        if (unsynchronizedCollection instanceof SortedSet) {
            return Collections.synchronizedSortedSet((SortedSet) unsynchronizedCollection);
        }
        if (unsynchronizedCollection instanceof Set) {
            return Collections.synchronizedSet((Set) unsynchronizedCollection);
        }
        if (unsynchronizedCollection instanceof List) {
            List list = (List) unsynchronizedCollection;
            return Collections.synchronizedList(list);
        }
        return Collections.synchronizedCollection(unsynchronizedCollection);
    }

    public static <F, T> Spliterator<T> mapSpliterator(Spliterator<F> fromSpliterator, Function<? super F, ? extends T> function) {
        Objects.requireNonNull(fromSpliterator);
        Objects.requireNonNull(function);
        return new MappingSpliterator(fromSpliterator, function);
    }

    public static boolean isFiniteDouble(double x) {
        // getExponent returns 1024 for NaN and both infinities and at most 1023 for finite values,
        // which is exactly what this tests.
        return Math.getExponent(x) <= 1023;
    }

    @Deprecated
    @NonNull
    public static <TResult> Task<TResult> submitCallable(@RecentlyNonNull Callable<TResult> callable) {
        // The callable is run on the main-thread executor; the returned Task belongs to the
        // completion source handed to TaskCallRunnable with it.
        Executor executor = TaskExecutors.MAIN_THREAD;
        requireNotNull(executor, "Executor must not be null");
        requireNotNull(callable, "Callback must not be null");
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        executor.execute(new TaskCallRunnable(tcs, callable));
        return tcs.getTask();
    }

    @RecentlyNonNull
    @KeepForSdk
    @EnsuresNonNull(value={"#1"})
    public static String checkNotEmpty(@Nullable String string, @RecentlyNonNull Object message) {
        // Both null and "" are rejected with the given message.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    @EnsuresNonNull(value={"#1"})
    @NonNull
    @KeepForSdk
    public static <T> T requireNotNull(@RecentlyNonNull T t, @RecentlyNonNull Object message) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return t;
    }

    public static <F, T> Spliterator<T> flatMapSpliterator(Spliterator<F> fromSpliterator, Function<? super F, Spliterator<T>> function, int characteristics, long estimatedSize) {
        // SUBSIZED and SORTED are refused up front, each with its own IllegalArgumentException
        // text.
        checkArgument((Spliterator.SUBSIZED & characteristics) == 0, "flatMap does not support SUBSIZED characteristic");
        checkArgument((Spliterator.SORTED & characteristics) == 0, "flatMap does not support SORTED characteristic");
        Objects.requireNonNull(fromSpliterator);
        return new FlatMapSpliterator(null, fromSpliterator, characteristics, estimatedSize, function);
    }

    @NonNull
    public static <TResult> Task<TResult> createCompletedTask(@RecentlyNonNull TResult result) {
        // The returned Task is already successful with the given result.
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setResult(result);
        return tcs.getTask();
    }

    public static <T> UnmodifiableListIterator<T> forArray(T[] array, int offset, int length, int index) {
        // offset to offset + length must lie within the array and index may run from 0 to length
        // inclusive, so an iterator can start past the last element. Zero length returns the
        // shared EMPTY iterator.
        checkArgument(length >= 0);
        checkPositionIndexes(offset, offset + length, array.length);
        checkIndex(index, length);
        if (length == 0) {
            return (UnmodifiableListIterator<T>) ArrayItr.EMPTY;
        }
        return new ArrayItr<>(array, offset, length, index);
    }

    public static <T> FieldSetter<T> getFieldSetter(Class<T> clazz, String fieldName) {
        try {
            // A missing field is treated as a programming error and raised as AssertionError.
            Field declaredField = clazz.getDeclaredField(fieldName);
            return new FieldSetter<>(declaredField, null);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    public static <T> T firstNonNull(T first, T second) {
        // second is checked only when first is null; both null throws NullPointerException "Both
        // parameters are null".
        if (first != null) {
            return first;
        }
        Objects.requireNonNull(second, "Both parameters are null");
        return second;
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so an entry with both null reports the key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static <T> Predicate<T> inPredicate(Collection<? extends T> target) {
        // Adapts Guava's in predicate through a method reference; a value passes when target
        // contains it.
        return Predicates.<T>in(target)::apply;
    }

    public static String predicateToString(String methodName, Iterable iterable) {
        // Items are joined with a comma and no space: predicateToString("in", [a, b]) gives
        // "Predicates.in(a,b)".
        StringBuilder builder = new StringBuilder("Predicates.");
        builder.append(methodName);
        builder.append('(');
        boolean first = true;
        for (Object o : iterable) {
            if (!first) {
                builder.append(',');
            }
            builder.append(o);
            first = false;
        }
        return builder.append(')').toString();
    }

    public static MoreObjects.ToStringHelper toStringHelper(Object self) {
        // The helper is labelled with the simple class name, without the package.
        return MoreObjects.toStringHelper(self.getClass().getSimpleName());
    }

    @CanIgnoreReturnValue
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        // An interrupt is recorded and the get retried, so the wait is not cut short; the
        // interrupt flag is set again before returning or rethrowing, so the caller's thread keeps
        // its status.
        while (true) {
            V value;
            try {
                value = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    @CanIgnoreReturnValue
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // Throws IllegalStateException when the future is not done; a done future makes
        // getUninterruptibly return without blocking.
        checkState(future.isDone(), "Future was expected to be done: %s", future);
        return getUninterruptibly(future);
    }

}
