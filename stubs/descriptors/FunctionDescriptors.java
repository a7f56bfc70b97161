// Stand-in for kotlin-reflect's FunctionInvokeDescriptor.Factory, whose create() the jar's Kotlin metadata
// hides from Kotlin callers: create hands on to it from Java.
package descriptors;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class FunctionDescriptors {
    public static FunctionDescriptor create(FunctionClassDescriptor containingClass, boolean isSuspend) {
        return FunctionInvokeDescriptor.Factory.create(containingClass, isSuspend);
    }
}
