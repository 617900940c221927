/*
 * Deep-copies an object graph by writing it to an in-memory Java serialization stream and reading
 * it back.
 */
package com.module.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CopyUtils {

    /**
     * 序列化后再读回的深拷贝，src 及其引用的对象须实现 Serializable
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepcopy(T src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The output stream is closed before the bytes are read, so that its buffered data is
            // flushed into the array.
            out.writeObject(src);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}
