/*
 * Describes objects that write their contents into a MessageDigest and redeclare equals and
 * hashCode, with a shared UTF-8 Charset constant for implementers.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    void updateDigest(@NonNull MessageDigest digest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    Charset UTF8_CHARSET = Charset.forName("UTF-8");
}
