/*
 * OkHttp interceptor that adds a bearer Authorization header to every request, taking the token
 * from the hipchat.token system property.
 */
package flipboard.service;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

public final class HipChatClient$AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // If the property is unset, the header is just "Bearer " with no token after it.
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + System.getProperty("hipchat.token", "")).build());
    }
}
