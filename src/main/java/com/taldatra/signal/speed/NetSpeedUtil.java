/*
 * Measures download speed by saving the resource at urlPath into test.apk under localPath for at
 * most 20 seconds, dividing the saved size by the elapsed time, deleting the file and converting
 * to the chosen unit. It returns 0 when the content length is not positive, the status is 400 or
 * more, or no time elapsed. The work is blocking network I/O, so it cannot run on Android's main
 * thread.
 */
package com.taldatra.signal.speed;

import android.os.SystemClock;

import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.FileUtil;
import com.taldatra.signal.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 测速
 */
public class NetSpeedUtil {

    public static double checkNetSpeed(String localPath, String urlPath) {
        InputStream in = null;
        FileOutputStream out = null;
        HttpURLConnection conn = null;
        URL url;
        long start = 0, end = 0;
        int fileLength = 0;
        double speed = 0;
        try {
            File file = new File(localPath);
            if (!file.exists()) {
                // mkdir creates only the last directory; file names are appended directly, so
                // localPath needs a trailing separator ("/cache/speed/" + "test.apk").
                file.mkdir();
            }
            //下载测试文件的本地路径，用于计算下载的文件大小
            File placeholderFile = new File(localPath + "test.apk");
            url = new URL(RetrofitUtil.server(urlPath));
            conn = (HttpURLConnection) url.openConnection();
            // getContentLength is -1 when the server sends no length, which makes the method
            // return 0.
            fileLength = conn.getContentLength();
            if (fileLength > 0) {
                // Timing is in milliseconds; a download finishing within one millisecond gives time
                // 0 and speed 0.
                start = SystemClock.uptimeMillis();
                in = conn.getInputStream();
                out = new FileOutputStream(placeholderFile);
                byte[] buffer = new byte[256];
                int readLength = 0;
                conn.connect();
                if (conn.getResponseCode() >= 400) {
                    LogUtil.d("conn.getResponseCode() = " + conn.getResponseCode());
                    return 0;
                } else {
                    // Reads 256 bytes at a time until end of stream or until 20 seconds have
                    // passed.
                    while (in != null) {
                        readLength = in.read(buffer);
                        if (readLength <= 0) {
                            break;
                        }
                        out.write(buffer, 0, readLength);
                        //至多下载20秒即停止测速
                        long time = SystemClock.uptimeMillis() - start;
                        if (time >= 20_000) {
                            break;
                        }
                    }
                    end = SystemClock.uptimeMillis();
                    LogUtil.d("endTime = " + end);
                }
            } else {
                LogUtil.d("fileLength <= 0");
                return 0;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            LogUtil.d("error message : " + ex.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            try {
                if (out != null)
                    out.close();
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //测量文件下载时的大小
        File file = new File(localPath + "test.apk");
        // Speed uses the bytes actually saved, not fileLength, so a download stopped at 20 seconds
        // still gives a correct rate.
        long downLength = file.length();
        LogUtil.d("downLength : " + downLength / 1024 / 1024);

        FileUtil.deleteFile(localPath + "test.apk");
        LogUtil.d("fileLength" + fileLength / (1024 * 1024));
        // If an IOException struck mid-download, end stays 0, time is negative and speed stays 0.
        long time = (end - start);
        LogUtil.d("spend time" + time);
        if (time > 0) {
            // Result is in KB per second: 10,485,760 bytes over 4000 ms gives 2560 KB/s.
            speed = (downLength / 1024.0) / (time / 1000.0);
        }
        // Level 0 converts KB/s to megabits per second (2560 KB/s gives 20); level 1 to MB/s
        // (2.5); any other level keeps KB/s.
        int level = MyApp.getInstances().getSpeedUnit();
        if (level == 0) {
            speed = speed / 1024.0 * 8;
        } else if (level == 1) {
            speed = speed / 1024.0;
        }
        return speed;

    }

}
