/*
 * Retrofit API for posting a chat message to a user addressed by email. Wrapping the result in
 * Response means HTTP failures such as 404 arrive as emitted responses rather than as errors.
 */
package flipboard.service;

import retrofit.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import rx.Observable;

public interface HipChatClient$HipChatNetwork {
    @POST("v2/user/{email}/message")
    Observable<Response<Void>> messageUser(@Path("email") String email, @Body HipChatMessage message);
}
