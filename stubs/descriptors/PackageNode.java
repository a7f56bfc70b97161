// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a package node that DescriptorVisitor visits.
package descriptors;

public interface PackageNode {
}
