/*
 * Computes the total and available bytes of the data partition as a block count times the block
 * size, using StatFs.
 */
package com.telroro.kanjiaestate.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * 存储空间 (bytes of the data partition)
 */
public class SDCardUtils {

    public static long getRomTotalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    public static long getRomAvailableSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Counts only the blocks available to applications, which can be fewer than the free
        // blocks.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }
}
