// Stand-in for a kotlin-reflect-shaped descriptor visitor (invented; the real DeclarationDescriptorVisitor
// has other methods): one visit method per node kind, each taking the node and the caller's data.
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface DescriptorVisitor {
    Object visitPackage(PackageNode node, Object data);

    Object visitContainer(ContainerNode node, Object data);

    Object visitCallable(FunctionDescriptor node, Object data);

    Object visitProperty(PropertyNode node, Object data);

    Object visitGetter(GetterNode node, Object data);

    Object visitParameter(ParameterNode node, Object data);

    Object visitTypeParameter(TypeParameterNode node, Object data);

    Object visitSetter(SetterNode node, Object data);

    Object visitReceiver(ReceiverNode node, Object data);

    Object visitAlias(AliasNode node, Object data);

    Object visitModule(ModuleNode node, Object data);
}
