// Stand-in for Firebase data-transport's logging tag holder (type only).
package com.google.android.datatransport.runtime.logging;

public class LogTags {
}
