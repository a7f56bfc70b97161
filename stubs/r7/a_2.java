// Stand-in for Crashlytics' report JSON transform (not served), under its shrunk name r7.a_2: its
// encoder writes a report's fields as JSON, d() reads one JSON value, and a_3 parses one object.
package r7;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class a_2 {
    public static final a_2 a = new a_2();

    public void a(q7.a0_2 report, Writer writer) throws IOException {
        writer.write(new JSONObject(report.fields).toString());
    }

    public static Object a(JsonReader reader) throws IOException {
        return d(reader);
    }

    public static Object d(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), d(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(d(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                String number = reader.nextString();
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    public interface a_3<T> {
        T a(JsonReader reader) throws IOException;
    }
}
