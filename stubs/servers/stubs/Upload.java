// Stand-in for the image host (ImageUploadDataSource): stores uploaded "img" parts and serves them, with artwork drawn on request.
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class Upload extends Http {

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"img\"[^\\r]*\\r\\n(?:Content-Type: ([^\\r]*)\\r\\n)?(?:[^\\r]+\\r\\n)*\\r\\n",
            Pattern.CASE_INSENSITIVE);

    /** Stored images by file name, each as its content type and bytes. */
    public final Map<String, Map.Entry<String, byte[]>> images = new ConcurrentHashMap<>();

    Upload() throws IOException {
    }

    @Override
    void serve(HttpExchange ex, String method, String path) throws IOException {
        if ("POST".equals(method) && "/images".equals(path)) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 keeps one char per byte, so the image bytes come back unchanged.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            Matcher part = PART.matcher(body);
            if (!part.find() || body.indexOf(boundary, part.end()) < 0) {
                reply(ex, 400, "application/json", "{\"status\":\"error\",\"error\":\"No img part\"}".getBytes());
                return;
            }
            String name = UUID.randomUUID() + ".jpg";
            images.put(name, Map.entry(part.group(1) == null ? "image/jpeg" : part.group(1),
                    body.substring(part.end(), body.indexOf(boundary, part.end())).getBytes(StandardCharsets.ISO_8859_1)));
            reply(ex, 200, "application/json", ("{\"status\":\"ok\",\"image\":\"" + url() + "/images/" + name + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/images/") && images.containsKey(path.substring(8))) {
            Map.Entry<String, byte[]> image = images.get(path.substring(8));
            reply(ex, 200, image.getKey(), image.getValue());
        } else if (path.startsWith("/art/")) {
            reply(ex, 200, "image/png", draw(path.substring(5)));
        } else {
            reply(ex, 404, "text/plain", "Not found".getBytes());
        }
    }

    /** A square in a colour worked out from the name, with a disc in its middle. */
    private static byte[] draw(String name) throws IOException {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        g.fillRect(0, 0, 128, 128);
        g.setColor(Color.WHITE);
        g.fillOval(32, 32, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
