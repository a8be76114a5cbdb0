package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad shown from the server's response, with the attributes and extras its requests carry.
 */
public class AppAd extends AdModel {
    private String response;
    private final Map<String, String> requestAttributes = new HashMap<String, String>();
    private final Map<String, String> requestExtras = new HashMap<String, String>();

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Map<String, String> getRequestAttributes() {
        return requestAttributes;
    }

    public Map<String, String> getRequestExtras() {
        return requestExtras;
    }
}
