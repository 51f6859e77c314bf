// Stand-in for AWS SNS: the Query API actions AWSSNSSource calls, on platform endpoints kept in memory.
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Sns extends Http {

    /** Endpoint attributes (Token, Enabled, ...) by endpoint ARN. */
    public final Map<String, Map<String, String>> endpoints = new ConcurrentHashMap<>();

    Sns() throws IOException {
    }

    @Override
    void serve(HttpExchange ex, String method, String path) throws IOException {
        Map<String, String> form = form(ex);
        String action = form.get("Action");
        Map<String, String> endpoint = form.get("EndpointArn") == null ? null : endpoints.get(form.get("EndpointArn"));
        String result = "";
        // Only these three actions are served and no request signature is checked, unlike SNS,
        // which requires signed requests.
        switch (action) {
            case "CreatePlatformEndpoint":
                // Creating an endpoint again for the same token gives the existing one.
                String prefix = form.get("PlatformApplicationArn").replace(":app/", ":endpoint/") + "/";
                // The existing endpoint for the token is returned whatever attributes are sent,
                // and a new one keeps none of them, whereas SNS stores them and rejects a create
                // whose attributes differ.
                String arn = endpoints.entrySet().stream()
                        .filter(e -> e.getKey().startsWith(prefix) && form.get("Token").equals(e.getValue().get("Token")))
                        .map(Map.Entry::getKey).findFirst().orElse(prefix + UUID.randomUUID());
                endpoints.computeIfAbsent(arn, k -> new ConcurrentHashMap<>(Map.of("Token", form.get("Token"), "Enabled", "true")));
                result = "<EndpointArn>" + arn + "</EndpointArn>";
                break;
            case "GetEndpointAttributes":
            case "SetEndpointAttributes":
                if (endpoint == null) {
                    reply(ex, 404, "text/xml", ("<ErrorResponse xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\"><Error>"
                            + "<Type>Sender</Type><Code>NotFound</Code><Message>Endpoint does not exist</Message></Error>"
                            + "<RequestId>" + UUID.randomUUID() + "</RequestId></ErrorResponse>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                for (int i = 1; form.containsKey("Attributes.entry." + i + ".key"); i++) {
                    endpoint.put(form.get("Attributes.entry." + i + ".key"), form.get("Attributes.entry." + i + ".value"));
                }
                StringBuilder attributes = new StringBuilder("<Attributes>");
                endpoint.forEach((key, value) -> attributes.append("<entry><key>").append(key).append("</key><value>")
                        .append(value).append("</value></entry>"));
                result = action.startsWith("Get") ? attributes.append("</Attributes>").toString() : "";
                break;
            default:
                reply(ex, 400, "text/plain", ("Unsupported action " + action).getBytes(StandardCharsets.UTF_8));
                return;
        }
        reply(ex, 200, "text/xml", ("<" + action + "Response xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\"><" + action
                + "Result>" + result + "</" + action + "Result><ResponseMetadata><RequestId>" + UUID.randomUUID()
                + "</RequestId></ResponseMetadata></" + action + "Response>").getBytes(StandardCharsets.UTF_8));
    }
}
