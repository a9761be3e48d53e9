// Stand-in: opens protobuf's package-private BinaryWriter and GeneratedMessageV3's protected string helpers to the app's outlined helpers, handing each call on to them.
package com.google.protobuf;

public final class ProtobufAccess {
    private ProtobufAccess() {
    }

    public static int computeStringSizeNoTag(Object value) {
        return GeneratedMessageV3.computeStringSizeNoTag(value);
    }

    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws java.io.IOException {
        GeneratedMessageV3.writeString(output, fieldNumber, value);
    }

    public static int getTotalBytesWritten(Object writer) {
        return ((BinaryWriter) writer).getTotalBytesWritten();
    }

    public static void writeVarint32(Object writer, int value) {
        ((BinaryWriter) writer).writeVarint32(value);
    }

    public static void writeTag(Object writer, int fieldNumber, int wireType) {
        ((BinaryWriter) writer).writeTag(fieldNumber, wireType);
    }
}
