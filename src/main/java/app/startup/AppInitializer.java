/*
 * Starts Initializer classes named in a metadata Bundle, building each one's dependencies before
 * it. discoverComponents picks keys whose value equals the androidx_startup string, then calls
 * initializeComponent for each class found. initializeComponent builds a class through its
 * no-argument constructor, recurses into its dependencies, calls create with the application
 * context and caches the result in initializedComponents, so later requests return the same
 * object. getInstance hands out one shared instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.openchat.gpt3ai.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * A HashSet, so the order components start in does not follow the metadata order.
     */
    public final HashSet componentClasses;
    public final HashMap initializedComponents;

    public AppInitializer(Context appContext) {
        // The application context is kept, so the shared instance holds no shorter-lived context.
        this.appContext = appContext.getApplicationContext();
        this.componentClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the volatile read skips the lock once set, and the inner check
        // stops two threads that both saw null from building two instances; contexts passed after
        // the first call are ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        Object component = null;
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();

        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }

            // Classes still being initialized higher up the call chain indicate a dependency cycle
            if (initializing.contains(cls)) {
                // For A depending on B and B on A: the set holds A, then B, and the nested call
                // for A finds A and throws.
                String message = String.format("Cannot initialize %s. Cycle detected.", cls.getName());
                throw new IllegalStateException(message);
            }

            if (!this.initializedComponents.containsKey(cls)) {
                // initializing holds the classes on the current path; removal after create lets a
                // shared dependency reached twice pass without a false cycle.
                initializing.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List<Class> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : dependencies) {
                            if (!this.initializedComponents.containsKey(dependency)) {
                                // A dependency already cached, such as D shared by B and C, is
                                // skipped rather than created again.
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }

                     component = initializer.create(this.appContext);
                    initializing.remove(cls);
                    this.initializedComponents.put(cls, component);

                } catch (Throwable exception) {
                    // Every failure is wrapped here, including a nested call's exception, so a
                    // deep error arrives wrapped once per level of recursion.
                    throw new StartupException(exception);
                }

            } else {
                 component = this.initializedComponents.get(cls);
            }

        } finally {
            Trace.endSection();
        }

        return component;
    }

    public final void discoverComponents(Bundle metadata) {
        String startupMarker = this.appContext.getString(R.string.androidx_startup);
        // A null Bundle means nothing is discovered or started.
        if (metadata != null) {
            try {
                HashSet cycleDetector = new HashSet();

                // Metadata keys whose value equals the startup marker are initializer class names
                for (String key : metadata.keySet()) {
                    // A key with no value or a null value yields null, which never equals the
                    // marker.
                    String value = metadata.getString(key, null);

                    if (startupMarker.equals(value)) {
                        // An unknown class name throws ClassNotFoundException, rethrown below as
                        // StartupException; classes that are not Initializers are then skipped.
                        Class<?> component = Class.forName(key);

                        if (Initializer.class.isAssignableFrom(component)) {
                            this.componentClasses.add(component);
                        }
                    }
                }

                // One cycleDetector serves every root; it is empty between roots because each
                // successful create removes its own class.
                for (Iterator i = this.componentClasses.iterator(); i.hasNext(); ) {
                    initializeComponent((Class) i.next(), cycleDetector);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }

    }
}
