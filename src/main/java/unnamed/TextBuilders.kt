package unnamed

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Application
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.alibaba.fastjson.parser.deserializer.ContextAccess
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SpanUtils
import com.blizzard.toolmodularui.adapter.ModularUiAdapter
import com.blizzard.toolmodularui.bean.ModularInner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout
import com.google.protobuf.ProtobufAccess
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.LazyStringList
import com.meizu.cloud.pushinternal.DebugLogger
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.umeng.commonsdk.debug.UMLogUtils
import com.xiang.yun.major.adcore.core.XYAdHandler

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import org.json.JSONObject

import wendu.dsbridge.DWebView

/**
 * Small static helpers for building strings and forwarding single calls.
 */
object TextBuilders {

    // appendToContextVar(builder, prefix, suffix, context): Int
    // calls ASMDeserializerFactory.Context.var(String)Int
    @JvmStatic
    fun appendToContextVar(builder: StringBuilder, prefix: String, suffix: String, ctx: Any): Int {
        // The whole builder, including any text it held before this call, becomes the name passed
        // to var. With builder "x", prefix "a" and suffix "b", the name is "xab". The builder
        // keeps the appended text afterwards.
        builder.append(prefix).append(suffix)
        return ContextAccess.`var`(ctx, builder.toString())
    }

    // appendFilePath(file, builder, suffix): String  calls java/io/File.getAbsolutePath()Ljava/lang/String;
    @JvmStatic
    fun appendFilePath(file: File, builder: StringBuilder, suffix: String): String {
        // The returned string is the full builder content, so any earlier text stays in front of
        // the path. The caller's builder is left holding the appended path and suffix.
        builder.append(file.absolutePath).append(suffix)
        return builder.toString()
    }

    // normalizeScaled(value, min, range, scale): Float
    @JvmStatic
    fun normalizeScaled(value: Float, min: Float, range: Float, scale: Float): Float {
        // scale is added after the division, not multiplied: value 15, min 10, range 20 and scale
        // 1 give 5 / 20 + 1 = 1.25. This is float division, so a range of 0 yields Infinity or NaN
        // rather than throwing.
        return (value - min) / range + scale
    }

    // concatToBuilder(a, b, c): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatToBuilder(a: String, b: String, c: String): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    // charAtSum(a, b, c, lexer): Char
    // calls com/alibaba/fastjson/parser/JSONLexerBase.charAt(I)C
    @JvmStatic
    fun charAtSum(a: Int, b: Int, c: Int, lexer: JSONLexerBase): Char {
        // The three offsets are summed in Int arithmetic, so 2, 3 and 4 read position 9. A sum
        // past Int.MAX_VALUE wraps negative before it reaches charAt.
        return lexer.charAt(a + b + c)
    }

    // colorSpan(color, spanUtils): SpannableStringBuilder
    // calls com/blankj/utilcode/util/SpanUtils.setForegroundColor(I)Lcom/blankj/utilcode/util/SpanUtils;
    @JvmStatic
    fun colorSpan(color: String, spanUtils: SpanUtils): SpannableStringBuilder {
        // The color text is normalized first. Color.parseColor then throws
        // IllegalArgumentException for anything it can't read, such as a hex value without its
        // leading '#'.
        return spanUtils.setForegroundColor(Color.parseColor(StringLookup.normalize(color))).create()
    }

