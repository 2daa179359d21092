// Stand-in for the chat service (HipChat's REST API v2): java stubs/chat/ChatServer.java <port> <email>...
// POST /v2/user/{email}/message: 204, printing the message, for an email given here, else 404; 401 without a bearer token.
package chat;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.List;

public class ChatServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/v2/user/", exchange -> {
            String email = exchange.getRequestURI().getPath().replaceAll("/v2/user/(.*)/message", "$1");
            // Any non-blank bearer token is accepted here, unlike the real chat service, which
            // rejects tokens it did not issue.
            int code = !String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).matches("Bearer \\S+") ? 401 : List.of(args).contains(email) ? 204 : 404;
            System.out.println(code == 204 ? email + ": " + new String(exchange.getRequestBody().readAllBytes()) : code + " " + email);
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
    }
}
