package com.ralviza.countdown.app.util;

import java.io.File;

/**
 * <pre>
 *     desc  : 文件相关工具类
 * </pre>
 */
public class FileUtils {


    /**
     * 判断路径是否指向一个已存在的文件
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isExistingFile(String filePath) {
        try {
            if (filePath != null) {
                File file = new File(filePath);
                // A directory gives false.
                return file.exists() && file.isFile();
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any error from the file checks, such as a security exception, is reported as false.
            return false;
        }
    }

}
