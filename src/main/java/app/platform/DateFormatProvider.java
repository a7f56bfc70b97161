/*
 * Supplies a SimpleDateFormat through a single no-argument factory method.
 */
package app.platform;

import java.text.SimpleDateFormat;

public interface DateFormatProvider {
    SimpleDateFormat createDateFormat();
}
