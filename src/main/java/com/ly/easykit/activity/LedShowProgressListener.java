/*
 * Relays each cell change reported during DotMatrixUtils.encode to its LedShowRenderTask, which
 * publishes the row and column as progress.
 */
package com.ly.easykit.activity;

import com.ly.easykit.util.matrix.MatrixListener;

class LedShowProgressListener implements MatrixListener {
    final LedShowRenderTask task;
    LedShowProgressListener(LedShowRenderTask task) {
        this.task = task;
    }
    @Override
    public void onCellChanged(int row, int column) {
        task.reportProgress(row, column);
    }
}
