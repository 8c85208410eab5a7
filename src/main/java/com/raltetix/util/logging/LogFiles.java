/*
 * Makes sure a file exists on disk: it creates any missing parent directories and then an empty
 * file, and returns a file that is already present unchanged.
 */
package com.raltetix.util.logging;

import java.io.File;
import java.io.IOException;

public final class LogFiles {

    private LogFiles() {}

    private static File createFile(String path) throws IOException {
        return ensureFile(new File(path));
    }

    public static File ensureFile(File file) throws IOException {
        if (file.exists()) return file;

        File dir = file.getParentFile();
        // A path with no parent skips directory creation; if mkdirs fails, no file is created and
        // an IOException is thrown.
        if (dir != null && !dir.exists() && !dir.mkdirs())
            throw new IOException("Cannot create directories :: path = " + file.getParent());

        if (!file.createNewFile())
            throw new IOException("Cannot create file :: path = " + file.getPath());

        return file;
    }
}
