/*
 * A LabelAdapter subtype; PromptSpacingDecoration in mode 0 spaces only the rows that come from
 * this type.
 */
package app.main.ui;

public final class NavigateToSearch extends LabelAdapter {
    public NavigateToSearch(String query) {
        super(query);
    }
}
