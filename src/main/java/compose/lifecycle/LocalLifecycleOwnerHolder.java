/*
 * Chooses, once at class load, the CompositionLocal that supplies a LifecycleOwner. It looks up
 * the Compose UI platform getter by reflection and reuses its local when that getter is not marked
 * deprecated and returns a ProvidableCompositionLocal. Otherwise it creates its own static local
 * whose default throws, so a read with no provided owner fails loudly.
 */
package compose.lifecycle;

import kotlin.Result;
import kotlin.ResultKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalLifecycleOwnerHolder {

    private static final ProvidableCompositionLocal localLifecycleOwner;

    private static final LifecycleOwner missingLifecycleOwner() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }

    public static final ProvidableCompositionLocal getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }

    static {
        Object outcome;
        try {
            Class ownerClass = LifecycleOwner.class;
            ClassLoader classLoader = ownerClass.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            // The class is loaded through LifecycleOwner's class loader. A missing class or method
            // throws, is caught below and leads to the fallback local.
            Method getter = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
            ProvidableCompositionLocal found;
            lookup: {
                Annotation[] annotations = getter.getAnnotations();
                int count = annotations.length;
                int index = 0;
                while (true) {
                    if (index >= count) {
                        // The getter is called with a null receiver, as a static method. A result
                        // of any other type leaves found null.
                        Object value = getter.invoke((Object) null);
                        if (value instanceof ProvidableCompositionLocal) {
                            found = (ProvidableCompositionLocal) value;
                            break lookup;
                        }
                        break;
                    }

                    Annotation annotation = annotations[index];
                    // a deprecated platform getter is not used
                    if (annotation instanceof kotlin.Deprecated) {
                        break;
                    }

                    ++index;
                }

                found = null;
            }

            outcome = found;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        Object obj = outcome;
        ProvidableCompositionLocal local = null;
        // A caught failure becomes null, so the fallback below takes its place.
        if (obj instanceof Result.Failure) {
            obj = local;
        }
        local = (ProvidableCompositionLocal) obj;
        if (local == null) {
            // The default lambda runs only when no provider has supplied an owner for the
            // composition.
            local = CompositionLocalKt.staticCompositionLocalOf(() -> missingLifecycleOwner());
        }
        localLifecycleOwner = local;
    }
}
