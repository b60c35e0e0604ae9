/*
 * Parses and rebuilds the custom-dial protocol-buffer messages by hand, so a dial's layout bin can
 * be read, have its time-pointer fields changed through builders and be written back. Each
 * parseFrom runs read with a lambda that decodes the tags its class knows into a Builder, and
 * every other field is copied, tag and all, into a rest ByteString that the object keeps.
 * toBuilder copies an object into a Builder, rest included, and build makes a new object from it.
 * toByteArray writes the known fields first through write and then rest, so unknown fields survive
 * a round trip but move behind the known ones.
 */
package com.pelmenex.ble_module.proto.base

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException

/**
 * The protocol-buffer messages of a ProtoBuf watch's custom dial (custom_dial.proto):
 *
 *     message TimeReal { int32 style = 1; int32 hour_color = 2; int32 min_color = 3; int32 sec_color = 4; }
 *     message Time { TimeReal time_real = 1; }
 *     message CustomDialConf { int32 dial_id = 1; Time time = 2; }   // the dial's layout bin
 *     message CustomDialNotification { CustomDialConf conf = 1; }
 *     message CustomDialSubscriber { int32 dial_id = 1; }
 *
 * A message keeps the fields it does not know (the rest of the layout) as it read them, so a bin
 * whose pointer is rewritten keeps everything else.
 */
object CustomDial {

    /** Reads the fields of a message: `field` takes those it knows, the others are kept in order. */
    private fun read(bytes: ByteString, field: (Int, CodedInputStream) -> Boolean): ByteString {
        val input = bytes.newCodedInput()
        val rest = ByteString.newOutput()
        val out = CodedOutputStream.newInstance(rest)
        try {
            while (true) {
                // readTag returns 0 at the end of the input, which is the only way the loop ends.
                val tag = input.readTag()
                if (tag == 0) break
                // When field returns false, skipField with out copies the whole field, its tag
                // included, into out, so rest keeps it byte for byte.
                if (!field(tag, input)) input.skipField(tag, out)
            }
            // Without this flush, bytes still buffered in out would be missing from rest.
            out.flush()
        } catch (e: IOException) {
            // Truncated or malformed input reaches the caller of parseFrom as
            // InvalidProtocolBufferException.
            throw InvalidProtocolBufferException(e)
        }
        return rest.toByteString()
    }

    private fun write(rest: ByteString, fields: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteString.newOutput()
        val out = CodedOutputStream.newInstance(bytes)
        // Known fields come first and rest follows as raw bytes; rest already carries its own
        // tags, so none is written for it.
        fields(out)
        out.writeRawBytes(rest)
        out.flush()
        return bytes.toByteString().toByteArray()
    }

    class TimeReal(val style: Int, val hourColor: Int, val minColor: Int, val secColor: Int, private val rest: ByteString) {
        fun toBuilder() = Builder().also {
            it.style = style; it.hourColor = hourColor; it.minColor = minColor; it.secColor = secColor; it.rest = rest
        }

        fun toByteArray(): ByteArray = write(rest) {
            // Zero values are left out, as proto3 does for defaults; for example, style 2 and
            // minColor 5 with an empty rest give 08 02 18 05.
            if (style != 0) it.writeInt32(1, style)
            if (hourColor != 0) it.writeInt32(2, hourColor)
            if (minColor != 0) it.writeInt32(3, minColor)
            if (secColor != 0) it.writeInt32(4, secColor)
        }

        class Builder {
            var style = 0
            var hourColor = 0
            var minColor = 0
            var secColor = 0
            internal var rest: ByteString = ByteString.EMPTY
            fun build() = TimeReal(style, hourColor, minColor, secColor, rest)
        }

        companion object {
            fun parseFrom(bytes: ByteString): TimeReal {
                val b = Builder()
                b.rest = read(bytes) { tag, input ->
                    when (tag) {
                        // A tag is the field number shifted left three bits plus the wire type: 8
                        // is field 1 as a varint and 16 is field 2. A known number sent with
                        // another wire type goes to rest, and a repeated field keeps its last
                        // value.
                        8 -> b.style = input.readInt32()
                        16 -> b.hourColor = input.readInt32()
                        24 -> b.minColor = input.readInt32()
                        32 -> b.secColor = input.readInt32()
                        else -> return@read false
                    }
                    true
                }
                return b.build()
            }
        }
    }

    class Time(val timeReal: TimeReal, private val rest: ByteString) {
        fun toBuilder() = Builder().also { it.timeRealBuilder = timeReal.toBuilder(); it.rest = rest }

        /**
         * Field 1 is always written, even for an all-zero TimeReal, which comes out as 0A 00.
         */
        fun toByteArray(): ByteArray = write(rest) { it.writeByteArray(1, timeReal.toByteArray()) }

        class Builder {
            var timeRealBuilder = TimeReal.Builder()
            internal var rest: ByteString = ByteString.EMPTY
            fun build() = Time(timeRealBuilder.build(), rest)
        }

        companion object {
            fun parseFrom(bytes: ByteString): Time {
                val b = Builder()
                b.rest = read(bytes) { tag, input ->
                    if (tag != 10) return@read false
                    // Tag 10 is field 1, length-delimited. A second one replaces the first
                    // TimeReal instead of merging with it.
                    b.timeRealBuilder = TimeReal.parseFrom(input.readBytes()).toBuilder()
                    true
                }
                return b.build()
            }
        }
    }

    class CustomDialConf(val dialId: Int, val time: Time, private val rest: ByteString) {
        fun toBuilder() = Builder().also { it.dialId = dialId; it.timeBuilder = time.toBuilder(); it.rest = rest }

        fun toByteArray(): ByteArray = write(rest) {
            if (dialId != 0) it.writeInt32(1, dialId)
            it.writeByteArray(2, time.toByteArray())
        }

        class Builder {
            var dialId = 0
            var timeBuilder = Time.Builder()
            internal var rest: ByteString = ByteString.EMPTY
            fun build() = CustomDialConf(dialId, timeBuilder.build(), rest)
        }

        companion object {
            fun newBuilder() = Builder()

            /** A layout bin; throws InvalidProtocolBufferException when it is not one. */
            @JvmStatic
            fun parseFrom(bytes: ByteArray): CustomDialConf {
                val b = Builder()
                b.rest = read(ByteString.copyFrom(bytes)) { tag, input ->
                    when (tag) {
                        8 -> b.dialId = input.readInt32()
                        // Tag 18 is field 2, length-delimited. The Time is kept as a builder, so
                        // the pointer colours can be changed through timeBuilder.timeRealBuilder
                        // before build.
                        18 -> b.timeBuilder = Time.parseFrom(input.readBytes()).toBuilder()
                        else -> return@read false
                    }
                    true
                }
                return b.build()
            }
        }
    }

    class CustomDialNotification private constructor() {
        class Builder {
            var confBuilder = CustomDialConf.Builder()
            /**
             * Reading conf builds a new CustomDialConf from confBuilder each time. Setting it
             * replaces confBuilder with a builder copy of the value, rest included.
             */
            var conf: CustomDialConf
                get() = confBuilder.build()
                set(value) {
                    confBuilder = value.toBuilder()
                }
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class CustomDialSubscriber private constructor() {
        class Builder {
            var dialId = 0
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }
}
