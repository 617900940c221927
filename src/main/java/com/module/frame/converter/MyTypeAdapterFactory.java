/*
 * Wraps the adapter Gson would normally use for each type so that a value that fails to parse
 * becomes null instead of failing the whole parse. create always returns a wrapper, so it applies
 * to every type the Gson instance handles. Writes pass straight to the delegate. On read, the
 * wrapper saves the reader path, and if the delegate throws, it uses that path to skip the rest of
 * the broken value, then logs the message and returns null.
 */
package com.module.frame.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MyTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise pick;
        // gson.getAdapter would hand back this wrapper again and recurse.
        final TypeAdapter adapter = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {

            /**
             * 跳过这段报错的 json 代码
             */
            private void consumeAll(JsonReader reader) throws IOException {
                // Consumes exactly one token or one complete value, recursing into arrays and
                // objects until hasNext is false and then closing them.
                if (reader.hasNext()) {
                    JsonToken token = reader.peek();
                    if (token == JsonToken.STRING) {
                        reader.nextString();
                    } else if (token == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endArray();
                    } else if (token == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endObject();
                    } else if (token == JsonToken.END_ARRAY) {
                        reader.endArray();
                    } else if (token == JsonToken.END_OBJECT) {
                        reader.endObject();
                    } else if (token == JsonToken.NUMBER) {
                        // Numbers are read as strings, so any numeric text is consumed without
                        // conversion or range errors.
                        reader.nextString();
                    } else if (token == JsonToken.BOOLEAN) {
                        reader.nextBoolean();
                    } else if (token == JsonToken.NAME) {
                        // A member name is followed by its value, so the value is consumed in the
                        // same call.
                        reader.nextName();
                        consumeAll(reader);
                    } else if (token == JsonToken.NULL) {
                        reader.nextNull();
                    }
                }

            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // The path before delegating, for example "$.data.list[2]", marks where the failed
                // value starts.
                String path = in.getPath();
                try {
                    return (T) adapter.read(in);
                } catch (Throwable e) {
                    // An unchanged path means the reader did not advance, so the whole value is
                    // still pending and is skipped here.
                    if (in.getPath().equals(path)) {
                        consumeAll(in);
                    }
                    // While the path is still deeper than the saved one (saved "$.a", now
                    // "$.a.b"), the remaining members are consumed and the open containers closed
                    // until the path is back to "$.a".
                    while (in.getPath().startsWith(path) && in.getPath().length() > path.length()) {
                        if (in.hasNext()) {
                            consumeAll(in);
                        } else if (in.peek() == JsonToken.END_ARRAY) {
                            in.endArray();
                        } else {
                            in.endObject();
                        }
                    }
                    Log.e("解析失败", "" + e.getMessage());
                    // The field or element that failed is left null, and parsing continues with
                    // the next one.
                    return null;
                }
            }
        };

    }
}
