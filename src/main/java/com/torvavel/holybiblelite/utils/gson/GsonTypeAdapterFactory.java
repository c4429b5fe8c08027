package com.torvavel.holybiblelite.utils.gson;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets an empty string stand for "no value" where the server sends "" in place of a number,
 * object or list: the field keeps its default instead of failing the whole answer. Strings and
 * untyped values are read as Gson reads them.
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw == String.class || raw == Object.class) {
            return null;
        }
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() != JsonToken.STRING) {
                    return delegate.read(in);
                }
                String value = in.nextString();
                if (value.isEmpty()) {
                    return null;
                }
                return delegate.fromJsonTree(new JsonPrimitive(value));
            }
        };
    }
}
