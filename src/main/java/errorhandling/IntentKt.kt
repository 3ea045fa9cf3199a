package errorhandling

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * An intent that opens [clazz], with each pair put in as an extra (a null value is put as null).
 */
fun createIntent(context: Context, clazz: Class<*>, vararg extras: Pair<String, Any?>): Intent =
    Intent(context, clazz).putExtras(bundleOf(*extras))
