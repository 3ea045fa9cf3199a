package errorhandling

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Resolves the string resource, then builds the toast the same way as makeToast.
 */
fun makeToastWithResId(context: Context, @StringRes id: Int, duration: Int): Toast =
    makeToast(context, context.getString(id), duration)

// On API 25 the toast gets a context whose WindowManager swallows BadTokenException
fun makeToast(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(
      if (Build.VERSION.SDK_INT == 25) SafeToastContext(context) else context,
      text,
      duration)
