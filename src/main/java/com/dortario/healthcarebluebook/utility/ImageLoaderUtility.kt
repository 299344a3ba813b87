package com.dortario.healthcarebluebook.utility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * A utility class to load images into ImageViews from a url
 */
class ImageLoaderUtility {

    /**
     * Tasks join this list before they execute and leave it in onPostExecute, in onCancelled, or
     * in the cancel methods. The list is not synchronized, and AsyncTask runs both callbacks on
     * the UI thread, so loadImage and cancel are meant for that thread too.
     */
    var imageLoadingTasks = ArrayList<UrlImageLoadingTask>()

    /**
     * interface to notify a calling class when an image has been loaded on a background thread
     */
    interface OnLoadingCompleteListener {

        /**
         * this method is called when a UrlImageLoadingTask has completed loading an image
         *
         * @param imageView the ImageView that is waiting for the image (can be null if the listener is used without an ImageView passed in as a parameter)
         * @param bmp the Bitmap loaded or null if it failed
         */
        fun onComplete(imageView: ImageView?, bmp: Bitmap?)

        /**
         * this method is called when a UrlImageLoadingTask has been cancelled
         *
         * @param imageView the ImageView that is waiting for the image (can be null if the listener is used without an ImageView passed in as a parameter)
         */
        fun onCancel(imageView: ImageView?)
    }

    /**
     * This method loads an image from a url and displays it in the given ImageView
     * (NOTE: This method will cancel a pending task if the same view is used as a target)
     *
     * @param imageView the ImageView to display the loaded image in (can be null if no image is to be loaded into a view, the OnLoadingCompleteListener
     * callback should be used)
     * @param url the url to load the image from
     * @param onComplete an optional listener for when loading is complete
     */
    fun loadImage(imageView: ImageView?, url: String, onComplete: OnLoadingCompleteListener? = null) {
        try {
            // The URL is parsed before anything else. A malformed URL only prints a stack trace,
            // and any task already loading into this view keeps running.
            val parsedUrl = URL(url)
            // cancel any current loading at this view
            if (imageView != null) {
                for (i in 0 until imageLoadingTasks.size) {
                    val task = imageLoadingTasks[i]
                    // Only the first task for this view is cancelled. It stays in the list until
                    // its onCancelled removes it.
                    if (task.updateView != null && task.updateView == imageView) {
                        task.cancel(true)
                        break
                    }
                }
            }
            // The task is added before it executes so that cancel(view) and cancel(url) can find
            // it while it runs.
            val task = UrlImageLoadingTask(imageView, onComplete, url)
            imageLoadingTasks.add(task)
            task.execute(parsedUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    fun loadImage(url: String, onComplete: OnLoadingCompleteListener?) = loadImage(null, url, onComplete)

    fun cancel(imageView: ImageView) {
        for (i in 0 until imageLoadingTasks.size) {
            val task = imageLoadingTasks[i]
            if (task.updateView == imageView) {
                // Removing by index is safe only because the loop breaks straight after. When
                // onCancelled later removes the task, nothing is left to remove.
                imageLoadingTasks.removeAt(i)
                task.cancel(true)
                break
            }
        }
    }

    fun cancel(url: String) {
        for (i in 0 until imageLoadingTasks.size) {
            val task = imageLoadingTasks[i]
            if (task.url == url) {
                imageLoadingTasks.removeAt(i)
                task.cancel(true)
                break
            }
        }
    }

    fun cancelAll() {
        // This always takes index 0, because each removal shifts the remaining tasks down.
        while (imageLoadingTasks.isNotEmpty()) {
            val task = imageLoadingTasks[0]
            imageLoadingTasks.remove(task)
            task.cancel(true)
        }
    }

    fun loadImage(view: ImageView?, url: String) = loadImage(view, url, null)

    /**
     * class that defines the image loading task that occurs on a background thread and updates the ImageView with the result
     */
    inner class UrlImageLoadingTask(
            var updateView: ImageView?,
            private var onComplete: OnLoadingCompleteListener?,
            var url: String
    ) : AsyncTask<URL, Void, Bitmap?>() {

        private var urlInputStream: InputStream? = null
        private var taskIsCancelled = false

        /**
         * doInBackground() runs on a background thread and loads an image from a url and returns the bitmap, it is only to be run by an AsyncTask
         *
         * @param params only parameter is the url of the image to load
         * @return the decoded image as a Bitmap and null if an error occurred somewhere
         */
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: URL): Bitmap? {
            try {
                val url = params[0]
                // A non-https URL fails this cast. The generic catch handles that, so the task
                // returns null.
                val urlConnection = url.openConnection() as HttpsURLConnection
                urlConnection.sslSocketFactory = HcbbSslSocketFactory()
                urlConnection.useCaches = true
                // The stream is kept in a field so that both this finally block and onCancelled
                // can close it.
                urlInputStream = urlConnection.inputStream
                // decodeStream returns null when the bytes are not a decodable image, so a null
                // result is not always an IOException.
                return BitmapFactory.decodeStream(urlInputStream)
            } catch (e: IOException) {
                HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "failed to load image from " + params[0], e)
            } catch (e: Exception) {
                // To ensure background thread does not crash if there is any unexpected exception
            } finally {
                if (urlInputStream != null) {
                    try {
                        urlInputStream?.close()
                    } catch (e: IOException) {
                    } finally {
                        urlInputStream = null
                    }
                }
            }
            return null
        }

        /**
         * onPostExecute() runs on the UI thread and will run the UrlImageLoadingTask's listener
         *
         * @param result the bitmap to send to the listener
         */
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Bitmap?) {
            if (!taskIsCancelled) {
                // onComplete returns Unit, so the run block executes only when no listener was
                // given. A listener therefore takes over setting the view, and a null bitmap
                // clears it.
                onComplete?.onComplete(updateView, result) ?: run { updateView?.setImageBitmap(result) }
            }
            // Remove this loader from the list of handlers
            imageLoadingTasks.remove(this)
        }

        @Suppress("DEPRECATION")
        @Deprecated("Deprecated in Java")
        override fun onCancelled() {
            // The flag is set before cleanup, so a late onPostExecute never delivers a result.
            this.taskIsCancelled = true
            try {
                if (urlInputStream != null) {
                    try {
                        urlInputStream?.close()
                    } catch (e: IOException) {
                    } finally {
                        urlInputStream = null
                    }
                }
            } finally {
                // This sits in finally so the listener is told and the entry removed even if
                // closing the stream throws.
                super.onCancelled()
                onComplete?.onCancel(updateView)
                // Remove this loader from the list of handlers
                imageLoadingTasks.remove(this)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "ImageLoaderUtility"
    }
}
