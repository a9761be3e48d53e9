/*
 * Covers small utilities through their observable results: a persistent long-keyed tree map,
 * reflective exception construction, per-radix limits for unsigned longs, a dispatcher facing a
 * rejecting executor, length-prefixed message writing, a buffered file writer and cache key
 * hashing. Each test is self-contained. The nested exception classes each give ExceptionFactory
 * one constructor shape, and Payload serializes as nothing but its random bytes, so the delimited
 * output can be checked byte for byte.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.RejectedExecutionException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

import org.junit.Test;

/** Plays the callers of the Guava, pcollections, protobuf and FileDownloader pieces. */
public class LibraryUtilsTest {
    @Test
    @SuppressWarnings("unchecked")
    public void longTreeMapFindsEveryKeyWhateverTheInsertOrder() {
        List<Long> keys = new ArrayList<>();
        // This builds 601 keys, multiples of 7 from -2100 to 2100, so k + 1 is never a key and
        // must look up as null.
        for (long k = -300; k <= 300; k++) keys.add(k * 7);
        List<Long> descending = new ArrayList<>(keys);
        Collections.reverse(descending);
        List<Long> shuffled = new ArrayList<>(keys);
        Collections.shuffle(shuffled, new Random(7));
        // Ascending, descending and shuffled inserts (with a fixed seed) must all give the same
        // lookups, and each run starts again from EMPTY.
        for (List<Long> order : Arrays.asList(keys, descending, shuffled)) {
            // The double cast gives the wildcard EMPTY a concrete type. put returns a new map, so
            // map is reassigned on every insert.
            LongTreeMap<String> map = (LongTreeMap<String>) (LongTreeMap<?>) LongTreeMap.EMPTY;
            for (long k : order) map = map.put(k, "v" + k);
            // The field named height is expected to equal the number of keys, 601, whatever the
            // insert order.
            assertEquals(keys.size(), map.height);
            for (long k : keys) {
                assertEquals("v" + k, map.get(k));
                assertNull(map.get(k + 1));
            }
            // Replacing a value leaves the old map unchanged at v0, and putting the same value
            // back returns the very same map.
            LongTreeMap<String> replaced = map.put(0, "zero");
            assertEquals("v0", map.get(0));
            assertEquals("zero", replaced.get(0));
            assertSame(replaced, replaced.put(0, replaced.get(0)));
        }
    }

    /**
     * Takes message and cause together, and the expected message is cause.toString().
     */
    public static class MessageAndCause extends Exception {
        public MessageAndCause(String message, Throwable cause) { super(message, cause); }
    }

    /**
     * Has both a cause-only and a string constructor. The result shows the string constructor is
     * chosen and the cause is still attached.
     */
    public static class StringFirst extends Exception {
        public StringFirst(Throwable cause) { super("from cause", cause); }
        public StringFirst(String message) { super("from string " + message); }
    }

    /**
     * The string constructor throws, so the factory must fall back to the cause constructor.
     */
    public static class FailingStringConstructor extends Exception {
        public FailingStringConstructor(String message) { throw new IllegalStateException(); }
        public FailingStringConstructor(Throwable cause) { super(cause); }
    }

    /**
     * Only a no-argument constructor exists, yet the result must still carry the cause.
     */
    public static class NoArgs extends Exception {
        public NoArgs() { }
    }

    /**
     * No constructor fits, which must surface as IllegalArgumentException carrying the cause.
     */
    public static class Unusable extends Exception {
        public Unusable(int code) { }
    }

