// Stand-in: kotlin-reflect protobuf's MessageLite under an obfuscated name, with its Builder.
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public interface i23 extends MessageLite {
    interface O00O00O {
        O00O00O o0OO000O(z13 input, a23 extensionRegistry) throws IOException;
    }
}