    // concatBuilder(a, b): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatBuilder(a: String, b: String): StringBuilder {
        return StringBuilder(a).append(b)
    }

    // appendPackageName(app, builder, suffix): String
    // calls android/content/Context.getPackageName()Ljava/lang/String;
    @JvmStatic
    fun appendPackageName(app: Application, builder: StringBuilder, suffix: String): String {
        // The package name comes from AppStats.currentApp(), not from app. app is only handed to
        // describePackage along with that name.
        val ctx = AppStats.currentApp()
        val pkg = ctx.packageName
        // Only the suffix is normalized; the describePackage result is appended as returned.
        builder.append(AppStats.describePackage(app, pkg)).append(StringLookup.normalize(suffix))
        return builder.toString()
    }

    // newBuilderConcat(a, b): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun newBuilderConcat(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    // appendThree(builder, a, b, c): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendThree(builder: StringBuilder, a: String, b: String, c: String): String {
        // As with the other append helpers, the result is the whole builder content, and the
        // builder keeps the new text.
        builder.append(a).append(b).append(c)
        return builder.toString()
    }

    // concatObject(prefix, value): String
    @JvmStatic
    fun concatObject(prefix: String, value: Any?): String {
        // A null value is appended as the text "null", so "id=" and null give "id=null".
        return prefix + value
    }

    // concatFragment(prefix, fragment, suffix): String
    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
        // The fragment contributes its toString() text.
        return prefix + fragment + suffix
    }

    // appendIntChar(builder, value, ok): String
    // calls java/lang/StringBuilder.append(I)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, ok: Char): String {
        // With value 42 and ':' this appends "42:".
        builder.append(value).append(ok)
        return builder.toString()
    }

    // hashMix(s, a, b): Int
    // calls java.lang.String.hashCode()I
    @JvmStatic
    fun hashMix(s: String, a: Int, b: Int): Int {
        // Overflow wraps silently in Int arithmetic. With "a" (hash code 97), a = 3 and b = 2, the
        // result is (97 + 3) * 2 = 200.
        return (s.hashCode() + a) * b
    }

    // putDecoded(value, map, key, fallback): String
    // calls java/util/HashMap.put(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;
    @JvmStatic
    fun putDecoded(value: String, map: HashMap<String, String>, key: String, fallback: String): String {
        // The key is stored as given, while the value is normalized, and any existing entry for
        // the key is replaced. The return value is the normalized fallback, not the replaced
        // entry.
        map[key] = StringLookup.normalize(value)
        return StringLookup.normalize(fallback)
    }

    // concatIntBuilder(prefix, value, suffix): StringBuilder
    // calls java/lang/StringBuilder.append(I)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatIntBuilder(prefix: String, value: Int, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(value).append(suffix)
    }

    // getMessageType(index): Any?
    // calls com/google/protobuf/DescriptorProtos.getDescriptor()
    @JvmStatic
    fun getMessageType(index: Int): Any? {
        val descriptor = DescriptorProtos.getDescriptor()
        val messageTypes = descriptor.messageTypes
        // An index outside the descriptor's message types throws IndexOutOfBoundsException.
        return messageTypes[index]
    }

    // intBuilder(value): StringBuilder
    // calls java/lang/StringBuilder.append(I)Ljava/lang/StringBuilder;
    @JvmStatic
    fun intBuilder(value: Int): StringBuilder {
        return StringBuilder().append(value)
    }

    // appendClassName(callback, builder): String
    // calls ClassNames.nameOf(Class)
    @JvmStatic
    fun appendClassName(callback: BaseCallback, builder: StringBuilder): String {
        // The runtime class is used, so a subclass instance reports the subclass name.
        val cls = callback.javaClass
        builder.append(ClassNames.nameOf(cls))
        return builder.toString()
    }

    // playTogether(animators, a, b, duration): Long
    // calls android/animation/AnimatorSet.play(Landroid/animation/Animator;)Landroid/animation/AnimatorSet$Builder;
    @JvmStatic
    fun playTogether(animators: AnimatorSet, a: ObjectAnimator, b: ObjectAnimator, duration: Long): Long {
        // b is tied to a's start, so both run together.
        val builder = animators.play(a)
        builder.with(b)
        // setDuration on the set overrides each child's own duration.
        animators.setDuration(duration)
        // Animators only run on Looper threads, so this must be called from one. The returned time
        // is read after start() has been called.
        animators.start()
        return System.currentTimeMillis()
    }

    // logAndConcat(phase, message, prefix, suffix): String
    // calls com/igexin/c/a/c/a_2.a(Ljava/lang/String;Ljava/lang/String;)V
    @JvmStatic
    fun logAndConcat(phase: String, message: String, prefix: String, suffix: String): String {
        // The log call runs first. The returned text is only prefix plus suffix and carries
        // neither phase nor message.
        com.igexin.c.a.c.a_2.a(phase, message)
        return prefix + suffix
    }

    // concatBuilderWith(a, callback, suffix): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/Object;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatBuilderWith(a: String, callback: ExtendedCallback, suffix: String): StringBuilder {
        return StringBuilder().append(a).append(callback).append(suffix)
    }

    // appendStringChar(builder, value, ok): String
    // calls java/lang/StringBuilder.append(C)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendStringChar(builder: StringBuilder, value: String, ok: Char): String {
        builder.append(value).append(ok)
        return builder.toString()
    }

    // mergeType(a, b): ProtoBuf.Type
    // calls ProtoBuf.Type.newBuilder(ProtoBuf.Type)
    @JvmStatic
    fun mergeType(a: ProtoBuf.Type, b: ProtoBuf.Type): ProtoBuf.Type {
        // The builder starts from a's contents. b is then merged in, and the result comes from
        // build().
        val builder = ProtoBuf.Type.newBuilder(a)
        builder.mergeFrom(b)
        return builder.build()
    }

    // optIntParse(defaultStr, json, key): Int
    // calls org/json/JSONObject.optInt(Ljava/lang/String;I)I
    @JvmStatic
    fun optIntParse(defaultStr: String, json: JSONObject, key: String): Int {
        // The default is parsed before the lookup, so a non-numeric defaultStr throws
        // NumberFormatException even when key is present. optInt falls back to the parsed value
        // when the key is missing or its value can't be read as an int.
        val fallback = defaultStr.toInt()
        return json.optInt(key, fallback)
    }

    // appendAppContext(separator, builder): Application
    // calls AppStats.currentApp()
    @JvmStatic
    fun appendAppContext(separator: String, builder: StringBuilder): Application {
        // The separator is normalized before it is appended. The returned Application doesn't
        // depend on the builder.
        builder.append(StringLookup.normalize(separator))
        return AppStats.currentApp()
    }

    // appendTwo(builder, a, b): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendTwo(builder: StringBuilder, a: String, b: String): String {
        builder.append(a).append(b)
        return builder.toString()
    }

    // appendIntString(builder, value, suffix): String
    // calls java/lang/StringBuilder.append(I)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value).append(suffix)
        return builder.toString()
    }

    // concatThree(a, b, c): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    // indentCheck(base, checked, start, tail, ignoreCase, hasPrefix): Boolean
    // calls kotlin/text/StringsKt.contains(CharSequence, CharSequence, Boolean)
    @JvmStatic
    fun indentCheck(base: String, checked: String, start: String, tail: String, ignoreCase: Boolean, hasPrefix: Int): Boolean {
        val normalized = StringLookup.normalize(base)
        val sequence: CharSequence = tail
        val other = StringLookup.normalize(start)
        return sequence.contains(other, ignoreCase)
    }

    // newBuilderChecked(prefix): StringBuilder
    // calls StringLookup.normalize
    @JvmStatic
    fun newBuilderChecked(prefix: String): StringBuilder {
        val safePrefix = StringLookup.normalize(prefix)
        return StringBuilder()
    }

    // appendHex(value, builder): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendHex(value: Int, builder: StringBuilder): String {
        // toHexString treats the value as unsigned and writes lowercase, unpadded digits: 255
        // appends "ff" and -1 appends "ffffffff".
        builder.append(Integer.toHexString(value))
        return builder.toString()
    }

    // appendExceptionLabel(view, builder): String
    // calls androidx/recyclerview/widget/RecyclerView.exceptionLabel()Ljava/lang/String;
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    // stringSizeOffset(list, index, base): Int
    // calls com/google/protobuf/GeneratedMessageV3.computeStringSizeNoTag
    @JvmStatic
    fun stringSizeOffset(list: LazyStringList, index: Int, base: Int): Int {
        // getRaw returns the stored element without converting it, so a String or ByteString entry
        // reaches computeStringSizeNoTag unchanged.
        val entry = list.getRaw(index)
        // The size covers the length prefix plus the encoded bytes, but no tag. "abc" counts 1 + 3
        // = 4, so base 10 returns 14.
        return base + ProtobufAccess.computeStringSizeNoTag(entry)
    }

    // invokeWithPair(item, position, callback): void
    // calls kotlin/jvm/functions/Function1.invoke(Ljava/lang/Object;)Ljava/lang/Object;
    @JvmStatic
    fun invokeWithPair(item: ModularInner, position: Int, callback: Function1<Pair<ModularInner, Int>, Unit>) {
        // position is boxed into the Pair, and the callback receives one Pair rather than two
        // arguments.
        callback.invoke(Pair(item, position))
    }

    // appendDecoded(builder, prefix, other): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendDecoded(builder: StringBuilder, prefix: String, other: String): String {
        builder.append(prefix).append(StringLookup.normalize(other))
        return builder.toString()
    }

    // concatStrings(a, b, c): String
    @JvmStatic
    fun concatStrings(a: String, b: String, c: String): String {
        return a + b + c
    }

    // reportThrowable(throwable, builder, reporter): void
    // calls com/igexin/c/a/c/a/c.a(Ljava/lang/String;)V
    @JvmStatic
    fun reportThrowable(throwable: Throwable, builder: StringBuilder, reporter: com.igexin.c.a.c.a.c) {
        // Throwable.toString() gives the class name, followed by ": " and the message when there
        // is one.
        builder.append(throwable.toString())
        reporter.a(builder.toString())
    }

    // addColor(palette, index, fallback, out): void
    // calls android/content/res/TypedArray.getColor(II)I
    @JvmStatic
    fun addColor(palette: TypedArray, index: Int, fallback: Int, out: ArrayList<Int>) {
        // fallback is added when the attribute at index has no value.
        out.add(palette.getColor(index, fallback))
    }

    // fileExists(path): Boolean
    // calls java/io/File.exists()Z
    @JvmStatic
    fun fileExists(path: String): Boolean {
        // A relative path is resolved against the process working directory.
        return File(path).exists()
    }

    // concatIntStr(prefix, value, suffix): String
    // calls java/lang/StringBuilder.append(I)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatIntStr(prefix: String, value: Int, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    // substringTrim(value, start, end): String
    // calls java/lang/String.substring(II)Ljava/lang/String;
    @JvmStatic
    fun substringTrim(value: String, start: Int, end: Int): String {
        // end is used as the begin index, and start is added to the length to form the end index,
        // so start is meant to be zero or negative. "abcdef" with start -1 and end 2 gives
        // substring(2, 5) = "cde". A begin past the computed end, or an end past the length,
        // throws StringIndexOutOfBoundsException.
        return value.substring(end, value.length + start)
    }

    // subtractHeight(box, delta): Float
    // calls android/graphics/RectF.height()F
    @JvmStatic
    fun subtractHeight(box: RectF, delta: Float): Float {
        // delta 100 and a height of 30 give 70. A box whose top lies below its bottom has a
        // negative height, which raises the result.
        return delta - box.height()
    }

    // visitMethodInsnBuilder(writer, opcode, owner, name, desc): StringBuilder
    // calls com/alibaba/fastjson/asm/MethodWriter.visitMethodInsn(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V
    @JvmStatic
    fun visitMethodInsnBuilder(writer: MethodWriter, opcode: Int, owner: String, name: String, desc: String): StringBuilder {
        // The instruction goes to writer; the returned builder is new and empty.
        writer.visitMethodInsn(opcode, owner, name, desc)
        return StringBuilder()
    }

    // appendLongChar(builder, value, ok): String
    // calls java/lang/StringBuilder.append(C)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long, ok: Char): String {
        // The Long is appended as decimal digits, then the char.
        builder.append(value).append(ok)
        return builder.toString()
    }

    // addTimed(tag, seed, out): Long
    // calls DateFormatter.format(Long, String)
    @JvmStatic
    fun addTimed(tag: String, seed: Long, out: ArrayList<Any?>): Long {
        out.add(DateFormatter.format(seed, StringLookup.normalize(tag)))
        // The time is read after the formatted entry has been added.
        return System.currentTimeMillis()
    }

    // logException(prefix, ex): void
    @JvmStatic
    fun logException(prefix: String, ex: Exception) {
        val msg = prefix + ex
    }

    // logHex(value, builder, tag): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun logHex(value: Int, builder: StringBuilder, tag: String) {
        builder.append(Integer.toHexString(value))
        // The log call receives the full builder content, not just the hex digits.
        com.kwad.sdk.core.d.c.d(tag, builder.toString())
    }

    // handleAppend(builder, value, handler): void
    // calls com/xiang/yun/major/adcore/core/XYAdHandler.handleMessage(Ljava/lang/String;)V
    @JvmStatic
    fun handleAppend(builder: StringBuilder, value: Int, handler: XYAdHandler) {
        builder.append(value)
        // The handler receives the entire builder content, including text from before this call.
        handler.handleMessage(builder.toString())
    }

    // builderWithCapacity(capacity, prefix, value): String
    // calls java/lang/StringBuilder.append(I)Ljava/lang/StringBuilder;
    @JvmStatic
    fun builderWithCapacity(capacity: Int, prefix: String, value: Int): String {
        // capacity only sizes the initial buffer and the builder still grows past it. A negative
        // capacity throws NegativeArraySizeException.
        return StringBuilder(capacity).append(prefix).append(value).toString()
    }

    // newBuilder(prefix): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun newBuilder(prefix: String): StringBuilder {
        return StringBuilder().append(prefix)
    }

    // getAdapterItem(value, adapter, holder, index): Any?
    // calls com/chad/library/adapter/base/BaseQuickAdapter.getItem(I)Ljava/lang/Object;
    @JvmStatic
    fun getAdapterItem(value: String, adapter: ModularUiAdapter, holder: BaseQuickAdapter<*, *>, index: Int): Any? {
        val safe = StringLookup.normalize(value)
        return holder.getItem(index)
    }

    // concatNew(a, b): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatNew(a: String, b: String): String {
        val builder = StringBuilder(a)
        builder.append(b)
        return builder.toString()
    }

    // appendDecodedPair(header, builder, suffix): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendDecodedPair(header: String, builder: StringBuilder, suffix: String): String {
        // Only the header is normalized; suffix is appended unchanged.
        val safeHeader = StringLookup.normalize(header)
        builder.append(safeHeader)
        builder.append(suffix)
        return builder.toString()
    }

    // appendLongString(builder, value, suffix): String
    // calls java/lang/StringBuilder.append(J)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendLongString(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    // subtractWidth(bounds, delta): Float
    // calls android/graphics/RectF.width()F
    @JvmStatic
    fun subtractWidth(bounds: RectF, delta: Float): Float {
        val width = bounds.width()
        return delta - width
    }

    // concatWithZ(prefix, tail, suffix): StringBuilder  
    // calls java/lang/StringBuilder.append(Ljava/lang/Object;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatWithZ(prefix: String, tail: BaseCallback, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(tail).append(suffix)
    }

    // concatIntMid(prefix, value, suffix): String
    @JvmStatic
    fun concatIntMid(prefix: String, value: Int, suffix: String): String {
        return prefix + value + suffix
    }

    // appendLongDecoded(builder, value, suffix): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendLongDecoded(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        val safeSuffix = StringLookup.normalize(suffix)
        builder.append(safeSuffix)
        return builder.toString()
    }

    // writeVarintTag(target, start, fieldNumber, fieldType): void
    // calls com/google/protobuf/BinaryWriter.writeVarint32(I)V
    @JvmStatic
    fun writeVarintTag(target: Any, start: Int, fieldNumber: Int, fieldType: Int) {
        // BinaryWriter writes backwards, so the bytes written since start are the nested field's
        // body. Writing the length before the tag puts the tag first in the final forward output.
        // Swapping these two calls would break the encoding.
        val total = ProtobufAccess.getTotalBytesWritten(target)
        val delta = total - start
        ProtobufAccess.writeVarint32(target, delta)
        ProtobufAccess.writeTag(target, fieldNumber, fieldType)
    }

    // concatFive(a, b, c, d, e): String
    @JvmStatic
    fun concatFive(a: String, b: Int, c: String, d: Int, e: String): String {
        // Because a String comes first, each Int is appended as text rather than summed: "a", 1,
        // "b", 2, "c" gives "a1b2c".
        return a + b + c + d + e
    }

    // concatLong(prefix, value): String
    @JvmStatic
    fun concatLong(prefix: String, value: Long): String {
        return prefix + value
    }

    // appendBoolDecoded(builder, value, suffix): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendBoolDecoded(builder: StringBuilder, value: Boolean, suffix: String) {
        builder.append(value)
        val safeSuffix = StringLookup.normalize(suffix)
        builder.append(safeSuffix)
    }

    // newObjectRef(state): Ref.ObjectRef<Any?>
    // calls kotlin/jvm/internal/Ref$ObjectRef.<init>()V
    @JvmStatic
    fun newObjectRef(state: Any): Ref.ObjectRef<Any?> {
        checkNotNull(state)
        // The null check runs before the ref is created. The new ref's element starts as
        // null.
        return Ref.ObjectRef<Any?>()
    }

    // concatUri(prefix, uri): String
    @JvmStatic
    fun concatUri(prefix: String, uri: Uri): String {
        return prefix + uri
    }

    // charAtScanner(a, b, c, scanner): Char
    // calls com/alibaba/fastjson/parser/JSONScanner.charAt(I)C
    @JvmStatic
    fun charAtScanner(a: Int, b: Int, c: Int, scanner: JSONScanner): Char {
        val total = a + b + c
        // The same Int wrap as in charAtSum applies to total.
        return scanner.charAt(total)
    }

    // checkBoolean(cursor, index, status): Boolean
    // calls BooleanTable.BooleanSource.readBoolean(Int)
    @JvmStatic
    fun checkBoolean(cursor: BooleanTable.BooleanSource, index: Int, status: String): Boolean {
        return cursor.readBoolean(index)
    }

    // appendClassNameW(callback, builder): String
    // calls ClassNames.nameOf(Class)
    @JvmStatic
    fun appendClassNameW(callback: ExtendedCallback, builder: StringBuilder): String {
        val type = callback.javaClass
        val name = ClassNames.nameOf(type)
        builder.append(name)
        return builder.toString()
    }

    // appendBoolChar(builder, value, ok): String
    // calls java/lang/StringBuilder.append(C)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, value: Boolean, ok: Char): String {
        builder.append(value)
        // The Boolean appears as "true" or "false" before ok.
        builder.append(ok)
        return builder.toString()
    }

    // newBuilderThree(a, b, c): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun newBuilderThree(a: String, b: String, c: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder
    }

    // appendNextId(counter, builder): String
    // calls java/util/concurrent/atomic/AtomicInteger.getAndIncrement()I
    @JvmStatic
    fun appendNextId(counter: AtomicInteger, builder: StringBuilder): String {
        // getAndIncrement returns the value before incrementing, so a counter at 5 appends 5 and
        // is left at 6. The counter is atomic, but the builder is not synchronized.
        val next = counter.getAndIncrement()
        builder.append(next)
        return builder.toString()
    }

    // concatClass(prefix, type): String
    @JvmStatic
    fun concatClass(prefix: String, type: Class<*>): String {
        // Class.toString() adds a kind prefix: "t=" with String::class.java gives "t=class
        // java.lang.String". appendClassNameOf uses the bare name instead.
        return prefix + type
    }

    // timeAfterDecode(a, b): Long
    // calls StringLookup.normalize
    @JvmStatic
    fun timeAfterDecode(a: String, b: String): Long {
        val first = StringLookup.normalize(a)
        val second = StringLookup.normalize(b)
        return System.currentTimeMillis()
    }

    // formatTime(millis, formatter): String
    // calls java/text/SimpleDateFormat.format(Ljava/util/Date;)Ljava/lang/String;
    @JvmStatic
    fun formatTime(millis: Long, formatter: SimpleDateFormat): String {
        // millis counts from the Unix epoch and is rendered in the formatter's own time zone.
        // SimpleDateFormat is not thread-safe, so a shared formatter needs outside locking.
        val date = Date(millis)
        return formatter.format(date)
    }

    // logThrowable(prefix, throwable): void
    @JvmStatic
    fun logThrowable(prefix: String, throwable: Throwable) {
        val message = prefix + throwable
    }

    // concatInt(prefix, value): String
    @JvmStatic
    fun concatInt(prefix: String, value: Int): String {
        return prefix + value
    }

    // substringEnd(value, start, end): String
    // calls java/lang/String.substring(II)Ljava/lang/String;
    @JvmStatic
    fun substringEnd(value: String, start: Int, end: Int): String {
        val safeEnd = value.length - start
        // end is used as the begin index, and the end index is the length minus start. "abcdef"
        // with start 1 and end 2 gives substring(2, 5) = "cde". A start above the length, or a
        // begin past the computed end, throws StringIndexOutOfBoundsException.
        return value.substring(end, safeEnd)
    }

    // createTable(a, b, c): PrefsTable
    // calls PrefsTable(String)
    @JvmStatic
    fun createTable(a: String, b: String, c: String): PrefsTable {
        return PrefsTable(c)
    }

    // loadBaiduAd(slotId): Any?
    // calls com/baidu/mobads/sdk/internal/c.a()
    @JvmStatic
    fun loadBaiduAd(slotId: String): Any? {
        val result = com.baidu.mobads.sdk.internal.c.a().a(slotId)
        return result.a()
    }

    // logExceptionMessage(e, builder, tag): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun logExceptionMessage(e: Exception, builder: StringBuilder, tag: String) {
        val message = e.message
        // A null message is appended as "null", so builder "err: " logs "err: null".
        builder.append(message)
        DebugLogger.e(tag, builder.toString())
    }

    // concatCharMid(prefix, ok, suffix): String
    // calls java/lang/StringBuilder.append(C)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatCharMid(prefix: String, ok: Char, suffix: String): String {
        val builder = StringBuilder(prefix)
        builder.append(ok)
        builder.append(suffix)
        return builder.toString()
    }

    // appendExceptionString(e, builder): String
    // calls java/lang/Object.toString()Ljava/lang/String;
    @JvmStatic
    fun appendExceptionString(e: Exception, builder: StringBuilder): String {
        val message = e.toString()
        builder.append(message)
        return builder.toString()
    }

    // scaleAdd(delta, subtract, scale, offset): Float
    @JvmStatic
    fun scaleAdd(delta: Float, subtract: Float, scale: Float, offset: Float): Float {
        // delta 5, subtract 1, scale 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
        return (delta - subtract) * scale + offset
    }

    // loadJsonInWebView(payload, builder, suffix, view): void
    // calls wendu/dsbridge/DWebView.loadUrl(Ljava/lang/String;)V
    @JvmStatic
    fun loadJsonInWebView(payload: JSONObject, builder: StringBuilder, suffix: String, view: DWebView) {
        // The URL is the builder's existing content, then the JSON text, then the normalized
        // suffix. Both load calls receive that same string.
        val json = payload.toString()
        builder.append(json)
        val safeSuffix = StringLookup.normalize(suffix)
        builder.append(safeSuffix)
        val url = builder.toString()
        JSHookAop.loadUrl(view, url)
        view.loadUrl(url)
    }

    // validateLayouts(a, viewA, b, arrA, c, arrB, d, viewB, e): String
    // calls StringLookup.normalize
    @JvmStatic
    fun validateLayouts(a: String, viewA: GradientDrawableConstraintLayout, b: String, arrA: IntArray, c: String, arrB: IntArray, d: String, viewB: GradientDrawableConstraintLayout, e: String): String {
        val first = StringLookup.normalize(a)
        val second = StringLookup.normalize(b)
        val third = StringLookup.normalize(c)
        val fourth = StringLookup.normalize(d)
        val fifth = StringLookup.normalize(e)
        return fifth
    }

    // appendUrl(a, builder): String
    // calls com/umeng/commonsdk/debug/UMLogUtils.makeUrl(Ljava/lang/String;)
    @JvmStatic
    fun appendUrl(a: String, builder: StringBuilder): String {
        val url = UMLogUtils.makeUrl(a)
        // The builder keeps the appended URL, and the return is its full content.
        builder.append(url)
        return builder.toString()
    }

    // formatNow(formatter): String
    // calls java/text/SimpleDateFormat.format(Ljava/util/Date;)Ljava/lang/String;
    @JvmStatic
    fun formatNow(formatter: SimpleDateFormat): String {
        // Formats the current time in the formatter's time zone.
        val date = Date()
        return formatter.format(date)
    }

    // appendThreeVoid(builder, a, b, c): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendThreeVoid(builder: StringBuilder, a: String, b: String, c: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    // logBool(prefix, value, tag): void
    // calls java/lang/StringBuilder.append(Z)Ljava/lang/StringBuilder;
    @JvmStatic
    fun logBool(prefix: String, value: Boolean, tag: String) {
        val builder = StringBuilder(prefix)
        // A Boolean is appended as "true" or "false".
        builder.append(value)
        val message = builder.toString()
        com.kwad.sdk.core.d.c.d(tag, message)
    }

    // isRomName(value): Boolean
    // calls com/blankj/utilcode/util/RomUtils.getRomInfo()Lcom/blankj/utilcode/util/RomUtils$RomInfo;
    @JvmStatic
    fun isRomName(value: String): Boolean {
        val info = RomUtils.getRomInfo()
        // The comparison is case-sensitive, and a null ROM name gives false.
        return value.equals(info.name)
    }

    // writeStringAt(list, index, target, fieldNumber, state, add): Int
    // calls com/google/protobuf/GeneratedMessageV3.writeString(Lcom/google/protobuf/CodedOutputStream;ILjava/lang/Object;)V
    @JvmStatic
    @Throws(IOException::class)
    fun writeStringAt(list: LazyStringList, index: Int, target: CodedOutputStream, fieldNumber: Int, state: Int, add: Int): Int {
        val raw = list.getRaw(index)
        // writeString emits the tag for fieldNumber before the value. An IOException from target
        // propagates, and then no sum is returned. Otherwise the result is state + add, regardless
        // of how many bytes were written.
        ProtobufAccess.writeString(target, fieldNumber, raw)
        return state + add
    }

    // touchAll(a, b, c): void
    // calls ...StringLookup.normalize...
    @JvmStatic
    fun touchAll(a: String, b: String, c: String) {
        val first = StringLookup.normalize(a)
        val second = StringLookup.normalize(b)
        val third = StringLookup.normalize(c)
    }

    // appendFour(builder, a, b, c, d): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    // concatPlain(a, b): String
    @JvmStatic
    fun concatPlain(a: String, b: String): String {
        return a + b
    }

    // logVivoException(e, builder, tag): void
    // calls com/vivo/push/util/p.a(Ljava/lang/String;Ljava/lang/String;)V
    @JvmStatic
    fun logVivoException(e: Exception, builder: StringBuilder, tag: String) {
        val message = e.message
        builder.append(message)
        // As in logExceptionMessage, a null message appears as "null".
        com.vivo.push.util.p.a(tag, builder.toString())
    }

    // appendIntDecoded(builder, value, suffix): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendIntDecoded(builder: StringBuilder, value: Int, suffix: String) {
        builder.append(value)
        val safeSuffix = StringLookup.normalize(suffix)
        builder.append(safeSuffix)
    }

    // createPanel(parent): NativeAdView
    // calls NativeAdView.setContainer(ViewGroup)
    @JvmStatic
    fun createPanel(parent: ViewGroup?): NativeAdView {
        val view = NativeAdView()
        // The container is attached before the view is returned.
        view.setContainer(parent)
        return view
    }

    // touchFour(a, b, c, d): void
    // calls ...StringLookup.normalize...
    @JvmStatic
    fun touchFour(a: String, b: String, c: String, d: String) {
        val first = StringLookup.normalize(a)
        val second = StringLookup.normalize(b)
        val third = StringLookup.normalize(c)
        val fourth = StringLookup.normalize(d)
    }

    // concatFiveNew(a, b, c, d, e): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatFiveNew(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
        // The builder itself is returned rather than a String, so further appends extend the same
        // text.
        return builder.append(e)
    }

    // setTwoTexts(a, viewA, b, viewB): void
    // calls android/widget/TextView.setText(Ljava/lang/CharSequence;)V
    @JvmStatic
    fun setTwoTexts(a: String, viewA: TextView, b: String, viewB: TextView) {
        val first = StringLookup.normalize(a)
        // viewA is updated before b is normalized. View changes belong on the UI thread.
        viewA.setText(first)
        val second = StringLookup.normalize(b)
        viewB.setText(second)
    }

    // createColorAnimatorSet(colorA, colorB): AnimatorSet
    // calls android/animation/ObjectAnimator.setEvaluator(Landroid/animation/TypeEvaluator;)V
    @JvmStatic
    fun createColorAnimatorSet(colorA: ObjectAnimator, colorB: ObjectAnimator): AnimatorSet {
        // ArgbEvaluator blends alpha, red, green and blue separately. Without it, the animators
        // would step through the packed Int values as plain numbers and pass through unrelated
        // colors. Each animator gets its own evaluator.
        colorA.setEvaluator(ArgbEvaluator())
        colorB.setEvaluator(ArgbEvaluator())
        return AnimatorSet()
    }

    // logConcat(prefix, suffix, tag): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun logConcat(prefix: String, suffix: String, tag: String) {
        val builder = StringBuilder(prefix)
        builder.append(suffix)
        val value = builder.toString()
        com.kwad.sdk.core.d.c.d(tag, value)
    }

    // appendStrTwoChars(builder, value, first, second): String
    // calls java/lang/StringBuilder.append(C)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendStrTwoChars(builder: StringBuilder, value: String, first: Char, second: Char): String {
        builder.append(value)
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    // newLongBuilder(prefix, value, suffix): StringBuilder
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun newLongBuilder(prefix: String, value: Long, suffix: String): StringBuilder {
        val builder = StringBuilder(prefix)
        builder.append(value)
        return builder.append(suffix)
    }

    // checkAndShowLog(message, markerA): void
    // calls AppConfig.getInstance().showLog
    @JvmStatic
    fun checkAndShowLog(message: String, markerA: String) {
        val debug = AppConfig.getInstance().showLog
    }

    // appendDecodedVoid(builder, prefix, suffix): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendDecodedVoid(builder: StringBuilder, prefix: String, suffix: String) {
        builder.append(prefix)
        val safeSuffix = StringLookup.normalize(suffix)
        builder.append(safeSuffix)
    }

    // appendDecodedStr(prefix, builder): String
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendDecodedStr(prefix: String, builder: StringBuilder): String {
        val safePrefix = StringLookup.normalize(prefix)
        builder.append(safePrefix)
        return builder.toString()
    }

    // appendCharDecoded(builder, prefix, ok, suffix): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendCharDecoded(builder: StringBuilder, prefix: String, ok: Char, suffix: String) {
        builder.append(prefix)
        builder.append(ok)
        val safeSuffix = StringLookup.normalize(suffix)
        builder.append(safeSuffix)
    }

    // mulAdd(a, b, c, d): Int
    @JvmStatic
    fun mulAdd(a: Int, b: Int, c: Int, d: Int): Int {
        // The result is ((a * b) + c) * d, so 2, 3, 4 and 5 give (6 + 4) * 5 = 50. Overflow wraps.
        val product = a * b
        val sum = product + c
        return sum * d
    }

    // newIntRef(source): Ref.IntRef
    // calls kotlin/jvm/internal/Ref$IntRef.<init>()V
    @JvmStatic
    fun newIntRef(source: Any): Ref.IntRef {
        checkNotNull(source)
        // The new ref's element starts at 0.
        return Ref.IntRef()
    }

    // appendStrChar(builder, value, ok, suffix): void
    // calls java/lang/StringBuilder.append(Ljava/lang/String;)Ljava/lang/StringBuilder;
    @JvmStatic
    fun appendStrChar(builder: StringBuilder, value: String, ok: Char, suffix: String) {
        builder.append(value)
        builder.append(ok)
        builder.append(suffix)
    }

    // concatFour(a, b, c, d): String
    @JvmStatic
    fun concatFour(a: String, b: Int, c: String, d: Int): String {
        // As in concatFive, the Ints are appended as text: "x", 1, "y", 2 gives "x1y2".
        return a + b + c + d
    }

    // concatIntBuilderStr(prefix, value): String
    // calls java/lang/StringBuilder.append(I)Ljava/lang/StringBuilder;
    @JvmStatic
    fun concatIntBuilderStr(prefix: String, value: Int): String {
        val builder = StringBuilder(prefix)
        builder.append(value)
        return builder.toString()
    }

    // newCharBuilder(ok): StringBuilder
    // calls java/lang/StringBuilder.append(C)Ljava/lang/StringBuilder;
    @JvmStatic
    fun newCharBuilder(ok: Char): StringBuilder {
        val builder = StringBuilder()
        // The char is appended as a character, not as its code: 'k' gives "k".
        return builder.append(ok)
    }

    // appendClassNameOf(cls, builder): String
    // calls java/lang/Class.getName()Ljava/lang/String;
    @JvmStatic
    fun appendClassNameOf(cls: Class<*>, builder: StringBuilder): String {
        // getName gives binary names, so a nested class reads "Outer$Inner" and an int array reads
        // "[I".
        val name = cls.name
        builder.append(name)
        return builder.toString()
    }
}
