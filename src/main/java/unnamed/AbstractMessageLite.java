/*
 * Supplies shared behavior for lite protobuf messages: a hash slot that starts at 0, a factory for
 * the exception about uninitialized messages, and length-prefixed writing. writeDelimitedTo writes
 * the serialized size as a varint and then the message bytes, so each record carries its own
 * length. AbstractBuilder routes the untyped mergeFrom to the typed merge that subclasses
 * implement. Its LimitedInputStream caps how many bytes a wrapped stream can yield through read,
 * skip and available.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractMessageLite implements MessageLite {
    public int memoizedHashCode = 0;

    public UninitializedMessageException newUninitializedMessageException() {
        return new UninitializedMessageException(this);
    }
    
    public static abstract class AbstractBuilder<BuilderType extends AbstractBuilder>
        implements MessageLite.Builder {
        /**
         * Subclasses do the actual parsing here and return their concrete builder type, which
         * mergeFrom below depends on.
         */
        public abstract BuilderType mergeFromTyped(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException;

        @Override
        public MessageLite.Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Forwards unchanged; the typed builder is widened to MessageLite.Builder to match the
            // interface.
            return mergeFromTyped(input, extensionRegistry);
        }
        
        // Stream that reads at most limit bytes from the wrapped stream
        public static final class LimitedInputStream
            extends FilterInputStream {
            /**
             * Remaining byte budget; reads and skips only lower it, and nothing raises it again.
             */
            public int limit;

            public LimitedInputStream(InputStream in, int limit) {
                super(in);
                this.limit = limit;
            }

            @Override
            public int available() throws IOException {
                // Never reports more than the budget, e.g. 100 buffered bytes with limit 10
                // reports 10.
                return Math.min(super.available(), limit);
            }

            @Override
            public int read() throws IOException {
                // With the budget spent, report end of stream without touching the wrapped stream.
                if (limit <= 0) {
                    return -1;
                }
                final int result = super.read();
                // Only a real byte (0 to 255) uses budget; a -1 from the wrapped stream leaves
                // limit unchanged.
                if (result >= 0) {
                    --limit;
                }
                return result;
            }

            @Override
            public int read(final byte[] b, final int off, int len)
                               throws IOException {
                if (limit <= 0) {
                    return -1;
                }
                // Shrinking the request keeps one read from overrunning: len 64 with limit 10
                // reads at most 10 bytes, and limit falls to 0 if all 10 arrive.
                len = Math.min(len, limit);
                final int result = super.read(b, off, len);
                if (result >= 0) {
                    limit -= result;
                }
                return result;
            }

            @Override
            public long skip(final long n) throws IOException {
                // Asks to skip no more than the budget and charges only the bytes actually
                // skipped.
                final long result = super.skip(Math.min(n, limit));
                if (result >= 0) {
                    limit -= result;
                }
                return result;
            }
        }
    }

    public void writeDelimitedTo(final OutputStream output)
                                 throws IOException {
        // The payload size is needed twice, as the varint prefix and as part of the buffer size.
        final int serialized = getSerializedSize();
        // Prefix plus payload, e.g. 300 bytes needs a 2-byte varint, giving 302.
        final int bufferSize =
            CodedOutputStream.computeRawVarint32Size(serialized) + serialized;
        // The buffer is capped at 4096, so larger messages are written through in chunks rather
        // than held whole.
        final CodedOutputStream codedOutput =
            CodedOutputStream.newInstance(output, bufferSize > 4096 ?
                                         4096 : bufferSize);
        // The length has to go before the body for the record to be self-delimiting.
        codedOutput.writeRawVarint32(serialized);
        writeTo(codedOutput);
        // CodedOutputStream buffers internally; without this flush the tail of the message might
        // never reach output.
        codedOutput.flush();
    }
}
