// Stand-in for ARouter's runtime (com.alibaba:arouter-api). ARouter's annotations are kept only
// in class files (RetentionPolicy.CLASS), and its real runtime reads the tables its annotation
// processor generated into the APK's dex files. Neither exists under Robolectric, so this reader
// takes @Route's path and @Autowired's field names straight from a class file's bytes.
package com.alibaba.android.arouter.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class ClassFileAnnotations {
    static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    static final String AUTOWIRED = "Lcom/alibaba/android/arouter/facade/annotation/Autowired;";

    /** The route path of the class, or null when it has no @Route. */
    String routePath;
    /** Each @Autowired field's name, mapped to the annotation's name ("" when it has none). */
    final Map<String, String> autowired = new LinkedHashMap<>();

    private ClassFileAnnotations() {}

    static ClassFileAnnotations read(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        if (in.readInt() != 0xCAFEBABE) {
            throw new IOException("not a class file");
        }
        in.skipBytes(4); // minor and major version
        int poolCount = in.readUnsignedShort();
        String[] utf8 = new String[poolCount];
        for (int i = 1; i < poolCount; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); break;
                case 3: case 4: in.skipBytes(4); break;
                case 5: case 6: in.skipBytes(8); i++; break; // takes two pool slots
                case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 9: case 10: case 11: case 12: case 17: case 18: in.skipBytes(4); break;
                case 15: in.skipBytes(3); break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.skipBytes(6); // access flags, this class, super class
        in.skipBytes(2 * in.readUnsignedShort()); // interfaces

        ClassFileAnnotations result = new ClassFileAnnotations();
        int fieldCount = in.readUnsignedShort();
        for (int f = 0; f < fieldCount; f++) {
            in.skipBytes(2);
            String fieldName = utf8[in.readUnsignedShort()];
            in.skipBytes(2);
            Map<String, Map<String, Object>> annotations = readAttributes(in, utf8);
            Map<String, Object> autowired = annotations.get(AUTOWIRED);
            if (autowired != null) {
                Object name = autowired.get("name");
                result.autowired.put(fieldName, name instanceof String ? (String) name : "");
            }
        }
        int methodCount = in.readUnsignedShort();
        for (int m = 0; m < methodCount; m++) {
            in.skipBytes(6);
            readAttributes(in, utf8);
        }
        Map<String, Object> route = readAttributes(in, utf8).get(ROUTE);
        if (route != null && route.get("path") instanceof String) {
            result.routePath = (String) route.get("path");
        }
        return result;
    }

    /** Reads an attribute table; returns the annotations found in it, by type descriptor. */
    private static Map<String, Map<String, Object>> readAttributes(DataInputStream in, String[] utf8) throws IOException {
        Map<String, Map<String, Object>> annotations = new HashMap<>();
        int count = in.readUnsignedShort();
        for (int a = 0; a < count; a++) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if ("RuntimeInvisibleAnnotations".equals(name) || "RuntimeVisibleAnnotations".equals(name)) {
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) {
                    readAnnotation(in, utf8, annotations);
                }
            } else {
                in.skipBytes(length);
            }
        }
        return annotations;
    }

    private static void readAnnotation(DataInputStream in, String[] utf8, Map<String, Map<String, Object>> into) throws IOException {
        String type = utf8[in.readUnsignedShort()];
        Map<String, Object> values = new HashMap<>();
        int pairs = in.readUnsignedShort();
        for (int p = 0; p < pairs; p++) {
            String element = utf8[in.readUnsignedShort()];
            values.put(element, readElementValue(in, utf8));
        }
        into.put(type, values);
    }

    /** Only string values are kept; every other kind is read past and comes back as null. */
    private static Object readElementValue(DataInputStream in, String[] utf8) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 's':
                return utf8[in.readUnsignedShort()];
            case 'B': case 'C': case 'D': case 'F': case 'I': case 'J': case 'S': case 'Z': case 'c':
                in.skipBytes(2);
                return null;
            case 'e':
                in.skipBytes(4);
                return null;
            case '@':
                readAnnotation(in, utf8, new HashMap<>());
                return null;
            case '[':
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) {
                    readElementValue(in, utf8);
                }
                return null;
            default:
                throw new IOException("unknown element value tag " + (char) tag);
        }
    }
}
