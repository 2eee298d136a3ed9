/*
 * Encodes and decodes messages made only of string fields in the protobuf wire format.
 * ProtoMarshaller adapts such messages to gRPC: it streams out a message's own bytes and parses
 * incoming bytes through the default instance. writeStrings and readStrings do the field-level
 * work with varint tags and lengths.
 */
package protolite;

import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.MethodDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Marshallers for protobuf-lite messages. The messages here hold only string fields, written in
 * the protobuf wire format (field n as tag n, length, UTF-8 bytes; empty strings left out).
 */
public final class ProtoMarshallers {
    /** The extension registry parsing uses; the messages declare no extensions. */
    public static final ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();

    private ProtoMarshallers() {
    }

    /** A message: its wire bytes, and on its default instance a parser for such bytes. */
    public interface Message<T> {
        byte[] toByteArray();

        T parseFrom(byte[] bytes);
    }

    public static final class ProtoMarshaller<T extends Message<T>> implements MethodDescriptor.Marshaller<T> {
        /**
         * This instance serves only as a parser, through its parseFrom.
         */
        private final T defaultInstance;

        public ProtoMarshaller(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public InputStream stream(T value) {
            return new ByteArrayInputStream(value.toByteArray());
        }

        @Override
        public T parse(InputStream stream) {
            // Reads the whole stream in 4 KB chunks before parsing, because parseFrom needs all
            // the bytes. An IOException is rethrown unchecked, because Marshaller.parse declares
            // none.
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = stream.read(chunk)) != -1; ) {
                    bytes.write(chunk, 0, n);
                }
                return defaultInstance.parseFrom(bytes.toByteArray());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Writes fields[i] as string field i + 1. */
    public static byte[] writeStrings(String... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i++) {
            // An empty string writes nothing, and a null entry throws NullPointerException here.
            if (fields[i].isEmpty()) {
                continue;
            }
            byte[] utf8 = fields[i].getBytes(StandardCharsets.UTF_8);
            // The tag is the field number shifted left by 3, combined with wire type 2
            // (length-delimited). For example, field 1 gives 0x0A and field 3 gives 0x1A.
            writeVarint(out, (i + 1) << 3 | 2);
            // The length is the UTF-8 byte count, not the char count, so "é" counts as 2.
            writeVarint(out, utf8.length);
            out.write(utf8, 0, utf8.length);
        }
        return out.toByteArray();
    }

    /** Reads string fields 1..count; absent ones are empty, other fields are skipped. */
    public static String[] readStrings(byte[] bytes, int count) {
        String[] fields = new String[count];
        // Absent fields stay as empty strings, so the array holds no nulls.
        Arrays.fill(fields, "");
        ByteBuffer in = ByteBuffer.wrap(bytes);
        try {
            while (in.hasRemaining()) {
                long tag = readVarint(in);
                // The low 3 bits of the tag give the wire type and the remaining bits give the
                // field number.
                int number = (int) (tag >>> 3);
                switch ((int) tag & 7) {
                    case 0:
                        readVarint(in);
                        break;
                    case 1:
                        // Fixed 64-bit and 32-bit fields are skipped by moving the position.
                        // Moving past the limit throws IllegalArgumentException, which is reported
                        // as Malformed message.
                        in.position(in.position() + 8);
                        break;
                    case 2:
                        // A length larger than the bytes left makes get throw
                        // BufferUnderflowException. A length that casts to a negative int throws
                        // NegativeArraySizeException. Both are reported as Malformed message.
                        byte[] value = new byte[(int) readVarint(in)];
                        in.get(value);
                        // Field numbers outside 1..count are read and discarded. When a number
                        // repeats, the last value wins.
                        if (number >= 1 && number <= count) {
                            fields[number - 1] = new String(value, StandardCharsets.UTF_8);
                        }
                        break;
                    case 5:
                        in.position(in.position() + 4);
                        break;
                    default:
                        // Wire types 3, 4, 6 and 7 are rejected.
                        throw new IllegalArgumentException("Unsupported wire type in tag " + tag);
                }
            }
        } catch (BufferUnderflowException | IllegalArgumentException | NegativeArraySizeException e) {
            throw new IllegalArgumentException("Malformed message", e);
        }
        return fields;
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        // Writes 7 bits at a time, low bits first, with the high bit set on every byte but the
        // last. For example, 300 becomes 0xAC 0x02. The unsigned shift ends a negative value after
        // five bytes.
        while ((value & ~0x7F) != 0) {
            out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private static long readVarint(ByteBuffer in) {
        long value = 0;
        // Accepts at most ten bytes (shifts 0 to 63). A longer run of continuation bytes is
        // rejected, and running out of bytes throws BufferUnderflowException.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }
}
