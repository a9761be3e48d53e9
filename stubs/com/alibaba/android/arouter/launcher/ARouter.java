// Stand-in for ARouter's launcher: the real runtime finds routes by scanning dex files, which cannot work on a JVM, so
// this one reads the @Route classes from the app's class files and starts activities / creates services itself.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final String ROUTE = "L" + Route.class.getName().replace('.', '/') + ";";
    private static Context appContext;
    private Map<String, Class<?>> routes;
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        // Returned even before init has run, unlike the library, which throws until it is
        // initialised.
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, null);
    }

    public Postcard build(Uri uri) {
        return new Postcard(uri.getPath(), uri);
    }

    /** Runs the class's generated-style injector, {@code <class>$$ARouter$$Autowired}, if it has one. */
    public void inject(Object target) {
        try {
            Class<?> injector = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired", true,
                    target.getClass().getClassLoader());
            ((ISyringe) injector.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // nothing to inject
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        for (Class<?> type : routes().values()) {
            if (service.isAssignableFrom(type)) {
                return (T) provider(type, appContext);
            }
        }
        return null;
    }

    public Object navigation(Context context, Postcard postcard, NavigationCallback callback) {
        Class<?> target = routes().get(postcard.getPath());
        if (target == null) {
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        Context from = context != null ? context : appContext;
        if (from == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        // No interceptors run and onInterrupt is never called, unlike the library, which first
        // passes routes that are not providers through its interceptors.
        Object result = null;
        if (IProvider.class.isAssignableFrom(target)) {
            result = provider(target, from);
        } else {
            Intent intent = new Intent(from, target).putExtras(postcard.getExtras());
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
        }
        if (callback != null) {
            callback.onArrival(postcard);
        }
        return result;
    }

    private synchronized IProvider provider(Class<?> type, Context context) {
        IProvider provider = providers.get(type);
        if (provider == null) {
            try {
                provider = (IProvider) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            provider.init(context);
            providers.put(type, provider);
        }
        return provider;
    }

    /** The route table: every class in the app's class directory that carries @Route, by its path. */
    private synchronized Map<String, Class<?>> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            String self = ARouter.class.getName().replace('.', '/') + ".class";
            URL url = ARouter.class.getClassLoader().getResource(self);
            // When this class comes from a jar rather than a class directory, the table stays
            // empty and every path is lost, while the library reads routes from its generated
            // index classes.
            if (url != null && "file".equals(url.getProtocol())) {
                try {
                    String file = new File(url.toURI()).getPath();
                    File root = new File(file.substring(0, file.length() - self.length()));
                    scan(root, root.getPath().length() + 1);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return routes;
    }

    private void scan(File dir, int rootLength) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getPath();
            if (file.isDirectory()) {
                scan(file, rootLength);
            } else if (name.endsWith(".class")
                    && new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains(ROUTE)) {
                String className = name.substring(rootLength, name.length() - 6).replace(File.separatorChar, '.');
                Class<?> type = Class.forName(className, false, ARouter.class.getClassLoader());
                Route route = type.getAnnotation(Route.class);
                if (route != null) {
                    routes.put(route.path(), type);
                }
            }
        }
    }
}
