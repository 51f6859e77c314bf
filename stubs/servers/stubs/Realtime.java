// Stand-in for the realtime socket.io service: clients join and leave channels; each posted item goes out as a "message" event.
package stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;

public class Realtime {

    private final SocketIOServer mServer;
    private final int mPort;

    Realtime() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            mPort = socket.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(mPort);
        mServer = new SocketIOServer(config);
        mServer.addEventListener("join_channel", String.class, (client, channel, ack) -> client.joinRoom(channel));
        mServer.addEventListener("leave_channel", String.class, (client, channel, ack) -> client.leaveRoom(channel));
        mServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + mPort + "/";
    }

    /** How many connected clients are in the channel. */
    public int clients(String channel) {
        return mServer.getRoomOperations(channel).getClients().size();
    }

    /** Sends the item, with its "channel", to the clients in that channel. */
    public void publish(String channel, JsonObject item) {
        try {
            ObjectNode payload = (ObjectNode) new ObjectMapper().readTree(item.toString());
            payload.put("channel", channel);
            mServer.getRoomOperations(channel).sendEvent("message", payload);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void stop() {
        mServer.stop();
    }
}
