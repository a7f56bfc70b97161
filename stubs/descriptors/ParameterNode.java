// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a value parameter node that DescriptorVisitor visits.
package descriptors;

public interface ParameterNode {
}
