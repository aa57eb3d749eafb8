/*
 * Relays each cell change reported during DotMatrixUtils.encode to its LedRenderTask, which
 * publishes the row and column as progress.
 */
package com.ly.easykit.activity;

import com.ly.easykit.util.matrix.MatrixListener;

class LedRenderProgressListener implements MatrixListener {
    final LedRenderTask task;
    LedRenderProgressListener(LedRenderTask task) {
        this.task = task;
    }
    @Override
    public void onCellChanged(int row, int column) {
        task.reportProgress(row, column);
    }
}
