// Stand-in for AndPermission's FileProvider, which no registry serves: AndroidX's FileProvider does the work.
package com.yanzhenjie.permission;

public class FileProvider extends androidx.core.content.FileProvider {
}
