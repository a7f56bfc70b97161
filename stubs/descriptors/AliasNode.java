// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a type alias node that DescriptorVisitor visits.
package descriptors;

public interface AliasNode {
}
