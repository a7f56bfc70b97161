package functions

import collections.Collections2
import descriptors.FunctionDescriptors
import storage.StorageManager
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

public class FunctionClassScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    /**
     * Returns at most one descriptor.
     */
    public override fun g(): List<c> {
        val containingClass = c as FunctionClassDescriptor
        // Only the first two function kinds get a generated function descriptor
        return when (containingClass.A.ordinal) {
            0 -> Collections2.listOf(FunctionDescriptors.create(containingClass, isSuspend = false))
            1 -> Collections2.listOf(FunctionDescriptors.create(containingClass, isSuspend = true))

            else -> emptyList()
        }
    }
}
