/*
 * Immutable value pairing a PromptsTree with two boolean flags; equality, hashing and the text
 * form all use these three fields.
 */
package app.prompts.callbacks;

import com.cyridex.lib_prompts.model.PromptsTree;

import java.util.Objects;

public final class PromptsTreeResult {
    public final PromptsTree promptsTree;
    public final boolean hasNew;
    public final boolean newUpdated;

    public PromptsTreeResult(PromptsTree promptsTree, boolean hasNew, boolean newUpdated) {
        this.promptsTree = promptsTree;
        this.hasNew = hasNew;
        this.newUpdated = newUpdated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PromptsTreeResult)) {
            return false;
        }

        PromptsTreeResult otherResult = (PromptsTreeResult) other;
        // Objects.equals treats two null trees as equal; both flags must match exactly.
        return (Objects.equals(this.promptsTree, otherResult.promptsTree) && this.hasNew == otherResult.hasNew && this.newUpdated == otherResult.newUpdated);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; for tree hash h with hasNew true and newUpdated
        // false this gives (h*31+1)*31+0 = 961h+31.
        return ((((this.promptsTree.hashCode() * 31) + (this.hasNew ? 1 : 0)) * 31) + (this.newUpdated ? 1 : 0));
    }

    @Override
    public final String toString() {
        return ("PromptsTreeResult(promptsTree=" + this.promptsTree + ", hasNew=" + this.hasNew + ", newUpdated=" + this.newUpdated + ')');
    }
}
