package com.ralviza.countdown.app.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MusicFileCache {
    private File musicDir;// 文件路径
    private File currentFile;//当前文件

    // 支持的音频格式，有些格式机型不一定支持
    private static final String[] AUDIO_MIME_TYPE = {"audio/mp4a-latm",// AAC
            "audio/flac"// FLAC
            , "audio/x-ms-wma"// WMA
            , "audio/mpeg"// MP3
            , "audio/x-mpeg"// MP3
            , "audio/aac", "audio/x-wav", "audio/wav",};
    private static final String[] MPEG_MIME_TYPE = {"audio/x-mpeg", "audio/mpeg"};

    public MusicFileCache(Context context) {
        musicDir = new File(getMusicDirPath());
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }
    }

    private static String getMusicDirPath() {
        return CacheDirUtils
                .getDiskCacheDir() + File.separator + "music";
    }

    /**
     * 获取本地文件地址，文件不存在时创建空文件并返回 null
     */
    public String getLocalFilePath(String url) throws IOException {
        // The file name is the text after the last "/", e.g. ".../a/song.mp3" gives "song.mp3".
        // Any query string stays in the name, and URLs with the same last segment share one file.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        currentFile = new File(musicDir, fileName);
        // Only a file with content counts as cached: an empty one from a lookup whose download
        // failed is downloaded again.
        if (currentFile.length() > 0) {
            return currentFile.getAbsolutePath();
        }
        currentFile.createNewFile();
        return null;
    }

    /**
     * 保存音频到本地
     */
    public void saveStream(InputStream inputStream) throws IOException {
        // Writes to the file chosen by the most recent getLocalFilePath call, so call that first.
        // Both streams are closed however the copy ends; a failed copy leaves no part-file behind.
        try (InputStream in = inputStream; FileOutputStream fos = new FileOutputStream(currentFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
        } catch (IOException e) {
            currentFile.delete();
            throw e;
        }
    }
}
