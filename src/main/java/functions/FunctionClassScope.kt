/*
 * Supplies the declared functions of a function-type class descriptor to the given-functions
 * member scope, which receives the storage manager and the class.
 */
package functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import descriptors.FunctionDescriptors
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

public class FunctionClassScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    public override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast holds because the constructor only accepts a FunctionClassDescriptor.
        val containingClass = this.containingClass as FunctionClassDescriptor
        // Only the first two function kinds get a generated function descriptor
        return when (containingClass.functionTypeKind) {
            FunctionTypeKind.Function.INSTANCE -> listOf(FunctionDescriptors.create(containingClass, false))
            // The boolean passed to create is false for the plain kind and true for the suspend
            // kind, and any other kind yields no declared functions.
            FunctionTypeKind.SuspendFunction.INSTANCE -> listOf(FunctionDescriptors.create(containingClass, true))

            else -> emptyList()
        }
    }
}
