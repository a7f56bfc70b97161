// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a property node that DescriptorVisitor visits.
package descriptors;

public interface PropertyNode {
}