    @Test
    public void exceptionWithCausePrefersStringConstructorsAndAlwaysChainsTheCause() {
        Throwable cause = new IOException("disk");
        MessageAndCause both = ExceptionFactory.newExceptionWithCause(MessageAndCause.class, cause);
        assertEquals(cause.toString(), both.getMessage());
        assertSame(cause, both.getCause());
        StringFirst stringFirst = ExceptionFactory.newExceptionWithCause(StringFirst.class, cause);
        assertEquals("from string " + cause, stringFirst.getMessage());
        assertSame(cause, stringFirst.getCause());
        assertSame(cause, ExceptionFactory.newExceptionWithCause(FailingStringConstructor.class, cause).getCause());
        assertSame(cause, ExceptionFactory.newExceptionWithCause(NoArgs.class, cause).getCause());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ExceptionFactory.newExceptionWithCause(Unusable.class, cause));
        assertSame(cause, e.getCause());
    }

    @Test
    public void radixLimitsSplitTheLargestUnsignedLong() {
        // max is 2^64 − 1. For each radix from 2 to 36, quotient times radix plus remainder must
        // rebuild max, with the remainder below the radix.
        BigInteger max = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
        for (int radix = 2; radix <= 36; radix++) {
            BigInteger quotient = new BigInteger(Long.toUnsignedString(RadixLimits.maxQuotients[radix]));
            assertEquals(max, quotient.multiply(BigInteger.valueOf(radix)).add(BigInteger.valueOf(RadixLimits.maxRemainders[radix])));
            assertTrue(RadixLimits.maxRemainders[radix] < radix);
        }
        // The asserted digit counts are 64 for radix 2, 19 for radix 10 and 16 for radix 16. Note
        // that 2^64 − 1 itself has 20 decimal digits.
        assertEquals(64, RadixLimits.maxDigits[2]);
        assertEquals(19, RadixLimits.maxDigits[10]);
        assertEquals(16, RadixLimits.maxDigits[16]);
    }

    @Test
    public void aRejectingExecutorDoesNotStopTheDispatcher() {
        // The executor throws RejectedExecutionException, and the test passes only if
        // executeSafely does not let it escape.
        RunnableDispatcher.executeSafely(() -> { }, r -> {
            throw new RejectedExecutionException();
        });
    }

    /**
     * The bytes are seeded by size, so each payload is repeatable, and writeTo emits them with no
     * framing.
     */
    static class Payload extends AbstractMessageLite {
        final byte[] bytes;
        Payload(int size) {
            bytes = new byte[size];
            new Random(size).nextBytes(bytes);
        }
        public int getSerializedSize() { return bytes.length; }
        public void writeTo(CodedOutputStream output) throws IOException { output.writeRawBytes(bytes); }
        public Parser<? extends MessageLite> getParserForType() { return null; }
        public MessageLite.Builder newBuilderForType() { return null; }
        public MessageLite.Builder toBuilder() { return null; }
        public MessageLite getDefaultInstanceForType() { return this; }
        public boolean isInitialized() { return true; }
    }

    @Test
    public void delimitedMessagesStartWithTheirVarintSize() throws IOException {
        for (int size : new int[] {3, 5000}) {
            Payload message = new Payload(size);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            message.writeDelimitedTo(out);
            byte[] written = out.toByteArray();
            // Size 3 fits in one varint byte. 5000 is 0x1388: its low seven bits, 0x08, plus the
            // continue bit give 0x88, and the remaining 39 gives 0x27.
            byte[] prefix = size == 3 ? new byte[] {3} : new byte[] {(byte) 0x88, 0x27};
            assertArrayEquals(prefix, Arrays.copyOf(written, prefix.length));
            assertArrayEquals(message.bytes, Arrays.copyOfRange(written, prefix.length, written.length));
        }
    }

    @Test
    public void fileWriterOverwritesInPlaceAndFlushesOnClose() throws IOException {
        // The file is pre-filled with abcdef, so an overwrite that does not truncate shows as
        // XYcdef.
        File file = File.createTempFile("writer", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), "abcdef".getBytes(StandardCharsets.US_ASCII));
        BufferedFileWriter writer = new BufferedFileWriter(file);
        // There is no explicit flush, so close must push the buffered XY into the file.
        writer.outputStream.write("XY".getBytes(StandardCharsets.US_ASCII));
        writer.close();
        assertEquals("XYcdef", new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
    }

    @Test
    public void cacheKeysAreTheMd5OfUrlAndPathWithTheDirectoryMark() {
        // Keys are the int hashCodes of hex digests. Only the directory flag differs between the
        // two calls, and it must change the key.
        CacheKeyGenerator hasher = new CacheKeyHasher();
        assertEquals("969f41ebe7da7460218a29de5394c955".hashCode(), hasher.hashCacheKey("https://a.b/f", "/sdcard/f", false));
        assertEquals("f4cf192cf5de2aea6460c994a3c79b49".hashCode(), hasher.hashCacheKey("https://a.b/f", "/sdcard/f", true));
    }
}
