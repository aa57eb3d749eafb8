/*
 * Runs every file in one AsyncTask, and each result goes through publishProgress, so onSuccess and
 * onError arrive on the main thread in path order. A skipped file comes back as its own source
 * File. Example: a 4000 by 3000 photo gets inSampleSize 4, since 4000/2 is still over 1280 and
 * 4000/4 is 1000.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Replacement for the Luban image compressor, which no registry serves. Pictures the filter passes
 * and that are larger than ignoreBy KB are decoded downsampled (longer side at most MAX_SIDE) and
 * written as JPEG into the target folder under a new name; the others are handed back as they are.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private List<String> paths;
        private int ignoreBy;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        public Builder load(List<String> paths) {
            this.paths = paths;
            return this;
        }

        public Builder ignoreBy(int kb) {
            this.ignoreBy = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * onStart comes at once; each file's onSuccess or onError once it is done.
         */
        public void launch() {
            listener.onStart();
            new AsyncTask<Void, Object, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    for (int i = 0; i < paths.size(); i++) {
                        try {
                            publishProgress(compress(paths.get(i), i));
                        } catch (IOException e) {
                            publishProgress(e);
                        }
                    }
                    return null;
                }

                @Override
                protected void onProgressUpdate(Object... results) {
                    if (results[0] instanceof File) {
                        listener.onSuccess((File) results[0]);
                    } else {
                        listener.onError((Throwable) results[0]);
                    }
                }
            }.execute();
        }

        private File compress(String path, int index) throws IOException {
            File source = new File(path);
            if (!filter.apply(path) || source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            File target = new File(targetDir, System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
            return target;
        }
    }
}
