// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a property setter, which is a function
// descriptor, so DescriptorVisitor can visit it as a callable.
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface SetterNode extends FunctionDescriptor {
}
