/*
 * Uploads stored error log entries to a server as multipart POST requests on IntentService's
 * worker thread. onHandleIntent reads the API URL and the concrete subclass name from the intent
 * extras, then passes each database item to upload. A successful upload marks the row as uploaded
 * and deletes its attachment file. If any item fails, an alarm restarts the same subclass with the
 * same extras one to six hours later.
 */
package com.raltetix.rscommon.errorlog

import android.app.AlarmManager
import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToInt

/**
 * 에러로그 업로드 서버 상속용 추상클래스
 */
abstract class ELUploadService : IntentService("RSErrorLogUploadService") {

    /**
     * Both extras are required: the URL is the target, and the class name is needed because the
     * retry alarm starts the concrete subclass by name.
     */
    override fun onHandleIntent(intent: Intent?) {
        Log.i(ErrorLogTag.getTAG(), "Upload service start...")

        val apiURL = intent?.getStringExtra(Companion.getExtraApiUrl())
        val className = intent?.getStringExtra(Companion.getExtraServiceClassName())
        val db = ErrorLogDatabaseCompanion.getInstance(this)
        if (apiURL.isNullOrEmpty()) {
            Log.w(ErrorLogTag.getTAG(), "No API URL for ErrorLog upload!!!")
            return;
        }
        if (className.isNullOrEmpty()) {
            Log.w(ErrorLogTag.getTAG(), "Class name that implements IntentService not found")
            return
        }

        Log.i(ErrorLogTag.getTAG(), "Upload to ${apiURL}")

        // Only failures are counted; one or more of them triggers the retry alarm below.
        var failCount = 0
        db.queryItems().forEach {item ->
            Log.i(ErrorLogTag.getTAG(), "Upload: ErrorItem '${item.info.errorMessage}' at ${item.info.timestamp}")

            if (upload(apiURL, item)) {
                Log.i(ErrorLogTag.getTAG(), "Uploaded OK")

                // 업로드 성공처리
                val wdb = db.writableDatabase
                // The row is marked by log_id, and its attachment is deleted only when this update
                // changed at least one row, so the file stays if the row was not marked.
                val stmt = wdb.compileStatement("UPDATE ErrorLog SET uploadYN='Y' WHERE log_id=?")
                stmt.bindLong(1, item.info.logId)
                if (stmt.executeUpdateDelete() > 0 && item.info.filePath.isNotEmpty()) {
                    File(item.info.filePath).delete()
                    Log.i(ErrorLogTag.getTAG(), "Delete attachment: ${item.info.filePath}")
                }
                stmt.close()
            } else {
                Log.w(ErrorLogTag.getTAG(), "Upload failed")
                failCount++
            }
        }

        if (failCount > 0) {
            // 업로드 실패건존재

            // 1 ~ 6시간 사이로 재업로드 알람 설정
            val delay = 1000 * 60 * 60L    // milliseconds
            // This adds 0 to 5 hours in milliseconds. For example, Math.random() of 0.5 gives
            // 9,000,000, so with the fixed hour the retry lands 12,600,000 ms (3.5 hours) from
            // now.
            val randomDelay = (1000 * 60 * 60 * 5 * Math.random()).roundToInt()
            val nextUploadEpoch = System.currentTimeMillis() + delay + randomDelay

            try {
                // Resolves the subclass by its full name for an explicit intent; an unknown name
                // throws ClassNotFoundException, which is logged, and no retry is scheduled.
                val classInstance = Class.forName(className)

                val uploadIntent = Intent(this, classInstance)
                uploadIntent.putExtra(Companion.getExtraApiUrl(), apiURL)
                uploadIntent.putExtra(Companion.getExtraServiceClassName(), className)

                val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent keeps its
                // identity but gets the new extras. RTC_WAKEUP fires at the wall-clock time even
                // while the device sleeps.
                am.set(AlarmManager.RTC_WAKEUP, nextUploadEpoch, PendingIntent.getService(
                    this, 0, uploadIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

                Log.i(ErrorLogTag.getTAG(), "Upload will retry at UTC ${nextUploadEpoch}")
            } catch (e: ClassNotFoundException) {
                Log.w(ErrorLogTag.getTAG(), Log.getStackTraceString(e))
            }
        } else {
            // 업로드 모두 성공
            Log.i(ErrorLogTag.getTAG(), "Upload process all completed. Not execute automatically.")
        }
    }

    companion object {
        @JvmStatic
        fun getLineSeparator(): String {
            return lineSeparator
        }

        @JvmStatic
        fun getExtraApiUrl(): String {
            return extraApiUrl
        }

        @JvmStatic
        fun getExtraServiceClassName(): String {
            return extraServiceClassName
        }

        private val lineSeparator: String = "\r\n"
        private val extraApiUrl = "extra_errorlog_api_url"
        private val extraServiceClassName = "extra_errorlog_service_classname"

        /**
         * Builds the boundary from a fixed prefix plus 11 random characters, since 0..10 is
         * inclusive. Each character comes from Math.random() scaled to 0..100 and wrapped by the
         * 62-character set; for example, 0.73 gives 73 % 62 = 11, which is 'l'.
         */
        private fun getBoundary(): String {
            val strBuilder = StringBuffer("----------ELUploadBoundary")
            val charSet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            for (i in 0..10) {
                strBuilder.append(charSet[(Math.random() * 100).roundToInt() % charSet.length])
            }

            return strBuilder.toString()
        }

        /**
         * Returns true only on HTTP 200. Any exception, such as a malformed URL or an I/O error,
         * is logged and yields false, and the connection is disconnected in finally.
         */
        private fun upload(apiURL: String, item: ELErrorItem): Boolean {
            var ret = false
            var conn: HttpURLConnection? = null

            try {
                val url = URL(apiURL)
                val delimiter = getBoundary()

                val formBoundary = "multipart/form-data; boundary=${delimiter}"

                conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.doInput = true
                conn.doOutput = true
                conn.addRequestProperty("Content-Type", formBoundary)
                // The client info JSON is sent as a header value, so CR and LF are removed to keep
                // it on one header line.
                conn.addRequestProperty("X-Client-Info", item.clientInfo.toJson().replace(Regex("[\\r\\n]"), ""))

                // Each text part is the boundary line, a Content-Disposition header, a blank line,
                // then the value and CRLF, encoded with the platform default charset.
                val writeField = { boundary: String, name: String, value: String ->
                    ByteArrayOutputStream().run {
                        write("--${boundary}${lineSeparator}".toByteArray())
                        write("Content-Disposition: form-data; name=\"${name}\"${lineSeparator}${lineSeparator}".toByteArray())
                        write("${value}${lineSeparator}".toByteArray())
                        toByteArray()
                    }
                }

                val dos = conn.outputStream
                dos.write(writeField(delimiter, "errorCode", item.info.errorCode))
                dos.write(writeField(delimiter, "errorMessage", item.info.errorMessage))
                dos.write(writeField(delimiter, "timestamp", item.info.timestamp.toString()))
                dos.write(writeField(delimiter, "correlationId", item.info.correlationId))
                dos.write(writeField(delimiter, "errorDetail", item.info.errorDetail))

                // A missing file is only logged, so the form is still sent without it and can
                // still count as a success.
                if (item.info.filePath.isNotEmpty()) {
                    val file = File(item.info.filePath)
                    if (file.exists()) {
                        Log.i(ErrorLogTag.getTAG(), "Attachment: ${item.info.filePath}")

                        dos.write("--${delimiter}${lineSeparator}".toByteArray())
                        dos.write("Content-Type: application/octet-stream${lineSeparator}".toByteArray())
                        dos.write("Content-Disposition: form-data; filename=\"${file.name}\"; name=\"file\"${lineSeparator}${lineSeparator}".toByteArray())

                        // Streams the file in 1 MiB chunks until read returns a value of 0 or
                        // less. The CRLF written after the loop ends the part.
                        FileInputStream(file).use { fis ->
                            val bufferSize = 1024 * 1024
                            val buffer = ByteArray(bufferSize)
                            while (true) {
                                val size = fis.read(buffer)
                                if (size <= 0) break

                                dos.write(buffer, 0, size)
                            }
                        }
                        dos.write("${lineSeparator}".toByteArray())
                    } else {
                        Log.w(ErrorLogTag.getTAG(), "Attachment set, but file not exists: ${item.info.filePath}")
                    }
                }

                // The trailing -- marks the end of the multipart body and is written whether or
                // not an attachment was added.
                dos.write("--${delimiter}--${lineSeparator}".toByteArray())
                dos.flush()

                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    val resContent = InputStreamReader(conn.inputStream, Charsets.UTF_8).readText()
                    Log.i(ErrorLogTag.getTAG(), "ErrorLog upload response: ${resContent}")
                    ret = true
                } else{
                    Log.w(ErrorLogTag.getTAG(), "ErrorLog upload failed: HTTP ${conn.responseCode} ${conn.responseMessage}")
                }
            } catch (e : Exception) {
                Log.w(ErrorLogTag.getTAG(), "ErrorLog exception: $e")
            } finally {
                conn?.disconnect()
            }

            return ret
        }
    }
}
