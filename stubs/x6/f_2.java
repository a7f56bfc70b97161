// Stand-in for Material's clear-text end icon delegate (package-private in the library): holds the
// edit text it clears and refreshes its icon when asked.
package x6;

import android.widget.EditText;

public class f_2 {
    public EditText e;
    public boolean iconVisible;

    public void q() {
        iconVisible = e != null && e.getText() != null && e.getText().length() > 0;
    }
}
