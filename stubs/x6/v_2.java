// Stand-in for Material's password-toggle end icon delegate (package-private in the library): holds
// the text field whose masking it toggles and refreshes its icon when asked.
package x6;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class v_2 {
    public EditText f;
    public boolean iconChecked;

    public void q() {
        iconChecked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
