// Stand-in for a kotlin-reflect-shaped error reporter (invented): reports what resolving a descriptor
// could not do.
package errors;

import classes.DeclaredClass;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface ResolutionErrorReporter {
    void reportCannotInferVisibility(CallableMemberDescriptor descriptor);

    void reportIncompleteHierarchy(DeclaredClass descriptor, ArrayList<?> unresolvedClasses);
}
