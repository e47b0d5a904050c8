package j4;

import java.io.IOException;

/** com.google.firebase.encoders.ObjectEncoderContext under its obfuscated name: d(descriptor, value) = add. Wraps the real context. */
public final class e_2 {
    public final com.google.firebase.encoders.ObjectEncoderContext real;

    public e_2(com.google.firebase.encoders.ObjectEncoderContext real) {
        this.real = real;
    }

    public final e_2 d(Object descriptor, Object value) throws IOException {
        real.add((com.google.firebase.encoders.FieldDescriptor) descriptor, value);
        return this;
    }
}
