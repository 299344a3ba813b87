/*
 * Handles broadcasts by passing the intent to a new DownloadManagerUtility to process a completed
 * download. It ignores a broadcast that arrives without a context.
 */
package com.dortario.healthcarebluebook.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadBroadcastReceiver : BroadcastReceiver()
{
  companion object
  {
    private val logTag = DownloadBroadcastReceiver::class.java.simpleName
  }

  override fun onReceive(context: Context?, intent: Intent?)
  {
      if(context != null)
      {
          DownloadManagerUtility().processActionDownloadComplete(intent)
      }
  }
}
