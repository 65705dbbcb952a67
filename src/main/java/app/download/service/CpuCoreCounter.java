/*
 * Lazily built shared instance whose constructor sets the initialized flag to false and counts the
 * cpuN entries under /sys/devices/system/cpu using DisplayUtils.cpuDirFilter. A SecurityException
 * or an unreadable directory is swallowed, so construction still completes.
 */
package app.download.service;

import app.ui.popup.DisplayUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CpuCoreCounter {

    public AtomicBoolean initialized;

    public volatile static CpuCoreCounter instance;

    public CpuCoreCounter() {
        initialized = new AtomicBoolean(false);

        final Map<Integer, Integer> map = new ConcurrentHashMap<>();
        try {
            // listFiles returns null when the directory can't be read; the NPE is caught below
            int cpuCount = new File("/sys/devices/system/cpu/").listFiles(DisplayUtils.cpuDirFilter).length;
        } catch (SecurityException | NullPointerException unused) {
        }

    }

    /**
     * Creation is guarded by the class lock, so concurrent first calls build only one instance.
     */
    public static CpuCoreCounter getInstance() {
        synchronized (CpuCoreCounter.class) {
            if (instance == null) {
                instance = new CpuCoreCounter();
            }
        }

        return instance;
    }
}
