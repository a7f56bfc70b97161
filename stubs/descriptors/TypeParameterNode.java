// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a type parameter node that DescriptorVisitor visits.
package descriptors;

public interface TypeParameterNode {
}
