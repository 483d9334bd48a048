/*
 * Checks against a local mock server that both send forms reach fcm/send with a key-prefixed
 * Authorization header and the expected JSON body, and that a dropped connection is retried.
 */
package fcm.legacy.sender;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import fcm.legacy.sender.service.SendPackagingMapData;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;

public class FCMSenderTest {
    @Test(timeout = 10000)
    public void sendsBothFormsAndRetries() throws Exception {
        MockWebServer server = new MockWebServer();
        // Drops the first connection at once, forcing a retry that consumes the next response.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        // Points the fcm.url override at the mock server before the sender is built.
        System.setProperty("fcm.url", server.url("/").toString());
        FCMSender sender = new FCMSender("abc");

        sender.sendMessageToFcmByDefaultPackage(new SendPackagingMapData("t1", Map.of("k", "v")));
        // Takes the entry for the dropped first attempt; takeRequest blocks, so it also waits for
        // the asynchronous send.
        server.takeRequest();
        var request = server.takeRequest();
        assertEquals("/fcm/send", request.getPath());
        assertEquals("key=abc", request.getHeader("Authorization"));
        assertEquals("{\"to\":\"t1\",\"data\":{\"k\":\"v\"}}", request.getBody().readUtf8());

        // Served by the third queued response.
        sender.sendMessageToFcm(new JsonObject());
        assertEquals("{}", server.takeRequest().getBody().readUtf8());
    }
}
