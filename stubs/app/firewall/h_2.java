package app.firewall;

import java.nio.charset.Charset;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * com.google.firebase.encoders.proto.ProtobufDataEncoderContext's constants under its obfuscated
 * name: f = UTF_8, g = MAP_KEY_DESC (key, tag 1), h = MAP_VALUE_DESC (value, tag 2), built the way
 * the library builds them (they are private there).
 */
public final class h_2 {
    public static final Charset f = Charset.forName("UTF-8");
    public static final FieldDescriptor g = FieldDescriptor.builder("key").withProperty(new AtProtobuf().tag(1).build()).build();
    public static final FieldDescriptor h = FieldDescriptor.builder("value").withProperty(new AtProtobuf().tag(2).build()).build();
}
