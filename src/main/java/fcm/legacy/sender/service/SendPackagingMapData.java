/*
 * Message body with a target and a string map.
 */
package fcm.legacy.sender.service;

import java.util.Map;

public class SendPackagingMapData {
    /**
     * Gson writes fields in declaration order, so to precedes data.
     */
    private final String to;
    private final Map<String, String> data;

    public SendPackagingMapData(String to, Map<String, String> data) {
        this.to = to;
        this.data = data;
    }
}
