// Stand-in for ARouter's runtime (com.alibaba:arouter-api): the route table and the provider
// instances. The real runtime reads the route tables generated into the APK's dex files; this one
// finds the @Route classes itself, once, by reading the class files in the class directories on
// java.class.path (following a manifest-only jar's Class-Path, as Maven's test runner uses).
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public final class LogisticsCenter {
    public static final String TAG = "ARouter::";
    public static final String AUTOWIRED_SERVICE_PATH = "/arouter/service/autowired";

    /** Top-level library packages that hold no routes; they are not read. */
    private static final Set<String> SKIPPED_ROOTS = new HashSet<>(Arrays.asList(
            "META-INF", "android", "androidx", "kotlin", "kotlinx", "java", "javax"));
    private static final byte[] ROUTE_BYTES = ClassFileAnnotations.ROUTE.getBytes(StandardCharsets.UTF_8);

    private static Context context;
    private static Map<String, String> routes;
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private LogisticsCenter() {}

    /**
     * ARouter's init also takes a thread pool and loads the routes; this one stores only the
     * context.
     */
    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** The running application (under Robolectric each test has its own), else the context given to init. */
    public static synchronized Context context() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // No running application: the context given to init, if any.
        }
        return context;
    }

    /** Route path to class name, found on first use. */
    public static synchronized Map<String, String> routes() {
        if (routes == null) {
            Map<String, String> found = new LinkedHashMap<>();
            for (File dir : classDirectories()) {
                scan(dir, dir, found);
            }
            // Adds the autowired service route unless a scanned class already holds that path;
            // ARouter gets this route from the @Route on its own AutowiredServiceImpl.
            found.putIfAbsent(AUTOWIRED_SERVICE_PATH, AutowiredServiceImpl.class.getName());
            routes = Collections.unmodifiableMap(found);
            Log.i(TAG, "Found " + routes.size() + " routes");
        }
        return routes;
    }

    /** The class routed at path, or null when no class is. */
    public static Class<?> destination(String path) {
        String className = routes().get(path);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className, true, LogisticsCenter.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Route " + path + " names a missing class " + className, e);
            return null;
        }
    }

    /** The one instance of a provider class; it is made and initialised on first use. */
    public static synchronized IProvider provider(Class<?> providerClass) {
        IProvider provider = providers.get(providerClass);
        if (provider == null) {
            try {
                provider = (IProvider) providerClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(TAG + "Cannot create provider " + providerClass.getName(), e);
            }
            providers.put(providerClass, provider);
            provider.init(context());
        }
        return provider;
    }

    private static List<File> classDirectories() {
        List<File> dirs = new ArrayList<>();
        String classPath = System.getProperty("java.class.path", "");
        for (String entry : classPath.split(File.pathSeparator)) {
            if (entry.isEmpty()) {
                continue;
            }
            File file = new File(entry);
            if (file.isDirectory()) {
                dirs.add(file);
            } else if (file.isFile() && entry.endsWith(".jar")) {
                addManifestClassPath(file, dirs);
            }
        }
        return dirs;
    }

    private static void addManifestClassPath(File jar, List<File> dirs) {
        try (JarFile jarFile = new JarFile(jar)) {
            Manifest manifest = jarFile.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (classPath == null) {
                return;
            }
            URI base = jar.toURI();
            for (String token : classPath.trim().split("\\s+")) {
                try {
                    URI uri = base.resolve(token);
                    if ("file".equals(uri.getScheme())) {
                        File dir = new File(uri);
                        if (dir.isDirectory()) {
                            dirs.add(dir);
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                    // Not a file URL: nothing to read.
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "Cannot read " + jar, e);
        }
    }

    private static void scan(File root, File dir, Map<String, String> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                if (dir.equals(root) && SKIPPED_ROOTS.contains(child.getName())) {
                    continue;
                }
                scan(root, child, found);
            } else if (child.getName().endsWith(".class")) {
                readRoute(root, child, found);
            }
        }
    }

    private static void readRoute(File root, File classFile, Map<String, String> found) {
        try {
            byte[] bytes = Files.readAllBytes(classFile.toPath());
            if (!contains(bytes, ROUTE_BYTES)) {
                return;
            }
            String path = ClassFileAnnotations.read(bytes).routePath;
            if (path == null) {
                return;
            }
            String relative = root.toPath().relativize(classFile.toPath()).toString();
            String className = relative.substring(0, relative.length() - ".class".length())
                    .replace(File.separatorChar, '.');
            String previous = found.putIfAbsent(path, className);
            if (previous != null && !previous.equals(className)) {
                Log.w(TAG, "Route " + path + " is taken by " + previous + "; " + className + " is ignored");
            }
        } catch (IOException e) {
            Log.w(TAG, "Cannot read " + classFile, e);
        }
    }

    private static boolean contains(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= bytes.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
