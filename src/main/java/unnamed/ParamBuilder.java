/*
 * Parameters go into an insertion-ordered map and leave as a URL-encoded query string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters sent to the ad server, in the order they were added; null values are left out.
 */
public class ParamBuilder {
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public ParamBuilder setType(String type) {
        return add("type", type);
    }

    public ParamBuilder add(String key, String value) {
        // A null value is ignored, so any earlier value for the key stays. A non-null repeat
        // replaces the value but keeps the key's first position.
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public void addAll(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * For example, add("a", "x y"), add("b", null), add("c", "1") gives a=x+y&c=1; with no
     * parameters the result is an empty string.
     */
    public String toQuery() {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) query.append('&');
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
