/*
 * Downloads an image from a URL, decodes it to a bitmap and writes it as a JPEG into the public
 * DCIM folder, then registers that file with the media store. downLoadImg calls start first. It
 * then opens and decodes the stream on Dispatchers.IO and hands the bitmap to saveImageToGallery.
 * That method's Boolean callback is moved to Dispatchers.Main, where end runs after the outcome is
 * reported.
 */
package com.fenvanor.gamesdk.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import sdk.common.base.util.MessageUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

object DownLoadSaveImg {
    //    下载图片并保存到相册
    fun downLoadImg(
        context: Context,
        lifecycle: LifecycleCoroutineScope,
        filePath: String,
        start: () -> Unit = {},
        end: () -> Unit = {},
    ) {
        // start runs on the caller's thread before any check, so it fires even for an empty
        // filePath, where nothing else happens and end is never called.
        start()
        try {
            if (!TextUtils.isEmpty(filePath)) {
                // A failed download or a reply that is no image fails inside the coroutine, where
                // the outer try can't catch it, so its handler reports it and ends.
                lifecycle.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                    e.printStackTrace()
                    lifecycle.launch(Dispatchers.Main) {
                        MessageUtil.show("")
                        end()
                    }
                }) {
                    // openStream blocks on the network, which is why this block runs on
                    // Dispatchers.IO.
                    val stream = URL(filePath).openStream()
                    val bitmap =
                        BitmapFactory.decodeStream(stream)
                    stream.close()
                    // The callback runs on the IO thread, so launch on this coroutine's own scope
                    // moves the reporting and end to the main thread.
                    saveImageToGallery(context, bitmap!!) { saveImageSuccess ->
                        launch(Dispatchers.Main) {
                            if (!saveImageSuccess) {
                                MessageUtil.show("")
                            } else {
                                MessageUtil.show("")
                            }
                            end()
                        }
                    }
                }
            }

        } catch (ex: IOException) {
            MessageUtil.show("")
            end()
            ex.printStackTrace()
        } catch (e: Exception) {
            MessageUtil.show("")
            end()
            e.printStackTrace()
        }

    }

    // 保存图片到相册
    fun saveImageToGallery(
        context: Context,
        mBitmap: Bitmap,
        result: (Boolean) -> Unit = {}
    ) {
        val sdCardDir: File
        val sdStatus = Environment.getExternalStorageState()
        // When storage is not mounted this returns without invoking result, so a caller waiting on
        // the callback, such as downLoadImg's end, is never reached.
        if (sdStatus != Environment.MEDIA_MOUNTED) {
            MessageUtil.show("")
            return
        }
        sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .absoluteFile
        if (!sdCardDir.exists()) {
            sdCardDir.mkdir()
        }
        // Names come from the current milliseconds, e.g. 1234567890123.jpg; two saves in the same
        // millisecond share a name and the later write replaces the earlier file.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(sdCardDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // Quality 100 is JPEG's highest setting.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            try {
                // Registers the file just written rather than inserting a second copy of it.
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply {
                        put(MediaStore.Images.Media.DATA, file.absolutePath)
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            // 最后通知图库更新
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://")
                )
            )
            // Reached even when the insert above threw FileNotFoundException, since that is caught
            // and only logged.
            result(true)
        } catch (ex: FileNotFoundException) {
            // Opening or writing the file failed, so the caller gets false.
            result(false)
            ex.printStackTrace()
        } catch (ex: IOException) {
            result(false)
            ex.printStackTrace()
        }
    }
}
