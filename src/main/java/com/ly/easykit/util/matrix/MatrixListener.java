/*
 * Callback with one method that receives two int indices; DotMatrixUtils hands it to the encoders.
 */
package com.ly.easykit.util.matrix;

public interface MatrixListener {
    void onCellChanged(int i, int j);
}
