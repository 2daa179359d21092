/*
 * Retrofit converter factory that serializes any request body to a UTF-8 JSON body with Gson,
 * using the declared parameter type.
 */
package flipboard.convert;

import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

public final class BodyConverterFactory extends Converter.Factory {
    @Override
    public Converter<?, RequestBody> toRequestBody(Type type, Annotation[] annotations) {
        // Passing the declared type keeps generic type information that value.getClass() would
        // lose. A new Gson is built for every body.
        return value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(value, type));
    }
}
