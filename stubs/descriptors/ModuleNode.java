// Stand-in for a kotlin-reflect-shaped descriptor node (invented): a module node that DescriptorVisitor visits.
package descriptors;

public interface ModuleNode {
}
