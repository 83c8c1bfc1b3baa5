/*
 * Small helpers for views, navigation, insets, files, sizes, dates, thumbnails and image loading.
 * Many extension functions have a plain twin that takes the receiver as a parameter. Where both
 * would compile to the same static method in the Extensions class, @JvmName gives the extension
 * another name. Thumbnails are either decoded with power-of-two subsampling or drawn into a square
 * bitmap.
 */
@file:JvmName("Extensions")

package global.cloud.storage.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar

import global.cloud.storage.R
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.SafeClickListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, while hide() uses GONE, which frees it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Every click goes through SafeClickListener, which decides whether onSafeClick runs.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

fun View.showSnackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

@JvmName("showActivitySnackBarMessage")
fun Activity.showSnackBarMessage(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

fun showSnackBarMessage(activity: Activity, view: View, message: String) =
    activity.showSnackBarMessage(view, message)

@JvmName("isContextNetworkAvailable")
fun Context.isNetworkAvailable(): Boolean {
    // activeNetworkInfo is null when there is no active network, so the comparison with true
    // yields false instead of throwing.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/**
 * Navigates only when the current destination knows the action, so a double tap or a stale
 * screen does not throw.
 */
@JvmName("navigateSafelyFrom")
fun NavController.navigateSafely(actionId: Int) {
    // Checks the current destination's actions, then the graph's global actions; an unknown id is
    // silently ignored.
    if (currentDestination?.getAction(actionId) != null || graph.getAction(actionId) != null) {
        navigate(actionId)
    }
}

fun navigateSafely(navController: NavController, actionId: Int) = navController.navigateSafely(actionId)

/**
 * Pads the content view by the system bars, so nothing is drawn under them when the window is
 * laid out edge to edge.
 */
fun Activity.configureEdgeToEdgeMode() {
    ViewCompat.setOnApplyWindowInsetsListener(ActivityCompat.requireViewById(this, android.R.id.content)) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces any padding the content view had with the bar sizes, and returns the insets
        // unconsumed so children still receive them.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

/** Deletes the downloaded key file, "<external files>/Cloud Storage/<enc>.json". */
@JvmName("deleteJsonFileOf")
fun Context.deleteJsonFile() {
    // delete returns false when the file is absent, and that result is dropped, so a missing file
    // is not an error.
    File(
        getExternalFilesDir(null).toString() + File.separator + "Cloud Storage" + File.separator +
                getString(R.string.enc) + Constants.JSON_EXT
    ).delete()
}

fun deleteJsonFile(context: Context) = context.deleteJsonFile()

/** The country of the SIM or network, else of the default locale, by its English name. */
fun getUserCountryName(context: Context): String? {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // Tries the SIM country, then the network country, each only if non-empty, then the default
    // locale's country.
    val iso = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
        ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
        ?: Locale.getDefault().country
    // Lowercase ISO codes from the telephony service work, because Locale upper-cases the country.
    // A blank display name is returned as null.
    return Locale("", iso).getDisplayCountry(Locale.ENGLISH).ifEmpty { null }
}

fun translateText(context: Context, locale: Locale, @StringRes id: Int): String {
    // Copies the configuration so the app's own resources keep their locale; only the throwaway
    // context uses the new one.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration).getString(id)
}

fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

/** 1536 gives "1.50 KB". */
fun Long.formatSizeToReadable(): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = toDouble()
    var unit = 0
    // Divides by 1024 until the value is under 1024 or the unit reaches TB. For example, 1023
    // stays "1023 B", 1048576 gives "1.00 MB", and anything of 1024 TB or more stays in TB.
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    // Byte counts print as the whole number. Locale.US keeps a dot as the decimal separator in
    // every device language.
    return if (unit == 0) "$this B" else String.format(Locale.US, "%.2f %s", value, units[unit])
}

/** A key or file date in epoch milliseconds as "yyyy-MM-dd", so that dates sort as text. */
fun parseKeyCreationDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))

/**
 * Returns false for directories, missing files and files the app may not read.
 */
fun isFileValid(file: File): Boolean = file.isFile && file.canRead()

/** The name of the folder that holds the file, e.g. "Camera" for ".../DCIM/Camera/a.jpg". */
fun getDirectoryPath(context: Context, path: String): String? = File(path).parentFile?.name

fun generateThumbnail(context: Context, path: String): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // With inJustDecodeBounds only the size is read and no pixels are allocated. A file that is
    // not a decodable image leaves non-positive sizes, so null is returned.
    BitmapFactory.decodeFile(path, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sample = 1
    // Doubles the sample while halving once more still keeps both sides at least THUMBNAIL_SIZE.
    // If that were 200, a 1600×1200 image would stop at sample 4 and decode at 400×300.
    while (bounds.outWidth / (sample * 2) >= Constants.THUMBNAIL_SIZE &&
        bounds.outHeight / (sample * 2) >= Constants.THUMBNAIL_SIZE
    ) sample *= 2
    // The second pass decodes real pixels at 1/sample of each side, so the result is at least
    // THUMBNAIL_SIZE rather than exactly that. An image smaller than the limit decodes at full
    // size.
    return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
}

fun generateThumbnailForDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap? {
    val drawable: Drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
    val size = Constants.THUMBNAIL_SIZE
    // The drawable is stretched to fill a square THUMBNAIL_SIZE on each side, whatever its own
    // aspect ratio.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, size, size)
    drawable.draw(Canvas(bitmap))
    return bitmap
}

/** A frame from the start of the video, or the placeholder drawable when none can be read. */
fun generateThumbnailForVideo(context: Context, path: String, @DrawableRes placeholder: Int): Bitmap? {
    val retriever = MediaMetadataRetriever()
    val frame = try {
        retriever.setDataSource(path)
        retriever.getFrameAtTime(0)
    } catch (e: RuntimeException) {
        null
    } finally {
        // release runs on success and failure alike, freeing the retriever's native resources.
        retriever.release()
    }
    // A frame is scaled to a square regardless of its aspect ratio. With no frame, the placeholder
    // drawable is drawn instead, and that result can itself be null.
    return frame?.let { Bitmap.createScaledBitmap(it, Constants.THUMBNAIL_SIZE, Constants.THUMBNAIL_SIZE, true) }
        ?: generateThumbnailForDrawable(context, placeholder)
}

fun ImageView.loadImage(url: String?) {
    // A null url makes Glide show the placeholder instead of loading anything.
    Glide.with(this).load(url).placeholder(R.drawable.ic_image_tab).centerCrop().into(this)
}

/**
 * Loads an image that needs the bearer token, hides the progress bar when done and hands the
 * bitmap (null on failure) to onLoaded.
 */
fun ImageView.loadImageWithListener(
    imageUrl: String,
    token: String,
    progressBar: ProgressBar,
    onLoaded: (Bitmap?) -> Unit
) {
    // Shown before the request starts; both listener methods hide it again.
    progressBar.visible()
    // The Authorization header value is BEARER, a space, then the token; LazyHeaders attaches it
    // to the request Glide makes for this url.
    val url = GlideUrl(imageUrl, LazyHeaders.Builder().addHeader(Constants.AUTHORIZATION, "${Constants.BEARER} $token").build())
    Glide.with(this).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            progressBar.hide()
            onLoaded(null)
            // Returning false leaves Glide's normal failure handling in place after the callback
            // has run.
            return false
        }

        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            progressBar.hide()
            onLoaded(resource)
            // Returning false again lets Glide set the bitmap into this view after onLoaded
            // receives it.
            return false
        }
    }).into(this)
}
