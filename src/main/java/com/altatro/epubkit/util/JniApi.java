/*
 * Declares one native unzip method, whose library must be loaded before any call.
 */
package com.altatro.epubkit.util;

public class JniApi {
    public static native boolean unZipFile(String zipFilePath, String destDir, boolean deleteIfExist, String ePubName);
}
