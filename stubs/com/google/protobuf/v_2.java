// Stand-in for protobuf-lite's extension registry (com.google.protobuf, under the name R8 gave it
// in the app; the real protobuf is not in this build). The app's messages use no extensions, so
// the registry holds none; the proto marshallers read it before parsing.
package com.google.protobuf;

public class v_2 {
}
