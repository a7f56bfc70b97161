/*
 * Builds a two-parameter function class descriptor of a given kind under the kotlin package, using
 * Kotlin reflection's built-ins, and lists the functions its scope declares. The test expects
 * Function and SuspendFunction classes to declare one invoke of that arity with the matching
 * suspend flag, and KFunction to declare none.
 */
package functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import org.junit.Test;

public class FunctionClassScopeTest {

    private static List<FunctionDescriptor> declared(FunctionTypeKind kind) {
        // NO_LOCKS computes lazy descriptor values without locking, which is enough for this
        // single-threaded test.
        StorageManager storage = LockBasedStorageManager.NO_LOCKS;
        EmptyPackageFragmentDescriptor fragment =
                new EmptyPackageFragmentDescriptor(new DefaultBuiltIns().getBuiltInsModule(), new FqName("kotlin"));
        // 2 is the arity, so invoke is expected to take two value parameters.
        return new FunctionClassScope(storage, new FunctionClassDescriptor(storage, fragment, kind, 2))
                .computeDeclaredFunctions();
    }

    @Test
    public void functionAndSuspendFunctionClassesDeclareOneInvokeOthersNone() {
        FunctionDescriptor invoke = declared(FunctionTypeKind.Function.INSTANCE).get(0);
        FunctionDescriptor suspendInvoke = declared(FunctionTypeKind.SuspendFunction.INSTANCE).get(0);

        assertEquals("invoke", invoke.getName().asString());
        assertEquals(2, invoke.getValueParameters().size());
        assertTrue(!invoke.isSuspend() && suspendInvoke.isSuspend());
        assertTrue(declared(FunctionTypeKind.KFunction.INSTANCE).isEmpty());
    }
}
