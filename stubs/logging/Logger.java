// Stands for com.otaliastudios.cameraview.CameraLogger (create(tag); log(level, …) = v/i/w/e).
package logging;

import com.otaliastudios.cameraview.CameraLogger;

public final class Logger {
    private final CameraLogger logger;

    public Logger(String tag) {
        logger = CameraLogger.create(tag);
    }

    public String log(int level, Object... data) {
        switch (level) {
            case CameraLogger.LEVEL_VERBOSE: return logger.v(data);
            case CameraLogger.LEVEL_INFO: return logger.i(data);
            case CameraLogger.LEVEL_WARNING: return logger.w(data);
            default: return logger.e(data);
        }
    }
}
