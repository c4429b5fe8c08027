/*
 * Finds the current process name by trying four sources in turn and keeping the first non-empty
 * result. The order is the API 28 Application method, a reflective call into ActivityThread, the
 * process's /proc cmdline file, and last ActivityManager's list of running processes. The helpers
 * signal that they found nothing by returning null, and getProcessName then moves on to the next
 * source. The ActivityManager step needs BibleApp.instance as its Context, so it works only after
 * the application object exists.
 */
package com.torvavel.holybiblelite.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.annotation.RequiresApi
import com.torvavel.holybiblelite.application.BibleApp
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.reflect.Method

object ProcessUtils {

    /**
     * 获取当前进程名
     */
    fun getProcessName(): String? {
        // 1) API 28 之后，直接取当前进程名
        var processName: String? = if (Build.VERSION.SDK_INT >= 28) {
            getCurrentProcessName()
        } else {
            null
        }

        // 2) 反射 ActivityThread.currentProcessName()
        if (processName.isNullOrEmpty()) {
            processName = getProcessNameFromActivityThread()
        }

        // 3) 读取 /proc/<pid>/cmdline
        if (processName.isNullOrEmpty()) {
            processName = readProcessNameFromProc()
        }

        // 4) 最后兜底使用 ActivityManager
        if (processName.isNullOrEmpty()) {
            processName = getProcessNameFromActivityManager(BibleApp.instance)
        }

        return processName
    }

    /**
     * API 28+，获取当前进程名
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getCurrentProcessName(): String? {
        return Application.getProcessName()
    }

    /**
     * 通过 ActivityThread 的静态方法获取当前进程名
     */
    fun getProcessNameFromActivityThread(): String? {
        try {
            val activityThreadClass = Class.forName(
                "android.app.ActivityThread", false,
                Application::class.java.classLoader
            )
            val currentProcessName: Method =
                activityThreadClass.getDeclaredMethod("currentProcessName")

            // 确保 accessible
            currentProcessName.isAccessible = true
            // currentProcessName is static, so it is invoked with a null receiver; a non-String
            // result and any Throwable, such as a missing method, both lead to null.
            val result = currentProcessName.invoke(null)
            if (result is String) {
                return result
            }
        } catch (e: Throwable) {
            e.toString()
        }
        return null
    }

    /**
     * 通过 ActivityManager 获取当前进程名
     */
    fun getProcessNameFromActivityManager(context: Context): String? {
        val pid = Process.myPid()
        val am: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        // This is a linear scan matched on this process's pid; if no entry carries that pid, the
        // result is null.
        for (processInfo in runningApps) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return null
    }

    /**
     * 通过读取 /proc/<pid>/cmdline 获取当前进程名
     */
    fun readProcessNameFromProc(): String? {
        var output: String? = null
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + Process.myPid() + "/cmdline"),
                    "iso-8859-1"
                )
            )
            val sb = StringBuilder()
            var c: Int
            // cmdline holds the name followed by a NUL byte, so reading stops at the first 0 or at
            // end of file (-1); for example, bytes "a.b:x" followed by 0 give "a.b:x", and
            // ISO-8859-1 maps each byte to one char.
            while ((reader.read().also { c = it }) > 0) {
                sb.append(c.toChar())
            }
            // On an exception output stays null, and an empty file gives "", which getProcessName
            // treats the same as null.
            output = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            reader?.close()
        }
        return output
    }
}
