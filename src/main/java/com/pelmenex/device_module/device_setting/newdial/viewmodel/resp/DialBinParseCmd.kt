/*
 * Patches the pointer settings of a custom watch-face configuration, choosing the format by BLE
 * type. MTK data is edited in place as a fixed byte header. Protobuf data is decoded as
 * CustomDialConf, updated and re-encoded. Any other type passes through untouched. blueToRed packs
 * the colours for the protobuf path.
 */
package com.pelmenex.device_module.device_setting.newdial.viewmodel.resp

import android.graphics.Color
import com.pelmenex.awlog.AwLog
import com.pelmenex.ble_module.proto.base.CustomDial
import com.pelmenex.ble_module.utils.ByteUtil
import com.pelmenex.lib_common.utils.BleType

object DialBinParseCmd {


    /**
     * The MTK path returns the same array instance, so the caller's input is changed too. The
     * protobuf path returns a new array unless parsing fails. width and height are used only by
     * the MTK path.
     */
    fun parseDialBinCmd(bleType: BleType,
                        byteArray:ByteArray,
                        pointIndex:Int = 1,
                        width:Int,
                        height:Int,
                        hourColor:Int = Color.WHITE,
                        minuteColor:Int = Color.WHITE,
                        secondColor:Int = Color.WHITE
                        ): ByteArray {
        return if (bleType == BleType.MTK) {
            parseMtkDialCmd(byteArray, pointIndex,width, height, hourColor, minuteColor, secondColor)
        } else if (bleType == BleType.PROTO_BUF) {
            parseProtoDialCmd(byteArray, pointIndex,hourColor, minuteColor, secondColor )
        } else byteArray
    }


    /**
     * Arrays of 30 bytes or fewer come back unchanged. Each hand colour takes four bytes in r, g,
     * b, 0 order: hour at 16-19, minute at 20-23, second at 24-27.
     */
    fun parseMtkDialCmd(  byteArray:ByteArray,
                                  pointIndex:Int = 1,
                                  width:Int,
                                  height:Int,
                                  hourColor:Int = Color.WHITE,
                                  minuteColor:Int = Color.WHITE,
                                  secondColor:Int = Color.WHITE): ByteArray {
        // 只修改足够长的表盘头数据
        if (byteArray.size > 30){

            byteArray[3] = 1.toByte()
            // Stored as 16-bit little-endian values, with higher bits dropped; e.g. width 466
            // (0x01D2) gives byte 9 = 0xD2 and byte 10 = 0x01.
            byteArray[9] =  (width and 0xFF).toByte()
            byteArray[10] =  ((width and 0xFF00) shr 8).toByte()

            byteArray[11] = (height and 0xFF).toByte()
            byteArray[12] =((height and 0xFF00) shr 8).toByte()

            // Only the low 8 bits of pointIndex are kept.
            byteArray[15] = pointIndex.toByte()
            // Color.WHITE is the int -1, so the default takes the else branch, which writes the
            // same white bytes; alpha is never stored.
            if (hourColor != -1) {
                byteArray[16] = Color.red(hourColor).toByte()
                byteArray[17] = Color.green(hourColor).toByte()
                byteArray[18] = Color.blue(hourColor).toByte()
                byteArray[19] = 0.toByte()
            } else {
                byteArray[16] = 0xff.toByte()
                byteArray[17] = 0xff.toByte()
                byteArray[18] = 0xff.toByte()
                byteArray[19] = 0.toByte()
            }
            if (minuteColor != -1) {
                byteArray[20] = Color.red(minuteColor).toByte()
                byteArray[21] = Color.green(minuteColor).toByte()
                byteArray[22] = Color.blue(minuteColor).toByte()
                byteArray[23] = 0.toByte()
            } else {
                byteArray[20] = 0xff.toByte()
                byteArray[21] = 0xff.toByte()
                byteArray[22] = 0xff.toByte()
                byteArray[23] = 0.toByte()
            }

            if (secondColor != -1) {
                byteArray[24] = Color.red(secondColor).toByte()
                byteArray[25] = Color.green(secondColor).toByte()
                byteArray[26] = Color.blue(secondColor).toByte()
                byteArray[27] = 0.toByte()
            } else {
                byteArray[24] = 0xff.toByte()
                byteArray[25] = 0xff.toByte()
                byteArray[26] = 0xff.toByte()
                byteArray[27] = 0.toByte()
            }
            return byteArray
        }
        return byteArray
    }

    /**
     * Returns the encoded conf alone, not the notification around it. Any exception, such as input
     * that is not a valid CustomDialConf, is logged and the original array is returned.
     */
    fun parseProtoDialCmd(  byteArray:ByteArray,
                                    pointIndex:Int = 1,
                                    hourColor:Int = Color.WHITE,
                                    minuteColor:Int = Color.WHITE,
                                    secondColor:Int = Color.WHITE): ByteArray {
        CustomDial.CustomDialSubscriber.newBuilder()
        val builder = CustomDial.CustomDialNotification.newBuilder()
        try {
            AwLog.i("temporary", byteArray)
            // This logs the hour colour of the still empty builder, before the input is parsed.
            AwLog.i("temporary", "指针颜色: ${builder.conf.time.toBuilder().timeRealBuilder.hourColor}")


            val conf: CustomDial.CustomDialConf = CustomDial.CustomDialConf.parseFrom(byteArray)
            builder.conf = conf

            val pointerStyleBuilder = builder.confBuilder.timeBuilder.timeRealBuilder


            pointerStyleBuilder.style = pointIndex

            pointerStyleBuilder.hourColor = blueToRed(hourColor)
            pointerStyleBuilder.minColor = blueToRed(minuteColor)
            pointerStyleBuilder.secColor = blueToRed(secondColor)

            val allBytes = builder.confBuilder.build().toByteArray()
            AwLog.i("temporary", allBytes)
            return allBytes

        } catch (e: Exception) {
            AwLog.i("temporary", "no2855->1 allBytes: -------: ${"解释失败"}")
            e.printStackTrace()
        }
        return byteArray
   }

    // 按 r, g, b, 0 的字节顺序把颜色转成整数
    fun blueToRed(color: Int):Int{
        // Alpha is dropped; how the four bytes form the int is decided by ByteUtil.bytesToInt.
        return ByteUtil.bytesToInt(byteArrayOf(Color.red(color).toByte(), Color.green(color).toByte(), Color.blue(color).toByte(),0.toByte()))
    }

}
