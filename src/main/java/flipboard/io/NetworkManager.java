/*
 * Process-wide holder of a single shared OkHttp client.
 */
package flipboard.io;

import com.squareup.okhttp.OkHttpClient;

public class NetworkManager {
    public static final NetworkManager instance = new NetworkManager();
    public final OkHttpClient httpClient = new OkHttpClient();
}
