// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a receiver parameter node that DescriptorVisitor visits.
package descriptors;

public interface ReceiverNode {
}
