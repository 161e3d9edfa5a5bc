/*
 * Checks that CustomRequest returns the header map it was built with, and an empty map when given
 * null. It also checks that a JSON body becomes a JSONObject result, while a non-JSON body becomes
 * a ParseError with no result.
 */
package gr.valrorio.deejay957.Rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import gr.valrorio.deejay957.AppTestCase;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class CustomRequestTest extends AppTestCase {

    @Test
    public void sendsItsMapAsHeadersAndParsesTheBodyAsJson() throws Exception {
        Map<String, String> headers = Collections.singletonMap("Page", "2");
        CustomRequest request = new CustomRequest(Request.Method.GET, "http://127.0.0.1/", headers, null, null);
        assertEquals(headers, request.getHeaders());
        // A null map must come back as an empty map, not as null.
        assertTrue(new CustomRequest(Request.Method.GET, "http://127.0.0.1/", null, null, null).getHeaders().isEmpty());

        Response<JSONObject> parsed = request.parseNetworkResponse(response("{\"StatusCode\":\"200\"}"));
        assertEquals("200", parsed.result.getString("StatusCode"));
        // An HTML body must not throw; it comes back as a failed Response.
        Response<JSONObject> notJson = request.parseNetworkResponse(response("<html>down</html>"));
        assertNull(notJson.result);
        assertTrue(notJson.error instanceof ParseError);
    }

    /**
     * Wraps a UTF-8 body in a NetworkResponse built from its bytes alone.
     */
    private static NetworkResponse response(String body) {
        return new NetworkResponse(body.getBytes(StandardCharsets.UTF_8));
    }
}
