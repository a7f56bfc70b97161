/*
 * A LabelAdapter subtype; ListSpacingDecoration spaces only the rows that come from this type.
 */
package app.main.ui;

public final class NavigateToHistory extends LabelAdapter {
    public NavigateToHistory(String title) {
        super(title);
    }
}
