/*
 * Exercises pieces of the image decode path: a rounded-corner bitmap transformation, the converter
 * registry that finds reachable target classes, and ResourceCacheGenerator. The generator builds a
 * resource cache key from a DecodeHelper's source key, signature, size, transformation and
 * resource class, asks the disk cache for that key and hands the cached file to its callback.
 * Native graphics mode gives bitmaps real pixels, so corner pixels can be read back.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideInternalsTest {
    @Test
    fun roundedCornersClearTheCornersOnly() {
        // On a 40 by 40 red bitmap with radius 10, the corner pixel becomes transparent while the
        // centre and the middle of the top edge stay red.
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.RGB_565).apply { eraseColor(Color.RED) }
        val result = RoundedCorners(10).transform(LruBitmapPool(1 shl 20), source, 40, 40)
        assertEquals(Color.TRANSPARENT, result.getPixel(0, 0))
        assertEquals(Color.RED, result.getPixel(20, 20))
        assertEquals(Color.RED, result.getPixel(20, 0))
        // A radius of 0 is refused with IllegalArgumentException.
        val failure = runCatching { RoundedCorners(0) }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
    }

    @Test
    fun converterTargetsComeFromAssignabilityOrRegisteredConverters() {
        val registry = ConverterRegistry()
        // BitmapDrawable is already a Drawable, so Drawable is a target with no converter; Bitmap
        // reaches Drawable only after a Bitmap to BitmapDrawable converter is registered.
        assertEquals(listOf(Drawable::class.java), registry.findConverterTargets(BitmapDrawable::class.java, Drawable::class.java))
        assertTrue(registry.findConverterTargets(Bitmap::class.java, Drawable::class.java).isEmpty())
        registry.converters.add(ConverterRegistry.ConverterEntry(Bitmap::class.java, BitmapDrawable::class.java, object : Converter<Bitmap, BitmapDrawable> {}))
        assertEquals(listOf(Drawable::class.java), registry.findConverterTargets(Bitmap::class.java, Drawable::class.java))
    }

    /** A key that digests its name. */
    private class NameKey(val name: String) : DigestUpdatable {
        /**
         * Only the name's bytes go into the digest, so two keys with the same name produce the
         * same digest.
         */
        override fun updateDigest(digest: MessageDigest) = digest.update(name.toByteArray())
        override fun equals(other: Any?) = other is NameKey && other.name == name
        override fun hashCode() = name.hashCode()
    }

    /** Hands over the cached file it was built for. */
    private class FileFetcher(val file: File) : DataFetcher<File> {
        /**
         * Hands over the file right away in the same call, so the callback has already run by the
         * time startNext returns.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in File>) = callback.onDataFetcherReady(file)
        override fun cancel() {}
        override fun getDataClass() = File::class.java
    }

    @Test
    fun startNextFetchesTheTransformedResourceFromTheDiskCache() {
        val registry = Registry()
        // String models have a loader that yields no load data, while File models load themselves;
        // File decodes to Bitmap and Bitmap converts to BitmapDrawable, which gives a path from
        // the cached file to Drawable.
        registry.modelLoaderRegistry.append(String::class.java, File::class.java, ModelLoader<String, File> { _, _, _, _ -> null })
        registry.modelLoaderRegistry.append(File::class.java, File::class.java, ModelLoader<File, File> { f, _, _, _ -> ModelLoader.LoadData(FileFetcher(f)) })
        registry.decoderRegistry.append(File::class.java, Bitmap::class.java)
        registry.converterEntry()
        val cached = File.createTempFile("resource", ".bin")
        val source = NameKey("http://pictures/rose")
        var asked: DigestUpdatable? = null
        // The disk cache records the key it was asked for and always returns the temporary file.
        val cache = DecodeHelper.DiskCache { key -> asked = key; cached }
        // Arguments are the model, its single source key, signature v1, width 100, height 50,
        // resource class Any and transcode class Drawable.
        val helper = DecodeHelper(DecodeHelper.GlideContext(registry, LruArrayPool()), "http://pictures/rose", listOf(source),
            NameKey("v1"), 100, 50, Any::class.java, Drawable::class.java, cache)
        // With a transformation registered for Bitmap, the cache key includes RoundedCorners(8)
        // and Bitmap as the resource class.
        helper.transformations[Bitmap::class.java] = RoundedCorners(8)
        val events = mutableListOf<List<Any?>>()
        val generator = ResourceCacheGenerator(helper, object : DataFetcherGenerator.FetcherReadyCallback {
            override fun onDataFetchSucceeded(sourceKey: DigestUpdatable, data: Any, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: DigestUpdatable) {
                events += listOf(sourceKey, data, dataSource, attemptedKey)
            }
            override fun onDataFetchFailed(attemptedKey: DigestUpdatable, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource) {
                events += listOf(e)
            }
        })

        assertTrue(generator.startNext())
        // One success is reported: the source key, the cached file, RESOURCE_DISK_CACHE as the
        // source, and the very key that was handed to the disk cache.
        assertEquals(listOf(listOf(source, cached, DataSource.RESOURCE_DISK_CACHE, asked)), events)
        val key = asked as ResourceCacheKeyImpl
        // A key built separately from the same parts equals the one that was used and feeds the
        // same SHA-256 digest, so a key's identity comes from its contents alone.
        val other = ResourceCacheKeyImpl(LruArrayPool(), source, NameKey("v1"), 100, 50, RoundedCorners(8), Bitmap::class.java, helper.options)
        assertEquals(other, key)
        assertTrue(MessageDigest.getInstance("SHA-256").run { key.updateDigest(this); digest() }
            .contentEquals(MessageDigest.getInstance("SHA-256").run { other.updateDigest(this); digest() }))
        // The only key and path have been used, so a second call has nothing left to try.
        assertFalse(generator.startNext())
    }

    @Test
    fun startNextWithoutKeysOrLoadPaths() {
        val registry = Registry()
        val context = DecodeHelper.GlideContext(registry, LruArrayPool())
        // With no source keys, or with File as the target, startNext returns false; a Drawable
        // target that the empty registry cannot reach throws IllegalStateException instead.
        val noKeys = DecodeHelper(context, "m", emptyList(), null, 1, 1, Any::class.java, File::class.java) { null }
        assertFalse(ResourceCacheGenerator(noKeys, null).startNext())
        val toFile = DecodeHelper(context, "m", listOf(NameKey("m")), null, 1, 1, Any::class.java, File::class.java) { null }
        assertFalse(ResourceCacheGenerator(toFile, null).startNext())
        val toDrawable = DecodeHelper(context, "m", listOf(NameKey("m")), null, 1, 1, Any::class.java, Drawable::class.java) { null }
        assertTrue(runCatching { ResourceCacheGenerator(toDrawable, null).startNext() }.exceptionOrNull() is IllegalStateException)
    }

    /**
     * Adds the Bitmap to BitmapDrawable converter to the transcoder registry, the step that lets
     * decoded bitmaps reach Drawable.
     */
    private fun Registry.converterEntry() = transcoderRegistry.converters.add(
        ConverterRegistry.ConverterEntry(Bitmap::class.java, BitmapDrawable::class.java, object : Converter<Bitmap, BitmapDrawable> {}))
}
