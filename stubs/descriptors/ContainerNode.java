// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a class or object node that DescriptorVisitor visits.
package descriptors;

public interface ContainerNode {
}
