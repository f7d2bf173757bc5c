/*
 * Callbacks through which a recorder reports start, pause and resume, progress as elapsed
 * milliseconds with an amplitude, stop, and errors.
 */
package com.sollevik.edit.utils;

import java.io.File;

public interface RecorderContract {
    interface RecorderCallback {
        void onStartRecord(File outputFile);

        void onPauseRecord();

        void onResumeRecord();

        void onRecordProgress(long mills, int amplitude);

        void onStopRecord(File outputFile);

        void onError(AppException e);
    }
}
